/*
 * Holds the row layout and name label of an account row shown in a dialog. It declares the
 * abstract setter through which a subclass receives the accounts entity to display, kept in the
 * protected accounts field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.database.entity.bill.AccountsEntity;

public abstract class BillAccountItemShowDialogBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public final TextView nameText;

    protected AccountsEntity accounts;

    protected BillAccountItemShowDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout rootLayout, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
    }

    public abstract void setAccounts(AccountsEntity accounts);
}
