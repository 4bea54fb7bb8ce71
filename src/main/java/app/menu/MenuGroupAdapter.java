/*
 * Shows each menu group as a titled row that holds its own nested list of menu entries. Each group
 * holder gets one item adapter when it is created, and later binds reuse that adapter and only
 * swap its items.
 */
package app.menu;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import base.BaseBeanAdapter;
import com.welbelor.jdxs.bean.function.FunctionGroupBean;
import com.welbelor.jdxs.sc.R;

import listener.ItemActionListener;
import app.databinding.MoreGroupItemBinding;

public class MenuGroupAdapter extends BaseBeanAdapter<MoreGroupItemBinding, FunctionGroupBean> {

    private ItemActionListener<MenuItem> itemListener;

    MenuGroupAdapter(ItemActionListener<MenuItem> itemListener) {
        super(null);
        this.itemListener = itemListener;
    }

    @Override
    public ViewHolder<MoreGroupItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The nested adapter is made once per holder, not once per bind. It shares the fragment's
        // listener, so taps in every group reach the same handler.
        ViewHolder<MoreGroupItemBinding> holder = super.onCreateViewHolder(parent, viewType);
        MenuItemAdapter adapter = new MenuItemAdapter(itemListener);
        // The adapter is stored on the binding as well as on the inner list. onBindViewHolder
        // reads it back from the binding, so it depends on this step having run first.
        holder.binding.setAdapter(adapter);
        holder.binding.recyclerView.setAdapter(adapter);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<MoreGroupItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        FunctionGroupBean item = items.get(position);
        holder.binding.setName((item.name));
        MenuItemAdapter adapter = (MenuItemAdapter) holder.binding.getAdapter();
        // A recycled holder keeps its adapter, so replacing that adapter's items is enough to show
        // a different group.
        adapter.setItems(item.list);
        holder.binding.executePendingBindings();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.more_group_item;
    }

    @Override
    protected boolean isSameItem(FunctionGroupBean oldItem, FunctionGroupBean newItem) {
        return false;
    }
}
