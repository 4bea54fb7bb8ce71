/*
 * Holds the product-visitor report screen's variables and copies all of them onto the views on
 * each binding pass. Each setter stores its value in the base class's protected field, marks its
 * own dirty bit and asks for a rebind. executeBindings then clears the flags and rewrites every
 * view, whichever bits were set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import product.visitor.ProductVisitorFragment;

/**
 * Binding for R.layout.product_report_visitor_fragment. Slots: 0 root, 1 dateLL, 2 dateFilterTV,
 * 3 dateRangeTV, 4 totalTV, 5 refreshLayout, 6 recyclerView, 7 emptyTV.
 * Dirty bits: dateFilter 0x1, beginDate 0x2, endDate 0x4, totalRows 0x8, empty 0x10, loader 0x20;
 * invalidateAll sets 0x40.
 */
public class ProductReportVisitorFragmentBinding extends ProductVisitorFragmentBinding {
  /**
   * Replaced with 0x40 by the constructor's invalidateAll before any pass can run.
   */
  private long mDirtyFlags = -1L;

  public ProductReportVisitorFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
  }

  private ProductReportVisitorFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[4], (SwipeRefreshLayout) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[7]);
    // Clears the tags mapBindings used to find the views; setRootTag then tags the root for this
    // binding.
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the bit under the lock so hasPendingBindings sees it, then requests the rebind outside
   * the lock.
   */
  private void dirty(long bit) {
    synchronized (this) {
      mDirtyFlags |= bit;
    }
    requestRebind();
  }

  @Override
  public void setDateFilter(String dateFilter) {
    mDateFilter = dateFilter;
    dirty(0x1L);
  }

  @Override
  public void setBeginDate(String beginDate) {
    mBeginDate = beginDate;
    dirty(0x2L);
  }

  @Override
  public void setEndDate(String endDate) {
    mEndDate = endDate;
    dirty(0x4L);
  }

  @Override
  public void setTotalRows(String totalRows) {
    mTotalRows = totalRows;
    dirty(0x8L);
  }

  @Override
  public void setEmpty(boolean empty) {
    mEmpty = empty;
    dirty(0x10L);
  }

  @Override
  public void setLoader(ProductVisitorFragment loader) {
    mLoader = loader;
    dirty(0x20L);
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    dateFilterTV.setText(mDateFilter);
    // A null begin date clears the range; otherwise the two dates are joined with " ~ ", so "A"
    // and "B" show as "A ~ B".
    dateRangeTV.setText(mBeginDate == null ? null : mBeginDate + " ~ " + mEndDate);
    totalTV.setText(mTotalRows);
    // emptyTV is hidden when mEmpty is true, which matches the base class's rule that true means
    // rows exist.
    emptyTV.setVisibility(mEmpty ? View.GONE : View.VISIBLE);
    dateLL.setOnClickListener(mLoader);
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
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }
}
