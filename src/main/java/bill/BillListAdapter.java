/*
 * Binds each home bill list row to its BillListBean and the shared item listener, using the
 * bill_list_item layout; two rows count as the same bill when their ids match.
 */
package bill;

import com.welbelor.jdxs.bean.bill.list.BillListBean;
import com.welbelor.jdxs.sc.R;

import app.databinding.BillListItemBinding;

import base.BaseBeanAdapter;

import listener.ItemActionListener;

/**
 * Rows of the home bill list.
 */
public class BillListAdapter extends BaseBeanAdapter<BillListItemBinding, BillListBean> {

    BillListAdapter(ItemActionListener<BillListBean> listener) {
        super(listener);
    }

    @Override
    public void onBindViewHolder(ViewHolder<BillListItemBinding> holder, int position) {
        holder.binding.setItem(items.get(position));
        holder.binding.setListener(listener);
        // Applies the new item at once rather than on the next frame, so a recycled row does not
        // briefly show its old bill.
        holder.binding.executePendingBindings();
    }

    @Override
    protected boolean isSameItem(BillListBean oldItem, BillListBean newItem) {
        // A null id never matches, so such rows are always treated as different items.
        return oldItem.getId() != null && oldItem.getId().equals(newItem.getId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bill_list_item;
    }
}
