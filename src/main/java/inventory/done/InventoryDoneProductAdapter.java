/*
 * Lists the bill's products, each row with a checked state and a nested batch list. The fragment
 * sets one selected product, and each row's checked flag is decided at bind time by comparing that
 * product by reference. onCreateViewHolder gives each row its own batch adapter, stored in the
 * binding as summary. onBindViewHolder reads that adapter back to load product.batchList.
 */
package inventory.done;

import android.view.ViewGroup;

import com.welbelor.jdxs.bean.inventory.InventoryDoneProduct;
import com.welbelor.jdxs.sc.R;

import app.databinding.InventoryDoneProductItemBinding;
import listener.ItemActionListener;
import base.BaseBeanAdapter;
public class InventoryDoneProductAdapter extends BaseBeanAdapter<InventoryDoneProductItemBinding, InventoryDoneProduct> {

    /**
     * At most one product is selected. It is compared by identity, so after setItems supplies new
     * objects the old selection matches no row.
     */
    private InventoryDoneProduct selectedProduct;

    public InventoryDoneProductAdapter(ItemActionListener<InventoryDoneProduct> actionListener) {
        super(actionListener);
    }

    @Override
    protected boolean isSameItem(InventoryDoneProduct oldBean, InventoryDoneProduct newBean) {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.inventory_done_product_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder<InventoryDoneProductItemBinding> holder, int position) {
        InventoryDoneProduct product = items.get(position);
        holder.binding.setProduct(product);
        holder.binding.setChecked(product == selectedProduct);
        // The fragment's listener is bound as productHolder, which is how a tap reaches
        // onItemClick and toggles the selection.
        holder.binding.setProductHolder(listener);

        InventoryDoneBatchAdapter summaryAdapter = holder.binding.getSummary();
        // For a product with SKUs but no batches, the view model builds a one-entry batchList, so
        // its SKUs also show through this nested adapter.
        summaryAdapter.setItems(product.batchList);
        summaryAdapter.notifyDataSetChanged();
        holder.binding.executePendingBindings();
    }

    @Override
    public ViewHolder<InventoryDoneProductItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder<InventoryDoneProductItemBinding> viewHolder = super.onCreateViewHolder(parent, viewType);

        InventoryDoneBatchAdapter summaryAdapter = new InventoryDoneBatchAdapter();
        viewHolder.binding.setSummary(summaryAdapter);
        viewHolder.binding.productList.setAdapter(summaryAdapter);

        return viewHolder;
    }

    public void setSelectedProduct(InventoryDoneProduct selectedProduct) {
        this.selectedProduct = selectedProduct;
    }

    public InventoryDoneProduct getSelectedProduct() {
        return selectedProduct;
    }
}
