/*
 * Binds a report page of a toolbar and three shared tab bindings to title, subtitle and tab list
 * variables. Setters store into base-class fields, set one bit each and request a rebind.
 * executeBindings snapshots the bits and pushes only the changed values into the tabs, the toolbar
 * and two text views, then runs each child binding. invalidateAll sets bit 0x80, which every
 * branch includes, and invalidates all four children.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import callback.BillCallback;
import com.welbelor.jdxs.bean.main.MainTabItem;
import com.welbelor.jdxs.common.view.SupViewPage;
import com.welbelor.jdxs.sc.R;
import java.util.List;

/**
 * Binding for R.layout.product_report_fragment. Slot 0 is the root; slots 1 to 17 hold the views and
 * included layouts that ProductReportFragmentBinding declares, in its constructor's order.
 * Dirty bits: clickListener 0x1, tabCallback 0x2, loading 0x4, title 0x8, subtitle 0x10, tabs 0x20, selectedIndex 0x40; invalidateAll sets 0x80.
 */
public class ProductReportFragmentBindingImpl extends ProductReportFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);

  static {
    // Root slot 0 contains three main_tab_item includes, in slots 4, 5 and 15, and one toolbar
    // include in slot 16.
    sIncludes.setIncludes(0, new String[]{"main_tab_item", "main_tab_item", "main_tab_item", "toolbar"}, new int[]{4, 5, 15, 16},
        new int[]{R.layout.main_tab_item, R.layout.main_tab_item, R.layout.main_tab_item, R.layout.toolbar});
  }

  private long mDirtyFlags = -1L;

  public ProductReportFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 18 slots: the root plus the 17 views passed to the base constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, null));
  }

  private ProductReportFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 17 are passed in the base constructor's order; slot 3 is typed only as a View.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (View) bindings[3]
        , (BaseMainTabBinding) bindings[4]
        , (BaseMainTabBinding) bindings[5]
        , (ConstraintLayout) bindings[6]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (SupViewPage) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (BaseMainTabBinding) bindings[15]
        , (ToolbarBinding) bindings[16]
        , (RelativeLayout) bindings[17]
    );
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    // Each included binding is registered as a child of this one, covering the three tabs and the
    // toolbar.
    setContainedBinding((BaseMainTabBinding) bindings[4]);
    setContainedBinding((BaseMainTabBinding) bindings[5]);
    setContainedBinding((BaseMainTabBinding) bindings[15]);
    setContainedBinding((ToolbarBinding) bindings[16]);
    setRootTag(root);
    // Replaces the initial all-ones flags with 0x80 and invalidates every child binding.
    invalidateAll();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    // Each setter ORs its own bit under the lock, so bits set by different threads are kept.
    this.clickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setTabCallback(BillCallback<MainTabItem> tabCallback) {
    this.tabCallback = tabCallback;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setLoading(boolean loading) {
    this.loading = loading;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setTitle(String title) {
    this.title = title;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    requestRebind();
  }

  @Override
  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    requestRebind();
  }

  @Override
  public void setTabs(List<MainTabItem> tabs) {
    this.tabs = tabs;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    requestRebind();
  }

  @Override
  public void setSelectedIndex(int selectedIndex) {
    this.selectedIndex = selectedIndex;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // The flags are cleared inside the same lock as the copy, so a setter call during this pass
      // is kept for the next one.
      mDirtyFlags = 0L;
    }
    // Bit 0x1 is the click listener; 0x80 also forces this branch after invalidateAll.
    if ((dirtyFlags & 0x81L) != 0L) {
      toolbar.setClickListener(clickListener);
    }
    if ((dirtyFlags & 0x82L) != 0L) {
      // All three tabs report to the same callback, so the callback must tell the tabs apart by
      // the MainTabItem it receives.
      leftTab.setCallback(tabCallback);
      rightTab.setCallback(tabCallback);
      centerTab.setCallback(tabCallback);
    }
    if ((dirtyFlags & 0x88L) != 0L) {
      // One title fills both the toolbar and titleText.
      toolbar.setTitle(title);
      TextViewBindingAdapter.setText(titleText, title);
    }
    if ((dirtyFlags & 0x90L) != 0L) {
      TextViewBindingAdapter.setText(subtitleText, subtitle);
    }
    if ((dirtyFlags & 0xa0L) != 0L) {
      // Tabs are taken by position: index 0 to leftTab, 1 to rightTab, 2 to centerTab. A two-item
      // list leaves centerTab null, and items past the third are not bound.
      leftTab.setItem(tabs != null && tabs.size() > 0 ? tabs.get(0) : null);
      rightTab.setItem(tabs != null && tabs.size() > 1 ? tabs.get(1) : null);
      centerTab.setItem(tabs != null && tabs.size() > 2 ? tabs.get(2) : null);
    }
    // The children run on every pass and skip work according to their own dirty bits.
    executeBindingsOn(leftTab);
    executeBindingsOn(rightTab);
    executeBindingsOn(centerTab);
    executeBindingsOn(toolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Checks the children in order and stops at the first one with pending work.
    if (leftTab.hasPendingBindings()) {
      return true;
    }
    if (rightTab.hasPendingBindings()) {
      return true;
    }
    if (centerTab.hasPendingBindings()) {
      return true;
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x80L;
    }
    leftTab.invalidateAll();
    rightTab.invalidateAll();
    centerTab.invalidateAll();
    toolbar.invalidateAll();
    requestRebind();
  }
}
