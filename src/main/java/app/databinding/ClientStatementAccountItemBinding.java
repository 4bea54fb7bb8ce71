/*
 * Fills one bill row of a client statement list and forwards a tap on it. setBean and setListener
 * store their values and mark bits. executeBindings writes the bill fields when the bean bit or
 * the full-rebind bit is set, and attaches the row's click handler only on the full rebind.
 * Because rowClick reads listener and bean only when tapped, a new listener or bean takes effect
 * for clicks without reattaching the handler.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbelor.jdxs.bean.client.statement.AccountBillBean;

import app.common.util.DecimalUtils;
import listener.ItemActionListener;

/**
 * Binding for R.layout.client_statement_account_item: one bill of a client statement, its number,
 * date, amount and the amount not yet cleared (in the bill type's colour). A tap on the row goes
 * to the listener with id 0. Dirty bits: bean 0x1, listener 0x2; invalidateAll sets 0x4.
 */
public class ClientStatementAccountItemBinding extends ViewDataBinding {
  public final TextView billNoText;
  public final TextView dateText;
  public final TextView amountText;
  public final TextView debtText;

  private AccountBillBean bean;
  private ItemActionListener<AccountBillBean> listener;
  /**
   * One instance for the life of the binding, so the root's handler stays the same object across
   * rebinds.
   */
  private final View.OnClickListener rowClick = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      // Reads the listener and the bean at click time.
      if (listener != null) {
        listener.onItemClick(0, bean);
      }
    }
  };
  private long mDirtyFlags = -1L;

  public ClientStatementAccountItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private ClientStatementAccountItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.billNoText = (TextView) bindings[1];
    this.dateText = (TextView) bindings[2];
    this.amountText = (TextView) bindings[3];
    this.debtText = (TextView) bindings[4];
    ((View) bindings[0]).setTag(null);
    this.billNoText.setTag(null);
    this.dateText.setTag(null);
    this.amountText.setTag(null);
    this.debtText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setBean(AccountBillBean bean) {
    this.bean = bean;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  public void setListener(ItemActionListener<AccountBillBean> listener) {
    this.listener = listener;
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
    // With a null bean the whole group is skipped, and the row keeps the texts and colour from the
    // bean bound before.
    if ((dirtyFlags & 0x5L) != 0L && bean != null) {
      TextViewBindingAdapter.setText(billNoText, bean.billNo);
      TextViewBindingAdapter.setText(dateText, bean.billDate);
      TextViewBindingAdapter.setText(amountText, DecimalUtils.formatAmount(bean.amount));
      TextViewBindingAdapter.setText(debtText, DecimalUtils.formatAmount(bean.debtAmount));
      // The colour comes from the bean itself, so a row reused for another bill picks up that
      // bill's colour.
      debtText.setTextColor(bean.getNotClearingAmountColor());
    }
    // Only the full-rebind bit is tested here; the listener bit 0x2 never changes a view, because
    // the handler looks the listener up at click time.
    if ((dirtyFlags & 0x4L) != 0L) {
      getRoot().setOnClickListener(rowClick);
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
