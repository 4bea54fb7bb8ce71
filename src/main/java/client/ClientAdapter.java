/*
 * Binds each client bean and the shared item listener into a client_item row. Two rows count as
 * the same item when the old row's id is non-null and equals the new row's id.
 */
package client;

import com.welbelor.jdxs.bean.client.ClientBean;
import com.welbelor.jdxs.sc.R;

import app.databinding.ClientItemBinding;

import base.BaseBeanAdapter;

import listener.ItemActionListener;

/**
 * Rows of the home client list.
 */
public class ClientAdapter extends BaseBeanAdapter<ClientItemBinding, ClientBean> {

    ClientAdapter(ItemActionListener<ClientBean> listener) {
        super(listener);
    }

    @Override
    public void onBindViewHolder(ViewHolder<ClientItemBinding> holder, int position) {
        holder.binding.setItem(items.get(position));
        holder.binding.setListener(listener);
        holder.binding.executePendingBindings();
    }

    @Override
    protected boolean isSameItem(ClientBean oldItem, ClientBean newItem) {
        // An old row with a null id never matches, so it is never treated as the same item as any
        // new row.
        return oldItem.getId() != null && oldItem.getId().equals(newItem.getId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.client_item;
    }
}
