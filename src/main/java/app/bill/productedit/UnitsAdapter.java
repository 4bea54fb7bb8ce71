/*
 * Shows unit choices as rows bound to each bean's name and selection flag, and reports a click on
 * a row to the shared listener together with that row's bean.
 */
package app.bill.productedit;

import base.BaseBeanAdapter;
import com.welbelor.jdxs.bean.bill.product.UnitsBean;
import com.welbelor.jdxs.sc.R;

import app.databinding.UnitsItemBinding;

import listener.ItemActionListener;
public class UnitsAdapter extends BaseBeanAdapter<UnitsItemBinding, UnitsBean> {

    public UnitsAdapter(ItemActionListener<UnitsBean> listener) {
        super(listener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bill_product_sku_unit_item;
    }

    @Override
    protected boolean isSameItem(UnitsBean o, UnitsBean n) {
        return false;
    }

    private void dispatchUnitClick(UnitsBean bean, int position, String value) {
        // The first argument comes from the layout's click handler, not from the adapter position
        // passed to onBindViewHolder.
        listener.onItemClick(position, bean);
    }

    @Override
    public void onBindViewHolder(ViewHolder<UnitsItemBinding> holder, int position) {
        UnitsBean bean = items.get(position);
        holder.binding.setName(bean.getName());
        // The selection state is only read from the bean here; this adapter never changes it.
        holder.binding.setSelected(bean.isSelected);
        holder.binding.setOnUnitClick((i, v) -> dispatchUnitClick(bean, i, v));
        holder.binding.executePendingBindings();
    }
}
