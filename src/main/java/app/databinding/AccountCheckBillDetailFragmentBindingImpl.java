/*
 * Fills AccountCheckBillDetailFragmentBinding's view fields from a ten-slot view lookup that also
 * inflates the included toolbar layout, and keeps six variables whose setters mark dirty bits and
 * request a rebind. executeBindings later takes and clears those bits under the lock. Of them,
 * only the listener bit or the full reset from invalidateAll reaches a view, by handing the
 * listener to stub; it then runs stub's own pending bindings in the same pass. The constructor
 * must end with invalidateAll so the first pass binds everything.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.welbelor.jdxs.bean.check.AccountCheckListItem;
import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.account_check_bill_detail_fragment. Slot 0 is the root; slots 1 to 9 hold the views and
 * included layouts that AccountCheckBillDetailFragmentBinding declares, in its constructor's order.
 * Dirty bits: mBillDate 0x1, mListener 0x2, mBillNo 0x4, mChecked 0x8, mCheckItem 0x10, mCustomerName 0x20; invalidateAll sets 0x40.
 */
public class AccountCheckBillDetailFragmentBindingImpl extends AccountCheckBillDetailFragmentBinding {
  /**
   * Ten slots, matching the array size given to mapBindings; slot 0's layout includes the toolbar
   * layout into slot 8.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);

  static {
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{8},
        new int[]{R.layout.toolbar});
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x40.
   */
  private long mDirtyFlags = -1L;

  public AccountCheckBillDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, null));
  }

  private AccountCheckBillDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (RecyclerView) bindings[5]
        , (SwipeRefreshLayout) bindings[6]
        , (TextView) bindings[7]
        , (ToolbarBinding) bindings[8]
        , (LinearLayout) bindings[9]
    );
    // Clears the tags mapBindings read to locate each view; non-View entries such as the included
    // ToolbarBinding are skipped.
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    // Makes the included toolbar a child binding of this one.
    setContainedBinding((ToolbarBinding) bindings[8]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setBillDate(String billDate) {
    this.mBillDate = billDate;
    synchronized (this) {
      // The bit is ORed in under the lock so it cannot be lost to the read-and-clear in
      // executeBindings on another thread.
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setListener(View.OnClickListener listener) {
    this.mListener = listener;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setBillNo(String billNo) {
    this.mBillNo = billNo;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setChecked(boolean checked) {
    this.mChecked = checked;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    requestRebind();
  }

  @Override
  public void setCheckItem(AccountCheckListItem checkItem) {
    this.mCheckItem = checkItem;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    requestRebind();
  }

  @Override
  public void setCustomerName(String customerName) {
    this.mCustomerName = customerName;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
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
    // 0x42 is the listener bit plus the invalidateAll bit; after setBillNo alone the flags are
    // 0x4, 0x4 & 0x42 is 0, and the listener is not pushed again.
    if ((dirtyFlags & 0x42L) != 0L) {
      stub.setClickListener(mListener);
    }
    executeBindingsOn(stub);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (stub.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x40L;
    }
    stub.invalidateAll();
    requestRebind();
  }
}
