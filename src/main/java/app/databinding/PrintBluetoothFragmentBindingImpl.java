/*
 * Binds the Bluetooth printer screen. Each setter stores its value, sets its bit under the lock
 * and requests a rebind. executeBindings takes and clears the bits, hands the click listener to
 * the included toolbar binding held in stub, and then runs that toolbar's pass. Pending state and
 * invalidation both cover this binding and the toolbar.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welbelor.jdxs.bean.print.PrintBluetoothBean;
import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.print_bluetooth_fragment. Slot 0 is the root; slots 1 to 16 hold the views and
 * included layouts that PrintBluetoothFragmentBinding declares, in its constructor's order.
 * Dirty bits: mListener 0x1, mPrinter 0x2; invalidateAll sets 0x4.
 */
public class PrintBluetoothFragmentBindingImpl extends PrintBluetoothFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);

  static {
    // The root layout includes the toolbar once, mapped into binding slot 15.
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{15},
        new int[]{R.layout.toolbar});
  }

  private long mDirtyFlags = -1L;

  public PrintBluetoothFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, null));
  }

  private PrintBluetoothFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (ImageView) bindings[6]
        , (RecyclerView) bindings[7]
        , (RecyclerView) bindings[8]
        , (RecyclerView) bindings[9]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[11]
        , (RelativeLayout) bindings[12]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[14]
        , (ToolbarBinding) bindings[15]
        , (LinearLayout) bindings[16]
    );
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    // Makes the toolbar a contained binding, so its rebind requests go through this binding.
    setContainedBinding((ToolbarBinding) bindings[15]);
    setRootTag(root);
    // Called last because it invalidates stub, which the super constructor assigns.
    invalidateAll();
  }

  @Override
  public void setListener(View.OnClickListener listener) {
    this.mListener = listener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setPrinter(PrintBluetoothBean printer) {
    this.mPrinter = printer;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The bits are read and zeroed under the lock, so a setter running during the pass keeps its
    // bit for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // 0x5 is the listener or a full invalidation; the toolbar applies the listener in its own
    // pass.
    if ((dirtyFlags & 0x5L) != 0L) {
      stub.setClickListener(mListener);
    }
    // Runs on every pass so the toolbar's own pending changes are applied too.
    executeBindingsOn(stub);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // This binding counts as pending while the toolbar is.
    if (stub.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 matches the listener mask, so the next pass re-sends the listener after the toolbar is
      // invalidated.
      mDirtyFlags = 0x4L;
    }
    stub.invalidateAll();
    requestRebind();
  }
}
