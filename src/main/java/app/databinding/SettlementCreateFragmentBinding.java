/*
 * Binds the settlement bill form: a bill, a click listener and a title, each with its own dirty
 * bit. executeBindings takes and clears the flags, then updates only the parts whose mask includes
 * a set bit, and the full-rebind bit 0x8 is in every mask. The toolbar is an included child
 * binding whose pending work runs at the end of each pass and counts toward hasPendingBindings.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.common.util.DecimalUtils;
import com.welbelor.jdxs.bean.settlement.SettlementBillBean;
import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.settlement_create_fragment: a settlement bill being made or edited: its
 * client (customerLL opens the client list), charge item, amount, remark and accounts (addAccountTV
 * adds one). The edit texts are filled from the bill when it is set; the page reads them back on
 * saving. Slot 0 is the root; slot 1 the toolbar; slots 2 to 8 the views below.
 * Dirty bits: bill 0x1, clickListener 0x2, title 0x4; invalidateAll sets 0x8.
 */
public class SettlementCreateFragmentBinding extends ViewDataBinding {
  /**
   * Nine slots; the root includes the toolbar layout into slot 1.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);

  static {
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1},
        new int[]{R.layout.toolbar});
  }

  @NonNull
  public final ToolbarBinding toolbar;
  @NonNull
  public final LinearLayout customerLayout;
  @NonNull
  public final TextView customerText;
  @NonNull
  public final EditText chargeEdit;
  @NonNull
  public final EditText amountEdit;
  @NonNull
  public final EditText commentEdit;
  @NonNull
  public final RecyclerView accountList;
  @NonNull
  public final TextView addAccountText;

  private SettlementBillBean bill;
  private View.OnClickListener clickListener;
  private String title;
  private long mDirtyFlags = -1L;

  public SettlementCreateFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, null));
  }

  private SettlementCreateFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.toolbar = (ToolbarBinding) bindings[1];
    this.customerLayout = (LinearLayout) bindings[2];
    this.customerText = (TextView) bindings[3];
    this.chargeEdit = (EditText) bindings[4];
    this.amountEdit = (EditText) bindings[5];
    this.commentEdit = (EditText) bindings[6];
    this.accountList = (RecyclerView) bindings[7];
    this.addAccountText = (TextView) bindings[8];
    // Clears the tags mapBindings used; accountList is only exposed here, never bound.
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setContainedBinding(toolbar);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Each call, even with the same bill, marks 0x1, so the next pass writes the bill's values into
   * the edit texts over anything typed since.
   */
  public void setBill(@Nullable SettlementBillBean bill) {
    this.bill = bill;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  public void setTitle(@Nullable String title) {
    this.title = title;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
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
    // 0xa = clickListener (0x2) | full rebind (0x8). One listener serves the toolbar, the customer
    // row and the add-account text, so its onClick gets all three and tells them apart by the
    // view.
    if ((dirtyFlags & 0xaL) != 0L) {
      toolbar.setClickListener(clickListener);
      customerLayout.setOnClickListener(clickListener);
      addAccountText.setOnClickListener(clickListener);
    }
    // 0xc = title (0x4) | full rebind. A setTitle call alone gives flags 0x4, which passes only
    // this mask.
    if ((dirtyFlags & 0xcL) != 0L) {
      toolbar.setTitle(title);
    }
    // The confirm text is a fixed resource, so it is set only on the first pass and after
    // invalidateAll.
    if ((dirtyFlags & 0x8L) != 0L) {
      toolbar.setConfirmText(getRoot().getResources().getString(R.string.save));
    }
    if ((dirtyFlags & 0x9L) != 0L) {
      SettlementBillBean bill = this.bill;
      TextViewBindingAdapter.setText(customerText, bill == null ? null : bill.customerName);
      TextViewBindingAdapter.setText(chargeEdit, bill == null ? null : bill.chargeName);
      // A null bill or null amount clears the field; otherwise the text is whatever
      // DecimalUtils.roundAmountString returns for the amount.
      TextViewBindingAdapter.setText(amountEdit, bill == null || bill.amount == null ? null
          : DecimalUtils.roundAmountString(bill.amount));
      TextViewBindingAdapter.setText(commentEdit, bill == null ? null : bill.comment);
    }
    // Runs last so the toolbar applies the listener and title passed to it above in this same
    // pass.
    executeBindingsOn(toolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return toolbar.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, but 0x8 is in all four masks, so every part is rebound anyway.
      mDirtyFlags = 0x8L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @NonNull
  public static SettlementCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.settlement_create_fragment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
