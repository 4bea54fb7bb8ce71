/*
 * Binds the product creation screen: a SupViewPage, labels and containers, plus an included
 * toolbar held as titleBar in slot 7. It stores a click listener, a selected index and an expanded
 * flag, each with its own dirty bit. executeBindings passes only the listener to titleBar and then
 * runs titleBar's pending bindings in the same pass. invalidateAll and hasPendingBindings also
 * cover titleBar.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welbelor.jdxs.common.view.SupViewPage;
import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.product_create_fragment. Slot 0 is the root; slots 1 to 7 hold the views and
 * included layouts that ProductCreateFragmentBinding declares, in its constructor's order.
 * Dirty bits: clickListener 0x1, selectedIndex 0x2, expanded 0x4; invalidateAll sets 0x8.
 */
public class ProductCreateFragmentBindingImpl extends ProductCreateFragmentBinding {
  /**
   * Eight slots. The root at index 0 contains the include named "toolbar", inflated from
   * R.layout.toolbar, and its binding is stored at index 7 as titleBar.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

  static {
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{7},
        new int[]{R.layout.toolbar});
  }

  private long mDirtyFlags = -1L;

  public ProductCreateFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
  }

  private ProductCreateFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (SupViewPage) bindings[6]
        , (ToolbarBinding) bindings[7]
    );
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    // Makes this binding titleBar's container, so titleBar's rebind requests go through this
    // binding.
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
  public void setSelectedIndex(int selectedIndex) {
    this.selectedIndex = selectedIndex;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setExpanded(boolean expanded) {
    this.expanded = expanded;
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
    // 0x9 covers the listener (0x1) and a full invalidate (0x8). Setting selectedIndex (0x2) or
    // expanded (0x4) alone triggers a pass that skips this call, so neither value changes a view
    // here.
    if ((dirtyFlags & 0x9L) != 0L) {
      titleBar.setClickListener(clickListener);
    }
    // Runs after the handoff, so titleBar applies a new listener within the same pass.
    executeBindingsOn(titleBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Work pending in titleBar also makes this binding report pending work.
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
    // Also invalidates titleBar, so a full rebind refreshes its own bindings too.
    titleBar.invalidateAll();
    requestRebind();
  }
}
