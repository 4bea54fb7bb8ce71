/*
 * Binds the bill list screen's refresh state, tab click listener and selected tab onto the views
 * and the included toolbar that the constructor maps. Each setter stores its value, sets one dirty
 * bit under the object lock and requests a rebind. executeBindings then takes and clears the bits,
 * updates only the views whose bit or the full-invalidate bit is set, and then runs the toolbar
 * binding's own pass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.bill_list_fragment. Slot 0 is the root; slots 1 to 12 hold the views and
 * included layouts that BillListFragmentBinding declares, in its constructor's order.
 * Dirty bits: refreshing 0x1, clickListener 0x2, selectedTab 0x4; invalidateAll sets 0x8.
 */
public class BillListFragmentBindingImpl extends BillListFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);

  static {
    // The toolbar include sits inside the root view (index 0), and its binding fills slot 10 of
    // the 13-slot array.
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{10},
        new int[]{R.layout.toolbar});
  }

  private long mDirtyFlags = -1L;

  public BillListFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, null));
  }

  private BillListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (RadioGroup) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (SwipeRefreshLayout) bindings[8]
        , (TextView) bindings[9]
        , (ToolbarBinding) bindings[10]
        , (RadioButton) bindings[11]
        , (RadioButton) bindings[12]
    );
    // Slot 10 holds a ToolbarBinding rather than a View, so only real views get their layout tags
    // cleared.
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setContainedBinding((ToolbarBinding) bindings[10]);
    setRootTag(root);
    // Replaces the initial all-ones flags with the full-invalidate bit, so the first pass applies
    // every value.
    invalidateAll();
  }

  @Override
  public void setRefreshing(boolean refreshing) {
    this.refreshing = refreshing;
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
  public void setSelectedTab(int selectedTab) {
    this.selectedTab = selectedTab;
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
    // Each mask pairs one variable's bit with 0x8, so after invalidateAll all three branches run.
    // After setSelectedTab(1) alone the flags are 0x4, so only the tab-check branch runs, leaving
    // firstTab unchecked and secondTab checked.
    if ((dirtyFlags & 0x9L) != 0L) {
      refreshLayout.setRefreshing(refreshing);
    }
    if ((dirtyFlags & 0xaL) != 0L) {
      firstTab.setOnClickListener(clickListener);
      secondTab.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0xcL) != 0L) {
      // Any selectedTab other than 0 or 1 leaves both tabs unchecked.
      firstTab.setChecked(selectedTab == 0);
      secondTab.setChecked(selectedTab == 1);
    }
    executeBindingsOn(toolbarBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }
}
