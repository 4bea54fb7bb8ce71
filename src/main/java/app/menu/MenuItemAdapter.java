/*
 * Lists the menu entries of one group. Each row receives its entry and the shared click listener
 * through data binding, so taps return to the listener that MenuGroupAdapter passed in.
 */
package app.menu;

import androidx.annotation.NonNull;

import com.welbelor.jdxs.sc.R;

import base.BaseBeanAdapter;
import listener.ItemActionListener;
import app.databinding.MoreTabItemBinding;

public class MenuItemAdapter extends BaseBeanAdapter<MoreTabItemBinding, MenuItem> {

    MenuItemAdapter(ItemActionListener<MenuItem> actionListener) {
        super(actionListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<MoreTabItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        MenuItem item = items.get(position);
        holder.binding.setItem(item);
        // listener is the base-class field filled by the constructor's super call, so every row
        // reports to the same handler.
        holder.binding.setListener(listener);
        holder.binding.executePendingBindings();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.more_tab_item;
    }

    @Override
    protected boolean isSameItem(MenuItem oldItem, MenuItem newItem) {
        return false;
    }
}
