/*
 * Shows the batches of one product, and each batch row holds its own nested list of SKU stock
 * lines. onCreateViewHolder gives every row a new SKU adapter, stores it on the binding and sets
 * it on the row's recycler view. onBindViewHolder reads that same adapter back from the binding to
 * load the batch's SKU list, so the two steps must stay paired.
 */
package inventory.done;

import android.view.ViewGroup;

import com.welbelor.jdxs.bean.bill.product.BatchBean;
import com.welbelor.jdxs.sc.R;

import app.databinding.InventoryDoneBatchItemBinding;

import base.BaseBeanAdapter;
public class InventoryDoneBatchAdapter extends BaseBeanAdapter<InventoryDoneBatchItemBinding, BatchBean> {
    /**
     * Built with no listener, so batch rows have no click handling; one instance is created per
     * product row by InventoryDoneProductAdapter.
     */
    InventoryDoneBatchAdapter() {
        super(null);
    }

    @Override
    protected boolean isSameItem(BatchBean oldBean, BatchBean newBean) {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.inventory_done_batch_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder<InventoryDoneBatchItemBinding> holder, int position) {
        BatchBean batch = items.get(position);
        holder.binding.setBatch(batch);

        InventoryDoneSkuAdapter skuAdapter = holder.binding.getSkuAdapter();
        // The nested adapter stays with the recycled holder, so it gets the new batch's list and a
        // full notify on every bind.
        skuAdapter.setItems(batch.getSkuMarginStockList());
        skuAdapter.notifyDataSetChanged();
        holder.binding.executePendingBindings();

    }

    @Override
    public ViewHolder<InventoryDoneBatchItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder<InventoryDoneBatchItemBinding> viewHolder = super.onCreateViewHolder(parent, viewType);
        InventoryDoneSkuAdapter skuAdapter = new InventoryDoneSkuAdapter();
        viewHolder.binding.setSkuAdapter(skuAdapter);
        viewHolder.binding.recyclerView.setAdapter(skuAdapter);
        return viewHolder;
    }
}
