/*
 * Concrete binding for the settlement list screen that drives the pull-to-refresh spinner from a
 * loading flag and passes a click listener to the included toolbar. Setters store into the
 * superclass fields, set a dirty bit under the lock and request a rebind. executeBindings applies
 * only the changed inputs and then runs the toolbar's own pending bindings.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.welbelor.jdxs.bean.settlement.SettlementBillParams;
import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.settlement_fragment. Slot 0 is the root; slots 1 to 12 hold the views and
 * included layouts that SettlementFragmentBinding declares, in its constructor's order.
 * Dirty bits: loading 0x1, billParams 0x2, clickListener 0x4; invalidateAll sets 0x8.
 */
public class SettlementFragmentBindingImpl extends SettlementFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);

  static {
    // The toolbar include sits in the root (index 0) and is bound into slot 12, the last argument
    // passed to the parent constructor.
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{12},
        new int[]{R.layout.toolbar});
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x8.
   */
  private long mDirtyFlags = -1L;

  public SettlementFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, null));
  }

  private SettlementFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (RecyclerView) bindings[5]
        , (ImageView) bindings[6]
        , (EditText) bindings[7]
        , (ImageView) bindings[8]
        , (RelativeLayout) bindings[9]
        , (SwipeRefreshLayout) bindings[10]
        , (TextView) bindings[11]
        , (ToolbarBinding) bindings[12]
    );
    // Clears layout tags on the mapped views; the root is then tagged with this binding by
    // setRootTag.
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    // Makes this binding the toolbar's container, so the toolbar's rebind requests go through this
    // binding.
    setContainedBinding((ToolbarBinding) bindings[12]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLoading(boolean loading) {
    this.loading = loading;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setBillParams(SettlementBillParams billParams) {
    this.billParams = billParams;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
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
    // Mask 0x9 is the loading bit 0x1 or the invalidate bit 0x8, so the spinner matches loading
    // after the first bind.
    if ((dirtyFlags & 0x9L) != 0L) {
      refreshLayout.setRefreshing(loading);
    }
    // Mask 0xc is the listener bit 0x4 or the invalidate bit 0x8.
    if ((dirtyFlags & 0xcL) != 0L) {
      titleBar.setClickListener(clickListener);
    }
    // Runs whatever the bits are, so the toolbar's own pending changes are applied in the same
    // pass.
    executeBindingsOn(titleBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    // Invalidates the toolbar too, so a full rebind also redraws the include.
    titleBar.invalidateAll();
    requestRebind();
  }
}
