/*
 * Binds the owe-report page's seven views, none of them included layouts, to six variables. Each
 * setter stores into a base-class field, sets one bit and requests a rebind. executeBindings takes
 * and clears the bits, but only refreshing reaches a view: the refresh layout's spinner, when bit
 * 0x4 or the invalidate bit 0x40 is set. The other values stay in their fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.product_report_owe_fragment. Slot 0 is the root; slots 1 to 7 hold the views and
 * included layouts that ProductReportOweFragmentBinding declares, in its constructor's order.
 * Dirty bits: filter 0x1, keyword 0x2, refreshing 0x4, clickListener 0x8, sortKey 0x10, reportDate 0x20; invalidateAll sets 0x40.
 */
public class ProductReportOweFragmentBindingImpl extends ProductReportOweFragmentBinding {
  private long mDirtyFlags = -1L;

  public ProductReportOweFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eight slots, with no included layouts, so no child bindings need registering or running.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
  }

  private ProductReportOweFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 7 are passed in the order the base constructor declares them.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (CoordinatorLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (RecyclerView) bindings[5]
        , (SwipeRefreshLayout) bindings[6]
        , (TextView) bindings[7]
    );
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setFilter(String filter) {
    // Each setter ORs its bit under the lock before requesting the rebind, so bits from concurrent
    // calls are kept.
    this.filter = filter;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setKeyword(String keyword) {
    this.keyword = keyword;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setRefreshing(boolean refreshing) {
    this.refreshing = refreshing;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    requestRebind();
  }

  @Override
  public void setSortKey(String sortKey) {
    this.sortKey = sortKey;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    requestRebind();
  }

  @Override
  public void setReportDate(String reportDate) {
    this.reportDate = reportDate;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // The flags are cleared while the lock is held, so a setter call during this pass leaves its
      // bit for the next one.
      mDirtyFlags = 0L;
    }
    // 0x44 is setRefreshing or invalidateAll. For example, after invalidateAll alone (0x40), the
    // spinner is set to whatever refreshing currently holds.
    if ((dirtyFlags & 0x44L) != 0L) {
      refreshLayout.setRefreshing(refreshing);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reads the flags under the same lock the setters use.
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x40 replaces any earlier bits; the refreshing branch is the only one the flags can
      // trigger.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }
}
