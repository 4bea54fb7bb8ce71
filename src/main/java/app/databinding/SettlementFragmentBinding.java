/*
 * Gives the settlement screen typed access to its search box with clear and filter icons, a
 * pull-to-refresh list, a total text and the toolbar binding. It declares a loading flag, a
 * SettlementBillParams object and a click listener. The static inflate methods are the entry point
 * and return the subclass that implements the setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.jdxs.bean.settlement.SettlementBillParams;
import com.welbelor.jdxs.sc.R;

public abstract class SettlementFragmentBinding extends ViewDataBinding {
  public final LinearLayout bottomLayout;

  public final ImageView clearIcon;

  public final ImageView filterIcon;

  public final LinearLayout headerLayout;

  /**
   * An EditText, so its content can change by user input independently of any bound variable; read
   * it from the view when the current text is needed.
   */
  public final EditText searchEdit;

  public final ConstraintLayout rootLayout;

  public final SwipeRefreshLayout refreshLayout;

  public final RecyclerView settlementRecycler;

  public final TextView totalText;

  public final ToolbarBinding titleBar;

  /**
   * Each field is assigned from the argument with the same name; the argument order differs from
   * the field order.
   */
  protected SettlementFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LinearLayout headerLayout, LinearLayout bottomLayout,
      LinearLayout middleLayout, RecyclerView settlementRecycler, ImageView filterIcon,
      EditText searchEdit, ImageView clearIcon, RelativeLayout searchLayout,
      SwipeRefreshLayout refreshLayout, TextView totalText, ToolbarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.clearIcon = clearIcon;
    this.filterIcon = filterIcon;
    this.headerLayout = headerLayout;
    this.searchEdit = searchEdit;
    this.rootLayout = rootLayout;
    this.refreshLayout = refreshLayout;
    this.settlementRecycler = settlementRecycler;
    this.totalText = totalText;
    this.titleBar = titleBar;
  }

  public abstract void setLoading(boolean loading);

  /**
   * The subclass decides how the params object reaches the views; the protected billParams field
   * stays null until assigned.
   */
  public abstract void setBillParams(SettlementBillParams billParams);

  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * Supplies the default component from DataBindingUtil, null unless registered. With attachToRoot
   * false, root only supplies layout parameters.
   */
  public static SettlementFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettlementFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.settlement_fragment, root, attachToRoot, component);
  }

  /**
   * Defaults to false until assigned.
   */
  protected boolean loading;

  protected SettlementBillParams billParams;

  protected View.OnClickListener clickListener;
}
