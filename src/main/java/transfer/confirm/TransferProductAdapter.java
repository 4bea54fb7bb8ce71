/*
 * Binds one list row per bill product, and each row holds a nested SKU adapter that is created
 * once per holder and kept as the binding's filter. Product actions from the row go to the item
 * listener, and the row then refreshes its formula text, SKU list and quantity text. SKU actions
 * are passed on with the product's position to the SKU listener. The editable flag is copied into
 * each SKU adapter only when its holder is created, so it must be set before rows are first built.
 */
package transfer.confirm;

import android.view.View;
import android.view.ViewGroup;

import base.BaseBeanAdapter;
import listener.ItemActionListener;
import callback.SkuActionListener;
import app.common.util.DecimalUtils;
import app.common.util.ImageUtils;
import app.common.util.TextWatcherUtils;
import app.databinding.TransferConfirmItemBinding;

import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.database.entity.bill.SkuEntity;
import com.welbelor.jdxs.sc.R;

public class TransferProductAdapter extends BaseBeanAdapter<TransferConfirmItemBinding, BillProduct> {
    private boolean showUnits;
    private boolean editable;
    private BillProduct selectedProduct;
    private SkuActionListener<SkuEntity> skuListener;
    private int viewMode;

    TransferProductAdapter(SkuActionListener<SkuEntity> skuListener, ItemActionListener<BillProduct> listener) {
        super(listener);
        this.skuListener = skuListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.transfer_confirm_item;
    }

    @Override
    protected boolean isSameItem(BillProduct oldItem, BillProduct newItem) {
        // No two products are reported as the same item.
        return false;
    }

    @Override
    public ViewHolder<TransferConfirmItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder<TransferConfirmItemBinding> holder = super.onCreateViewHolder(parent, viewType);
        // The SKU adapter lives with the holder and is reused across binds; only its items and
        // position are replaced in onBindViewHolder.
        TransferSkuAdapter skuAdapter = new TransferSkuAdapter();
        skuAdapter.setEditable(editable);
        holder.binding.setFilter(skuAdapter);
        holder.binding.skuRecyclerView.setAdapter(skuAdapter);

        return holder;
    }

    public BillProduct getSelectedProduct() {
        return selectedProduct;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setSelectedProduct(BillProduct selectedProduct) {
        this.selectedProduct = selectedProduct;
    }

    private boolean onProductLongClick(BillProduct product, View view) {
        // A long press sends action id 0 to the listener and consumes the event by returning true.
        listener.onItemClick(0, product);

        return true;
    }

    /**
     * Typed text is stored on the product first because the listener reads tempString to get the
     * new quantity.
     */
    private void onProductQuantityInput(BillProduct product, ViewHolder<TransferConfirmItemBinding> holder, String tempString) {
        product.tempString = tempString;
        listener.onItemClick(R.id.productQuantityTV, product);

        holder.binding.formulaText.setText(product.formulaShow);
    }

    private void onSkuTotalQuantityInput(BillProduct product, ViewHolder<TransferConfirmItemBinding> holder, String tempString) {
        product.tempString = tempString;
        listener.onItemClick(R.id.skuTotalQuantity, product);

        holder.binding.formulaText.setText(product.formulaShow);
        // The SKU list is redrawn because this action overwrites every SKU's quantity.
        holder.binding.getFilter().notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder<TransferConfirmItemBinding> holder, int position) {
        BillProduct product = items.get(position);

        ImageUtils.loadImageCropped(product.getImageUrl(), holder.binding.productImage, false);
        // The view mode gets the 1-based row number, and the sort type gets the viewMode field.
        holder.binding.setViewMode(position + 1);
        holder.binding.setSortType(viewMode);
        holder.binding.setExpanded(true);
        holder.binding.setProduct(product);
        holder.binding.setSelected(showUnits);
        holder.binding.setEditable(editable);
        holder.binding.rootView.setOnLongClickListener(view -> onProductLongClick(product, view));
        // After the listener changes the product, the row shows the new formula, SKU quantities
        // and product quantity.
        holder.binding.setProductHolder((actionId, updatedProduct) -> {
            listener.onItemClick(actionId, updatedProduct);

            holder.binding.formulaText.setText(updatedProduct.formulaShow);
            holder.binding.getFilter().notifyDataSetChanged();
            holder.binding.quantityText.setText(DecimalUtils.formatQuantity(updatedProduct.quantity));
        });

        // 设置商品数量输入框监听
        TextWatcherUtils.bindTextWatcher(holder.binding.quantityText, s -> onProductQuantityInput(product, holder, s));

        TransferSkuAdapter skuAdapter = holder.binding.getFilter();
        skuAdapter.setItems(product.skus);
        // The position is captured at bind time and sent with each SKU action so the fragment can
        // find the product.
        skuAdapter.setProductPosition(position);
        skuAdapter.setSkuListener(new SkuActionListener<SkuEntity>() {
            @Override
            public void onSkuAction(int productPosition, int skuPosition, SkuEntity sku) {
                skuListener.onSkuAction(productPosition, skuPosition, sku);

                // The formula is refreshed by looking up the product at the reported position in
                // this adapter's items.
                holder.binding.formulaText.setText(items.get(productPosition).formulaShow);
            }
        });
        skuAdapter.notifyDataSetChanged();

        TextWatcherUtils.bindTextWatcher(holder.binding.skuTotalText, s -> onSkuTotalQuantityInput(product, holder, s));

        holder.binding.executePendingBindings();
    }
}
