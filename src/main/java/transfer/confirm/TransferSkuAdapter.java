/*
 * Binds the SKU rows of one product inside a product row. The parent adapter supplies the product
 * position, the SKU listener and the editable flag. Button actions and typed quantities both reach
 * the listener along with the product position, and after a button action the row's quantity text
 * is rewritten from the SKU.
 */
package transfer.confirm;

import base.BaseBeanAdapter;
import callback.SkuActionListener;
import app.common.util.DecimalUtils;
import app.common.util.TextWatcherUtils;
import app.databinding.TransferConfirmSkuItemBinding;

import com.welbelor.jdxs.database.entity.bill.SkuEntity;
import com.welbelor.jdxs.sc.R;

public class TransferSkuAdapter extends BaseBeanAdapter<TransferConfirmSkuItemBinding, SkuEntity> {
    private int productPosition;
    private SkuActionListener<SkuEntity> skuListener;
    private boolean editable;


    @Override
    public void onBindViewHolder(ViewHolder<TransferConfirmSkuItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);

        SkuEntity sku = items.get(position);
        holder.binding.setSku(sku);
        holder.binding.setEditable(editable);
        // Button actions come back with the tapped view's id as skuPosition and are forwarded with
        // the product position.
        holder.binding.setQuantityListener((skuPosition, changedSku) -> onSkuQuantityChanged(holder, skuPosition, changedSku));

        TextWatcherUtils.bindTextWatcher(holder.binding.quantityText, s -> onSkuQuantityInput(sku, s));

        holder.binding.executePendingBindings();
    }

    @Override
    protected boolean isSameItem(SkuEntity oldItem, SkuEntity newItem) {
        // Two SKUs count as the same item when their keys compare equal with ==.
        return oldItem.getKey() == newItem.getKey();
    }

    private void onSkuQuantityInput(SkuEntity sku, String quantity) {
        // The text is stored on the SKU before the listener is called with the quantityTV id.
        sku.tempString = quantity;
        skuListener.onSkuAction(productPosition, R.id.quantityTV, sku);
    }

    private void onSkuQuantityChanged(ViewHolder<TransferConfirmSkuItemBinding> holder, int skuPosition, SkuEntity sku) {
        skuListener.onSkuAction(productPosition, skuPosition, sku);

        // Shows the SKU's quantity after the listener has changed it, including any clamp to 0.
        holder.binding.quantityText.setText(DecimalUtils.formatQuantity(sku.quantity));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.transfer_confirm_sku_item;
    }

    public void setProductPosition(int productPosition) {
        this.productPosition = productPosition;
    }

    public void setSkuListener(SkuActionListener<SkuEntity> skuListener) {
        this.skuListener = skuListener;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
