/*
 * Binds each InventoryMergeBean row of the merge list. The base adapter supplies the row layout
 * through getLayoutId, and each bind sets the row's bean and the click listener as binding
 * variables. executePendingBindings applies them at once, so a recycled row shows its new values
 * straight away.
 */
package inventory.merge;

import com.welbelor.jdxs.bean.inventory.InventoryMergeBean;
import com.welbelor.jdxs.sc.R;

import app.databinding.InventoryMergeItemBinding;
import base.BaseBeanAdapter;
import listener.ItemActionListener;

public class InventoryMergeAdapter extends BaseBeanAdapter<InventoryMergeItemBinding, InventoryMergeBean> {
    InventoryMergeAdapter(ItemActionListener<InventoryMergeBean> listener) {
        super(listener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.inventory_merge_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder<InventoryMergeItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.binding.setMergeBean(items.get(position));
        holder.binding.setMergeList(listener);
        holder.binding.executePendingBindings();
    }
}
