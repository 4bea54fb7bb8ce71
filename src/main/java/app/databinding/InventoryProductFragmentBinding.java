/*
 * Maps the inflated product-list screen into fields and forwards one click listener into the
 * included toolbar binding. setClickListener sets bit 0x1 and requests a rebind. executeBindings
 * swaps the dirty bits to zero under the lock, hands the listener to the toolbar when its bit or
 * the full-rebind bit is set, and then runs the toolbar's pending bindings.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.inventory_product_fragment: the toolbar and the product list.
 * Dirty bits: clickListener 0x1; invalidateAll sets 0x2.
 */
public class InventoryProductFragmentBinding extends ViewDataBinding {
  /**
   * Three slots: the root in 0, the list in 1, and in 2 the toolbar include, which is nested in
   * the root.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

  static {
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{2},
        new int[]{R.layout.toolbar});
  }

  public final ToolbarBinding toolbar;

  public final RecyclerView listView;

  private View.OnClickListener clickListener;

  private long mDirtyFlags = -1L;

  public InventoryProductFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
  }

  private InventoryProductFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    listView = (RecyclerView) bindings[1];
    toolbar = (ToolbarBinding) bindings[2];
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    // The toolbar becomes a child of this binding, so its rebind requests are run through this
    // one.
    setContainedBinding(toolbar);
    setRootTag(root);
    invalidateAll();
  }

  public static InventoryProductFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.inventory_product_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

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
    // 0x3 covers the listener bit and the full-rebind bit, so the first pass also pushes a
    // listener that is still null.
    if ((dirtyFlags & 0x3L) != 0L) {
      toolbar.setClickListener(clickListener);
    }
    executeBindingsOn(toolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // A pending toolbar change counts as pending here as well.
    return toolbar.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }
}
