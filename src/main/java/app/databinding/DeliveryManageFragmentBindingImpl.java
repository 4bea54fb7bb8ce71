/*
 * Binds the delivery management list screen, and its only bound work goes through the nested
 * emptyView binding. When the click listener changes or everything is invalidated, it hands the
 * listener down. Every pass then also runs that nested binding's pending work. The pending check
 * and invalidateAll forward to emptyView too, so this binding counts as dirty while the nested one
 * is.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.delivery_manage_fragment. Slot 0 is the root; slots 1 to 8 hold the views and
 * included layouts that DeliveryManageFragmentBinding declares, in its constructor's order.
 * Dirty bits: clickListener 0x1, mChecked 0x2, editable 0x4; invalidateAll sets 0x8.
 */
public class DeliveryManageFragmentBindingImpl extends DeliveryManageFragmentBinding {
  /**
   * Nine slots, matching the count given to mapBindings. Root slot 0 includes R.layout.toolbar,
   * tagged "toolbar", as the binding in slot 7.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);

  static {
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{7},
        new int[]{R.layout.toolbar});
  }

  /**
   * Kept in this class, while clickListener and editable are written to superclass fields.
   */
  private boolean mChecked;

  /**
   * Starts with all bits set. The constructor's invalidateAll replaces this with 0x8.
   */
  private long mDirtyFlags = -1L;

  public DeliveryManageFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, null));
  }

  private DeliveryManageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (CheckBox) bindings[2]
        , (CheckBox) bindings[3]
        , (RecyclerView) bindings[4]
        , (SwipeRefreshLayout) bindings[5]
        , (TextView) bindings[6]
        , (ToolbarBinding) bindings[7]
        , (LinearLayout) bindings[8]
    );
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    // Makes this binding the container of the included binding, so the child's rebind requests go
    // through this binding.
    setContainedBinding((ToolbarBinding) bindings[7]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setChecked(boolean checked) {
    this.mChecked = checked;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setEditable(boolean editable) {
    this.editable = editable;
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
    // 0x9 covers clickListener (0x1) and invalidateAll (0x8). A checked or editable change alone
    // (0x2 or 0x4) leaves the listener as it is.
    if ((dirtyFlags & 0x9L) != 0L) {
      emptyView.setClickListener(clickListener);
    }
    // Runs on every pass, so the nested binding's pending work is flushed even when this binding's
    // own flags were clear.
    executeBindingsOn(emptyView);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Also true while only the nested binding has work waiting.
    if (emptyView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    // Invalidates the nested binding too, so its whole state is bound again on the next pass.
    emptyView.invalidateAll();
    requestRebind();
  }
}
