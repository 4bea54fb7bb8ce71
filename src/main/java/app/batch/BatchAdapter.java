/*
 * Binds each BatchBean in the adapter's items to an inventory batch row, and hands the row both
 * the bean and the listener given at construction, so row clicks reach that listener.
 */
package app.batch;

import com.welbelor.jdxs.bean.bill.product.BatchBean;
import com.welbelor.jdxs.sc.R;

import base.BaseBeanAdapter;
import listener.ItemActionListener;
import app.databinding.InventoryBatchItemBinding;

public class BatchAdapter extends BaseBeanAdapter<InventoryBatchItemBinding, BatchBean> {
    BatchAdapter( ItemActionListener<BatchBean> listener) {
        super(listener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.inventory_batch_item;
    }

    @Override
    public void onBindViewHolder( ViewHolder<InventoryBatchItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        BatchBean batch = items.get(position);
        holder.binding.setBatch(batch);
        holder.binding.setBatchCallback(listener);
        holder.binding.executePendingBindings();
    }

    @Override
    protected boolean areContentsTheSame(BatchBean oldItem, BatchBean newItem) {
        // Always false, so every old and new pair is reported as changed.
        return false;
    }

}
