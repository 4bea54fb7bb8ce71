/*
 * Looks up five slots with no included layouts and wires the amount field both ways:
 * executeBindings writes the account's name and amount into the views, and a text watcher writes
 * what the user types back into the account. The binding flag keeps text set during a bind from
 * being written back. The remove click listener reads the callback and account fields when
 * clicked, so it is attached once, on the reset bit, and needs no rebinding when either changes.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.util.DecimalUtils;
import com.welbelor.jdxs.database.entity.bill.AccountsEntity;
import com.welbelor.jdxs.sc.R;
import listener.ItemActionListener;

/**
 * Binding for R.layout.bill_account_item_dialog: one account of a bill being made, its name, the
 * amount typed in (written back into the account as it changes) and a remove button that reports
 * R.id.remove to the callback. Slots 1 to 3 are the views BillAccountItemDialogBinding declares; slot 4 the name.
 * Dirty bits: account 0x1, callback 0x2; invalidateAll sets 0x4.
 */
public class BillAccountItemDialogBindingImpl extends BillAccountItemDialogBinding {
  private final LinearLayout removeLayout;
  private final TextView nameText;
  /**
   * Does nothing without a callback; passes the account held at click time, which may be null.
   */
  private final View.OnClickListener removeClick = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      if (callback != null) {
        callback.onItemClick(R.id.remove, account);
      }
    }
  };
  /**
   * True only while executeBindings sets the amount text, which fires the watcher synchronously.
   */
  private boolean binding;
  private long mDirtyFlags = -1L;

  public BillAccountItemDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private BillAccountItemDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[2], (EditText) bindings[3]);
    // Slot 2 also goes to the superclass as its remove layout, which keeps no field for it, so it
    // is held here.
    this.removeLayout = (LinearLayout) bindings[2];
    this.nameText = (TextView) bindings[4];
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    amount.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // What the user types goes into the account; the text set while binding does not.
        if (!binding && account != null) {
          account.setAmount(DecimalUtils.parseAmount(s.toString()));
        }
      }
    });
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setAccount(AccountsEntity account) {
    this.account = account;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setCallback(ItemActionListener<AccountsEntity> callback) {
    this.callback = callback;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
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
    if ((dirtyFlags & 0x5L) != 0L) {
      TextViewBindingAdapter.setText(nameText, account == null ? null : account.getName());
      binding = true;
      // An amount of 0 or a null account shows an empty field rather than a formatted zero.
      String text = account == null || account.getAmount() == 0 ? "" : DecimalUtils.formatAmount(account.getAmount());
      // Skips setText when the text already matches, so what the user is typing is not replaced;
      // e.g. an account amount of 0 with an empty field leaves the field untouched.
      if (!text.equals(amount.getText().toString())) {
        amount.setText(text);
      }
      binding = false;
    }
    if ((dirtyFlags & 0x4L) != 0L) {
      removeLayout.setOnClickListener(removeClick);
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
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
