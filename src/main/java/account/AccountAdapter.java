/*
 * Adapts a list of AccountsEntity to RecyclerView rows, choosing one of two data-binding layouts
 * for the whole list from the editable flag. Rows in the editable layout get the adapter itself as
 * their callback, so a remove click comes back to onItemClick. That method deletes the entry from
 * the very list the caller passed in and animates the row out.
 */
package account;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BillAccountItemDialogBinding;
import app.databinding.BillAccountItemShowDialogBinding;

import com.welbelor.jdxs.database.entity.bill.AccountsEntity;
import com.welbelor.jdxs.sc.R;

import java.util.List;

import base.BaseBeanAdapter;
import listener.ItemActionListener;

/**
 * The accounts of a settlement bill. Shown (editable false): name and amount per row. Editable:
 * the amount is typed into each row, and a row's remove button takes the account off the list.
 */
public class AccountAdapter extends RecyclerView.Adapter<BaseBeanAdapter.ViewHolder<ViewDataBinding>>
        implements ItemActionListener<AccountsEntity> {
    /**
     * Held by reference, not copied, so removals made here are seen by whoever else holds this
     * list, including callers of getAccounts.
     */
    private final List<AccountsEntity> accounts;
    /**
     * Fixed at construction; it decides the layout of every row, since onCreateViewHolder ignores
     * viewType.
     */
    private final boolean editable;

    public AccountAdapter(List<AccountsEntity> accounts, boolean editable) {
        this.accounts = accounts;
        this.editable = editable;
    }

    public List<AccountsEntity> getAccounts() {
        return accounts;
    }

    @NonNull
    @Override
    public BaseBeanAdapter.ViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout per adapter: true gives the editable row, false the read-only one.
        int layoutId = editable ? R.layout.bill_account_item_dialog : R.layout.bill_account_item_show_dialog;
        // attachToRoot is false because the RecyclerView attaches the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new BaseBeanAdapter.ViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseBeanAdapter.ViewHolder<ViewDataBinding> holder, int position) {
        AccountsEntity account = accounts.get(position);
        // The holder's binding class shows which layout was inflated, so the cast below matches
        // the row.
        if (holder.binding instanceof BillAccountItemDialogBinding) {
            BillAccountItemDialogBinding binding = (BillAccountItemDialogBinding) holder.binding;
            binding.setAccount(account);
            // Passing this makes the row's remove button call onItemClick with its own account.
            binding.setCallback(this);
        } else if (holder.binding instanceof BillAccountItemShowDialogBinding) {
            ((BillAccountItemShowDialogBinding) holder.binding).setAccounts(account);
        }
        // Applies the new values at once rather than on the next frame, so a recycled row never
        // shows the previous account.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached for it.
        return accounts == null ? 0 : accounts.size();
    }

    /**
     * The remove button of an editable row.
     */
    @Override
    public void onItemClick(int id, AccountsEntity item) {
        if (id == R.id.remove) {
            // indexOf finds the first entry equal to the clicked item, using AccountsEntity's
            // equals.
            int position = accounts.indexOf(item);
            // An item that is already gone (for example after a quick double click) gives -1 and
            // is ignored.
            if (position >= 0) {
                accounts.remove(position);
                // Only the removed row is notified, so the rows below it shift with an animation
                // instead of the whole list rebinding.
                notifyItemRemoved(position);
            }
        }
    }
}
