/*
 * Binds each InventorySummaryBean to an inventory_item row and passes the shared listener, so row
 * clicks reach the owning fragment.
 */
package inventory;

import app.databinding.InventoryItemBinding;

import base.BaseBeanAdapter;
import com.welbelor.jdxs.bean.inventory.InventorySummaryBean;
import com.welbelor.jdxs.sc.R;

import listener.ItemActionListener;
public class InventorySummaryAdapter extends BaseBeanAdapter<InventoryItemBinding, InventorySummaryBean> {
    InventorySummaryAdapter(ItemActionListener<InventorySummaryBean> listener) {
        super(listener);
    }

    @Override
    protected boolean isSameItem(InventorySummaryBean oldItem, InventorySummaryBean newItem) {
        // Two rows count as the same item when their billId values compare equal with ==.
        return oldItem.billId == newItem.billId;
    }

    @Override
    public void onBindViewHolder(ViewHolder<InventoryItemBinding> holder, int position) {
        // The base bind runs first; then the row's variables are set and flushed at once, so a
        // recycled view never shows the previous item.
        super.onBindViewHolder(holder, position);

        InventorySummaryBean summaryBean = items.get(position);
        holder.binding.setSummary(summaryBean);
        holder.binding.setSummaryResource(listener);
        holder.binding.executePendingBindings();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.inventory_item;
    }
}
