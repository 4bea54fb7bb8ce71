/*
 * Abstract binding for a dialog row that edits one account's amount. The constructor keeps the
 * account row layout and the amount field from the inflated views, and subclasses supply the
 * setters that take the bound account and the item action callback.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.database.entity.bill.AccountsEntity;
import listener.ItemActionListener;
public abstract class BillAccountItemDialogBinding extends ViewDataBinding {

    public final LinearLayout accountLayout;
    public final EditText amount;
    protected AccountsEntity account;
    protected ItemActionListener<AccountsEntity> callback;

    protected BillAccountItemDialogBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout accountLayout, LinearLayout remove, EditText amount) {
        super(bindingComponent, root, localFieldCount);
        this.accountLayout = accountLayout;
        this.amount = amount;
    }

    public abstract void setAccount(AccountsEntity account);

    public abstract void setCallback(ItemActionListener<AccountsEntity> callback);
}
