/*
 * Binds SKU body rows whose quantity and price fields write the typed text back into the row's
 * bean. Each change is reported to the listener with quantityET or priceET as the first argument,
 * so the listener can tell which field changed.
 */
package app.bill.productedit;

import android.text.TextUtils;

import base.BaseBeanAdapter;
import com.welbelor.jdxs.bean.bill.sku.SkuBodyItemBean;
import com.welbelor.jdxs.sc.R;

import app.common.util.TextWatcherUtils;
import app.databinding.SkuBodyItemBinding;

import listener.ItemActionListener;
public class SkuBodyAdapter extends BaseBeanAdapter<SkuBodyItemBinding, SkuBodyItemBean> {

    public SkuBodyAdapter(ItemActionListener<SkuBodyItemBean> listener) {
        super(listener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bill_product_sku_body_item;
    }

    @Override
    protected boolean isSameItem(SkuBodyItemBean o, SkuBodyItemBean n) {
        return false;
    }

    @Override
    public void onBindViewHolder(ViewHolder<SkuBodyItemBinding> holder, int position) {
        SkuBodyItemBean bean = items.get(position);
        holder.binding.setItem(bean);
        holder.binding.setListener(listener);
        TextWatcherUtils.bindTextWatcher(holder.binding.etQuantity,
                text -> updateQuantity(holder, bean, text));
        TextWatcherUtils.bindTextWatcher(holder.binding.etPrice,
                text -> updatePrice(bean, text));
        holder.binding.executePendingBindings();
    }

    private void updateQuantity(ViewHolder<SkuBodyItemBinding> holder,
                                SkuBodyItemBean bean, String text) {
        // Only react to edits made by the user while the field has focus
        if (!TextUtils.isEmpty(text) && holder.binding.etQuantity.hasFocus()) {
            // Because of the focus check, text that the binding sets while the field is unfocused
            // neither overwrites the bean nor notifies the listener. Empty text is ignored too, so
            // clearing the field keeps the last quantity.
            bean.quantity = text;
            listener.onItemClick(R.id.quantityET, bean);
        }
    }

    private void updatePrice(SkuBodyItemBean bean, String text) {
        // Unlike quantity, the price is stored even when empty and without a focus check; only the
        // listener call needs non-empty text.
        bean.price = text;
        if (!TextUtils.isEmpty(text)) {
            listener.onItemClick(R.id.priceET, bean);
        }
    }
}
