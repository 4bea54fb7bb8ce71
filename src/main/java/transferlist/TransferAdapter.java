/*
 * Binds each transfer bill to a transfer_item row and reports a tap on the row, with its position
 * and the bill, to the listener given at construction; two rows count as the same bill when their
 * ids are equal.
 */
package transferlist;

import androidx.annotation.NonNull;

import com.welbelor.jdxs.bean.transfer.TransferBean;
import com.welbelor.jdxs.sc.R;

import java.util.Objects;

import app.databinding.TransferItemBinding;
import base.BaseBeanAdapter;
import listener.ItemActionListener;

/**
 * Rows of the transfer list; a tap reports the bill.
 */
public class TransferAdapter extends BaseBeanAdapter<TransferItemBinding, TransferBean> {

    public TransferAdapter(ItemActionListener<TransferBean> listener) {
        super(listener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.transfer_item;
    }

    @Override
    protected boolean isSameItem(TransferBean oldItem, TransferBean newItem) {
        return Objects.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<TransferItemBinding> holder, int position) {
        TransferBean item = items.get(position);
        holder.binding.setTransfer(item);
        // The listener's first argument is the row position, not the bill id; the id travels
        // inside the bill itself.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(position, item));
        super.onBindViewHolder(holder, position);
    }
}
