/*
 * Fills the FlowLayoutBinding fields with the layout's Flow helper and container but has no
 * variables, so its dirty flag only records whether the first, empty binding pass has run.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.flow_layout. Slot 0 is the root; slots 1 to 2 hold the views and
 * included layouts that FlowLayoutBinding declares, in its constructor's order.
 */
public class FlowLayoutBindingImpl extends FlowLayoutBinding {
  /**
   * Starting at -1, with every bit set, makes a pass pending even before the constructor's
   * invalidateAll narrows the flag to 0x1.
   */
  private long mDirtyFlags = -1L;

  public FlowLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private FlowLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Flow) bindings[1]
        , (ConstraintLayout) bindings[2]
    );
    // Clearing each mapped view's tag removes the layout marker that mapBindings read; only the
    // root is then re-tagged, with this binding.
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There is nothing to bind, but clearing the flag is what makes hasPendingBindings report
      // false after the pass.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
