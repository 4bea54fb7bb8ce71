/*
 * Binds the stock-take bill list screen. The setters for the click listener and the refreshing
 * flag store into fields of InventoryFragmentBinding, OR in a dirty bit and request a rebind.
 * executeBindings hands the listener to the included toolbar and to a second icon found by id
 * under the root. It sets the title and filter icon once per full invalidation, toggles the empty
 * text from the refreshing flag, then runs the toolbar's own pass.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.inventory_fragment. Slot 0 is the root; slots 1 to 5 hold the views and
 * included layouts that InventoryFragmentBinding declares, in its constructor's order.
 * Dirty bits: clickListener 0x1, refreshing 0x2; invalidateAll sets 0x4.
 */
public class InventoryFragmentBindingImpl extends InventoryFragmentBinding {
  /**
   * Six slots; the toolbar include lands in slot 5, the one cast to ToolbarBinding below.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

  static {
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{5},
        new int[]{R.layout.toolbar});
  }

  private long mDirtyFlags = -1L;

  public InventoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
  }

  private InventoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (RecyclerView) bindings[2]
        , (SwipeRefreshLayout) bindings[3]
        , (TextView) bindings[4]
        , (ToolbarBinding) bindings[5]
    );
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    // Registers slot 5, the same toolbar passed to the base constructor, as a child binding.
    setContainedBinding((ToolbarBinding) bindings[5]);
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
  public void setRefreshing(boolean refreshing) {
    this.refreshing = refreshing;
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
    // 0x5 is the listener bit plus the invalidateAll bit, so the listener reaches both the toolbar
    // and the second icon after construction and after each setClickListener.
    if ((dirtyFlags & 0x5L) != 0L) {
      toolbar.setClickListener(clickListener);
      // The bar's second icon (a new stock-take) sits beside the included toolbar.
      getRoot().findViewById(R.id.right2IV).setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x4L) != 0L) {
      // The title and filter icon never change, so they are set only when invalidateAll's 0x4 is
      // present.
      toolbar.setTitle(getRoot().getResources().getString(R.string.inventory_bill));
      toolbar.setRightIcon(androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.drawable.ic_filter));
    }
    // The fragment sets "refreshing" when rows came back: the empty text shows only without rows.
    if ((dirtyFlags & 0x6L) != 0L) {
      // 0x6 joins the refreshing bit and the invalidateAll bit. For example, setRefreshing(true)
      // sets 0x2, and the empty text becomes GONE on the next pass.
      emptyText.setVisibility(refreshing ? View.GONE : View.VISIBLE);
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
    // A toolbar with pending work makes this binding pending too.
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
    // Invalidating the toolbar as well makes the executeBindingsOn call rerun all of its bindings.
    toolbar.invalidateAll();
    requestRebind();
  }
}
