/*
 * Binds the cloud printer settings screen: four views, plus an included toolbar whose binding sits
 * in slot 5. The binding stores a PrintCloudEntity and a click listener, and each setter sets its
 * dirty bit and requests a rebind. executeBindings forwards the listener to the toolbar binding
 * and then runs the toolbar's pending bindings. invalidateAll and hasPendingBindings reach into
 * the toolbar as well.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welbelor.jdxs.database.entity.PrintCloudEntity;
import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.print_cloud_setting_fragment. Slot 0 is the root; slots 1 to 5 hold the views and
 * included layouts that PrintCloudSettingFragmentBinding declares, in its constructor's order.
 * Dirty bits: printCloud 0x1, clickListener 0x2; invalidateAll sets 0x4.
 */
public class PrintCloudSettingFragmentBindingImpl extends PrintCloudSettingFragmentBinding {
  /**
   * Six slots. The root at index 0 contains the include named "toolbar", inflated from
   * R.layout.toolbar, and its binding goes to index 5.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

  static {
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{5},
        new int[]{R.layout.toolbar});
  }

  private long mDirtyFlags = -1L;

  public PrintCloudSettingFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
  }

  private PrintCloudSettingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (ToolbarBinding) bindings[5]
    );
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    // Routes rebinds that the toolbar binding requests through this binding.
    setContainedBinding((ToolbarBinding) bindings[5]);
    setRootTag(root);
    // Bit 0x4 falls inside the 0x6 mask, so the first pass always hands the listener to the
    // toolbar.
    invalidateAll();
  }

  @Override
  public void setPrintCloud(PrintCloudEntity printCloud) {
    this.printCloud = printCloud;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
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
    // 0x6 covers the listener bit and the full-invalidate bit. A pass started by setPrintCloud
    // alone (0x1) still clears the flags and runs the toolbar's pending work, but skips this call.
    if ((dirtyFlags & 0x6L) != 0L) {
      toolbar.setClickListener(clickListener);
    }
    // Runs after the handoff, so a new listener takes effect on the toolbar views in the same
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
    // The binding also counts as pending while the included toolbar has unapplied bindings.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    // Invalidating the toolbar too means a full rebind also refreshes everything the toolbar
    // binds.
    toolbar.invalidateAll();
    requestRebind();
  }
}
