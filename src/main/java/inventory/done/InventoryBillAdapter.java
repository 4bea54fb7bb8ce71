/*
 * Shows inventory bills as rows of the inventory detail item layout. Each row gets its bill and
 * the adapter's listener, and its total view is hidden. Whether an old and a new bill are the same
 * item is decided by comparing their id fields.
 */
package inventory.done;

import android.view.View;

import com.welbelor.jdxs.bean.inventory.InventoryBillBean;
import com.welbelor.jdxs.sc.R;

import app.databinding.InventoryDetailItemBinding;
import listener.ItemActionListener;
import base.BaseBeanAdapter;
public class InventoryBillAdapter extends BaseBeanAdapter<InventoryDetailItemBinding, InventoryBillBean> {
    public InventoryBillAdapter(ItemActionListener<InventoryBillBean> actionListener) {
        super(actionListener);
    }

    @Override
    protected boolean isSameItem(InventoryBillBean oldBean, InventoryBillBean newBean) {
        return oldBean.id == newBean.id;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.inventory_detail_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder<InventoryDetailItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        InventoryBillBean bill = items.get(position);
        holder.binding.tvTotal.setVisibility(View.GONE);
        holder.binding.setBill(bill);
        // The base adapter's listener is bound as the layout's loader variable, which is how row
        // clicks reach the fragment's handler.
        holder.binding.setLoader(listener);
        holder.binding.executePendingBindings();
    }
}
