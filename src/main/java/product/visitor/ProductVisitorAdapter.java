/*
 * Binds each visitor bean, together with the fragment's item listener, into one data-bound row
 * layout, and tells the base adapter when two beans count as the same item.
 */
package product.visitor;

import android.text.TextUtils;

import base.BaseBeanAdapter;
import com.welbelor.jdxs.bean.product.report.visitor.ProductVisitorBean;
import com.welbelor.jdxs.sc.R;

import app.databinding.ProductVisitorBinding;

import listener.ItemActionListener;
public class ProductVisitorAdapter extends
        BaseBeanAdapter<ProductVisitorBinding, ProductVisitorBean> {

    ProductVisitorAdapter(ItemActionListener<ProductVisitorBean> listener) {
        super(listener);
    }

    @Override
    public void onBindViewHolder(ViewHolder<ProductVisitorBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        final ProductVisitorBean bean = items.get(position);
        holder.binding.setVisitor(bean);
        holder.binding.setLoader(listener);
        // Forces the bindings to apply now rather than on the next frame, so the row shows this
        // bean's values as soon as it is bound.
        holder.binding.executePendingBindings();
    }

    @Override
    protected boolean isSameItem(ProductVisitorBean oldItem, ProductVisitorBean newItem) {
        // A date header bean (showType 1) never matches a visit bean, even with an equal name,
        // because showType must agree as well.
        return TextUtils.equals(oldItem.getName(), newItem.getName()) && oldItem.showType == newItem.showType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.product_report_visitor_item;
    }
}
