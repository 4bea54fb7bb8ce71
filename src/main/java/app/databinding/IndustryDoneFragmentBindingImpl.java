/*
 * Binds the industry-done screen, which includes the shared toolbar layout, and passes a
 * caller-supplied click listener into that toolbar's binding. Its own dirty bits cover only the
 * listener, while the toolbar binding keeps its own flags. For that reason this class invalidates,
 * checks and executes the toolbar's binding alongside its own.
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
import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.industry_done_fragment. Slot 0 is the root; slots 1 to 3 hold the views and
 * included layouts that IndustryDoneFragmentBinding declares, in its constructor's order.
 * Dirty bits: mOnClickListener 0x1; invalidateAll sets 0x2.
 */
public class IndustryDoneFragmentBindingImpl extends IndustryDoneFragmentBinding {
  /**
   * Sized for 4 binding slots. The include table says the root (index 0) holds a "toolbar"
   * include, inflated from R.layout.toolbar, whose binding lands in slot 3.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

  static {
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{3},
        new int[]{R.layout.toolbar});
  }

  private long mDirtyFlags = -1L;

  public IndustryDoneFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
  }

  private IndustryDoneFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (LinearLayout) bindings[2]
        , (ToolbarBinding) bindings[3]
    );
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    // Registers the toolbar binding as a child of this one, so the toolbar's rebind requests go
    // through this binding.
    setContainedBinding((ToolbarBinding) bindings[3]);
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
    // 0x3 means the listener is passed on after a new listener or a full invalidation.
    if ((dirtyFlags & 0x3L) != 0L) {
      includeToolbar.setClickListener(mOnClickListener);
    }
    // Runs the toolbar's own pending bindings on every pass, after its listener has been set
    // above.
    executeBindingsOn(includeToolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Reports pending work if either this binding or the included toolbar has unapplied changes.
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
    // The toolbar is invalidated too, so a full rebind also refreshes the included layout.
    includeToolbar.invalidateAll();
    requestRebind();
  }
}
