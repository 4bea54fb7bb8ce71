/*
 * Gives the product debt report screen typed access to its CoordinatorLayout, content area,
 * pull-to-refresh wrapper, RecyclerView and total text. It declares string variables for filter,
 * keyword, sort key and report date, plus a refreshing flag and a click listener. A static inflate
 * method hands the product_report_owe_fragment layout to inflateInternal and returns the subclass
 * that implements the setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.welbelor.jdxs.sc.R;

public abstract class ProductReportOweFragmentBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final LinearLayout contentLayout;

  public final RecyclerView oweRecycler;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView totalText;

  /**
   * The AppBarLayout arrives as an argument alongside the other views. Stored fields are assigned
   * from arguments with matching names, not by position.
   */
  protected ProductReportOweFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
      LinearLayout contentLayout, LinearLayout footerLayout, RecyclerView oweRecycler,
      SwipeRefreshLayout refreshLayout, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.contentLayout = contentLayout;
    this.oweRecycler = oweRecycler;
    this.refreshLayout = refreshLayout;
    this.totalText = totalText;
  }

  /**
   * Abstract setters; the implementing subclass decides how each string reaches the views.
   */
  public abstract void setFilter(String filter);

  public abstract void setKeyword(String keyword);

  public abstract void setRefreshing(boolean refreshing);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setSortKey(String sortKey);

  public abstract void setReportDate(String reportDate);

  /**
   * Uses DataBindingUtil's default component, which is null unless registered. attachToRoot
   * decides whether root receives the view.
   */
  public static ProductReportOweFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductReportOweFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.product_report_owe_fragment, root, attachToRoot, component);
  }

  /**
   * The four string fields start null until assigned, so code reading them must handle null.
   */
  protected String sortKey;

  protected String keyword;

  protected String filter;

  protected String reportDate;

  /**
   * Starts false, Java's default, until assigned.
   */
  protected boolean refreshing;

  protected View.OnClickListener clickListener;
}
