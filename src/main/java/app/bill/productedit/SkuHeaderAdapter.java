/*
 * Binds SKU header rows by handing each row's bean and the shared item listener to the row layout,
 * which handles display and clicks through data binding.
 */
package app.bill.productedit;

import base.BaseBeanAdapter;
import com.welbelor.jdxs.bean.bill.sku.SkuHeaderItemBean;
import com.welbelor.jdxs.sc.R;

import app.databinding.SkuHeaderItemBinding;

import listener.ItemActionListener;
public class SkuHeaderAdapter extends BaseBeanAdapter<SkuHeaderItemBinding, SkuHeaderItemBean> {

    public SkuHeaderAdapter(ItemActionListener<SkuHeaderItemBean> listener) {
        super(listener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bill_product_sku_header_item;
    }

    @Override
    protected boolean isSameItem(SkuHeaderItemBean o, SkuHeaderItemBean n) {
        return false;
    }

    @Override
    public void onBindViewHolder(ViewHolder<SkuHeaderItemBinding> holder, int position) {
        SkuHeaderItemBean bean = items.get(position);
        holder.binding.setItem(bean);
        holder.binding.setListener(listener);
        // Applies the bindings right away so a recycled row does not briefly show the previous
        // bean.
        holder.binding.executePendingBindings();
    }
}
