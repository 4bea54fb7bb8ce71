/*
 * Binds the Bluetooth print screen: five views plus an included toolbar layout whose own binding
 * receives the click listener. The static include table tells mapBindings to inflate
 * R.layout.toolbar inside the root and put its binding in slot 6. setOnClickListener stores the
 * listener and sets bit 0x1. executeBindings forwards the listener to the toolbar binding and then
 * runs that binding's pending work in the same pass. invalidateAll and hasPendingBindings also
 * reach into the toolbar binding, so the two bindings are refreshed and reported together.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.print_bluetooth_print_fragment. Slot 0 is the root; slots 1 to 6 hold the views and
 * included layouts that PrintBluetoothPrintFragmentBinding declares, in its constructor's order.
 * Dirty bits: mOnClickListener 0x1; invalidateAll sets 0x2.
 */
public class PrintBluetoothPrintFragmentBindingImpl extends PrintBluetoothPrintFragmentBinding {
  /**
   * Seven slots. Slot 0, the root, holds the include named "toolbar", whose binding is stored at
   * index 6.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);

  static {
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{6},
        new int[]{R.layout.toolbar});
  }

  private long mDirtyFlags = -1L;

  public PrintBluetoothPrintFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
  }

  private PrintBluetoothPrintFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (SwipeRefreshLayout) bindings[5]
        , (ToolbarBinding) bindings[6]
    );
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    // Makes this binding the toolbar binding's container, so rebinds the toolbar requests are
    // routed through this binding.
    setContainedBinding((ToolbarBinding) bindings[6]);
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
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // 0x3 covers a new listener (0x1) and a full invalidate (0x2), so the first pass forwards the
    // listener even when it is still null.
    if ((dirtyFlags & 0x3L) != 0L) {
      includeToolbar.setClickListener(mOnClickListener);
    }
    // Runs after the listener is handed over, so the toolbar applies it within this same pass.
    executeBindingsOn(includeToolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Work still pending in the included toolbar binding also counts as pending for this binding.
    if (includeToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidating the toolbar as well makes a full rebind reach its views, not just the listener
    // handoff.
    includeToolbar.invalidateAll();
    requestRebind();
  }
}
