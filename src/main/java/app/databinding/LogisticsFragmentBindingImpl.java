/*
 * Maps the logistics screen's views into superclass fields and forwards one click listener to the
 * included toolbar binding, which is held as titleBar. setClickListener sets bit 0x1 and requests
 * a rebind. executeBindings swaps the bits to zero under the lock, passes the listener on when its
 * bit or the full-rebind bit is set, and then runs titleBar's own pending bindings.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.logistics_fragment. Slot 0 is the root; slots 1 to 4 hold the views and
 * included layouts that LogisticsFragmentBinding declares, in its constructor's order.
 * Dirty bits: clickListener 0x1; invalidateAll sets 0x2.
 */
public class LogisticsFragmentBindingImpl extends LogisticsFragmentBinding {
  /**
   * Five slots; the toolbar include, nested in the root in slot 0, lands in slot 4.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

  static {
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{4},
        new int[]{R.layout.toolbar});
  }

  private long mDirtyFlags = -1L;

  public LogisticsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
  }

  private LogisticsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (RecyclerView) bindings[3]
        , (ToolbarBinding) bindings[4]
    );
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    // Making titleBar a child binding routes its rebind requests through this one.
    setContainedBinding((ToolbarBinding) bindings[4]);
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
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // 0x3 also matches the full-rebind bit, so the first pass pushes the listener even while it is
    // null.
    if ((dirtyFlags & 0x3L) != 0L) {
      titleBar.setClickListener(clickListener);
    }
    executeBindingsOn(titleBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Pending toolbar work counts as pending here too.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidating titleBar as well means the next pass rebinds all of it.
    titleBar.invalidateAll();
    requestRebind();
  }
}
