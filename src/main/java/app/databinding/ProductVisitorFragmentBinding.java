/*
 * Declares the product-visitor report screen's views and the variables its binding draws from. The
 * constructor only stores the views a subclass resolves from the layout, and inflate builds the
 * layout through the default binding component. In ProductReportVisitorFragmentBinding each
 * abstract setter stores its value in the matching protected field and schedules a rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.jdxs.sc.R;

import product.visitor.ProductVisitorFragment;

/**
 * Views and variables of R.layout.product_report_visitor_fragment (product visitors): the date
 * filter (dateLL, reported to the loader's onClick), the range, the total count, and the list.
 */
public abstract class ProductVisitorFragmentBinding extends ViewDataBinding {
  public final LinearLayout dateLL;
  public final TextView dateFilterTV;
  public final TextView dateRangeTV;
  public final TextView totalTV;
  public final SwipeRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;
  public final TextView emptyTV;

  /**
   * These fields are written by the subclass setters and read back in its executeBindings; the
   * base class only declares them.
   */
  protected String mDateFilter;
  protected String mBeginDate;
  protected String mEndDate;
  protected String mTotalRows;
  protected boolean mEmpty;
  /**
   * Given to dateLL as its click listener, so the fragment itself handles taps on the date filter.
   */
  protected ProductVisitorFragment mLoader;

  protected ProductVisitorFragmentBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout dateLL, TextView dateFilterTV, TextView dateRangeTV, TextView totalTV,
      SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, TextView emptyTV) {
    super(bindingComponent, root, localFieldCount);
    this.dateLL = dateLL;
    this.dateFilterTV = dateFilterTV;
    this.dateRangeTV = dateRangeTV;
    this.totalTV = totalTV;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyTV = emptyTV;
  }

  /**
   * inflateInternal returns a ViewDataBinding, so the cast relies on the layout being bound by a
   * subclass of this class.
   */
  public static ProductVisitorFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ProductVisitorFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.product_report_visitor_fragment,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setDateFilter(String dateFilter);

  public abstract void setBeginDate(String beginDate);

  public abstract void setEndDate(String endDate);

  public abstract void setTotalRows(String totalRows);

  /**
   * True when the list has rows (the name is the code's).
   */
  public abstract void setEmpty(boolean empty);

  public abstract void setLoader(ProductVisitorFragment loader);
}
