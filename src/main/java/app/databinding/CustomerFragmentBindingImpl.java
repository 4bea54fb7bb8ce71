/*
 * Drives the customer page binding: a click listener goes to the included toolbar and a refreshing
 * flag goes to the swipe-refresh view. Each setter stores its value, sets a dirty bit under the
 * lock and requests a rebind. executeBindings clears the flags, applies the changed groups and
 * then runs the toolbar's pending bindings. The toolbar is registered as a contained binding, and
 * hasPendingBindings and invalidateAll also pass through to it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.customer_fragment. Slot 0 is the root; slots 1 to 5 hold the views and
 * included layouts that CustomerFragmentBinding declares, in its constructor's order.
 * Dirty bits: mOnClickListener 0x1, mRefreshing 0x2; invalidateAll sets 0x4.
 */
public class CustomerFragmentBindingImpl extends CustomerFragmentBinding {
  /**
   * Six slots to match mapBindings; the toolbar include is declared under the root (index 0) and
   * fills slot 5.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

  static {
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{5},
        new int[]{R.layout.toolbar});
  }

  /**
   * -1 marks everything dirty until invalidateAll in the constructor sets the flags to 0x4.
   */
  private long mDirtyFlags = -1L;

  public CustomerFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
  }

  private CustomerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (RecyclerView) bindings[2]
        , (SwipeRefreshLayout) bindings[3]
        , (TextView) bindings[4]
        , (ToolbarBinding) bindings[5]
    );
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    // Registers the toolbar binding as a child of this one.
    setContainedBinding((ToolbarBinding) bindings[5]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setOnClickListener(View.OnClickListener onClickListener) {
    this.mOnClickListener = onClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setRefreshing(boolean refreshing) {
    this.mRefreshing = refreshing;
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
    // 0x5 means listener or invalidate-all; a null listener is passed on unchanged.
    if ((dirtyFlags & 0x5L) != 0L) {
      includeToolbar.setClickListener(mOnClickListener);
    }
    // 0x6 means refreshing or invalidate-all, so a full invalidate also re-applies the current
    // spinner state.
    if ((dirtyFlags & 0x6L) != 0L) {
      swipeRefresh.setRefreshing(mRefreshing);
    }
    // Runs on every pass, even when no bit here changed, so the toolbar's own pending changes are
    // applied together with this binding's.
    executeBindingsOn(includeToolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Also pending when only the toolbar has work, even though this binding's flags are zero.
    if (includeToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    // Invalidates the toolbar as well, so a full refresh redraws the included layout too.
    includeToolbar.invalidateAll();
    requestRebind();
  }
}
