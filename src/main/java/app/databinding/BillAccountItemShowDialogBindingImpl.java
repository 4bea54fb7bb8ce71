/*
 * Looks up four slots with no included layouts and shows one account read-only. Its setter marks
 * the account dirty and requests a rebind, and executeBindings then writes the name and the amount
 * text in one branch.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.util.DecimalUtils;
import com.welbelor.jdxs.database.entity.bill.AccountsEntity;

/**
 * Binding for R.layout.bill_account_item_show_dialog: one account a bill went through, its name
 * and amount (amountShow when set, else the amount formatted). Slots 1 and 2 are the views
 * BillAccountItemShowDialogBinding declares; slot 3 the amount.
 * Dirty bits: accounts 0x1; invalidateAll sets 0x2.
 */
public class BillAccountItemShowDialogBindingImpl extends BillAccountItemShowDialogBinding {
  private final TextView amountText;
  private long mDirtyFlags = -1L;

  public BillAccountItemShowDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private BillAccountItemShowDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2]);
    this.amountText = (TextView) bindings[3];
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setAccounts(AccountsEntity accounts) {
    this.accounts = accounts;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // 0x3 is the account bit or the reset bit, so either one rewrites both texts.
    if ((dirtyFlags & 0x3L) != 0L) {
      // Read into a local so both texts come from the same account even if setAccounts runs
      // meanwhile.
      AccountsEntity account = this.accounts;
      TextViewBindingAdapter.setText(nameText, account == null ? null : account.getName());
      // A null account clears both texts; amountShow, when not null, is shown as is and the amount
      // is not formatted.
      TextViewBindingAdapter.setText(amountText, account == null ? null
          : account.amountShow != null ? account.amountShow : DecimalUtils.formatAmount(account.getAmount()));
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Also the value the constructor leaves, replacing the initial all-ones flags.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
