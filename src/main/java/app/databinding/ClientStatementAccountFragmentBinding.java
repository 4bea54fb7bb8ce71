/*
 * Declares the views and variables of the client statement screen, plus a static inflate entry
 * point. A subclass supplies the setters: each one stores its value in the protected field here,
 * marks it dirty and schedules a rebind that pushes the value onto the views. A fragment inflates
 * through inflate, then sets the click listener, balances, sort code and date range. It works
 * listView, refreshLayout and emptyText directly to drive the list.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.jdxs.bean.client.statement.AccountMoneyBean;
import com.welbelor.jdxs.sc.R;

/**
 * Bindings for R.layout.client_statement_account_fragment: a client's statement: the date range
 * row, the period balances, the sort tabs (time, amount, bill number) and the bill list.
 */
public abstract class ClientStatementAccountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dateLabelText;

  @NonNull
  public final TextView dateRangeText;

  @NonNull
  public final TextView beforeBalanceText;

  @NonNull
  public final TextView periodTotalText;

  @NonNull
  public final TextView currentBalanceText;

  @NonNull
  public final TextView timeTab;

  @NonNull
  public final TextView moneyTab;

  @NonNull
  public final TextView billTab;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView emptyText;

  /**
   * One listener serves the date row and all three sort tabs, so the handler has to tell them
   * apart by the view it receives.
   */
  protected View.OnClickListener clickListener;

  /**
   * True while the list has rows: the empty text shows only when it is false.
   */
  protected boolean showEmpty;

  protected String dateLabel;

  protected AccountMoneyBean statistic;

  /**
   * Sort code: 1 and 2 select the time tab, 3 and 4 the amount tab, 5 and 6 the bill tab, and the
   * odd code means ascending. Any other value, 0 included, leaves every tab unselected.
   */
  protected int sortType;

  /**
   * Joined with endDate as "start ~ end"; a null side prints as empty, so two nulls give " ~ ".
   */
  protected String startDate;

  protected String endDate;

  protected ClientStatementAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dateLayout, TextView dateLabelText, TextView dateRangeText,
      TextView beforeBalanceText, TextView periodTotalText, TextView currentBalanceText,
      TextView timeTab, TextView moneyTab, TextView billTab, SwipeRefreshLayout refreshLayout,
      RecyclerView listView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLayout = dateLayout;
    this.dateLabelText = dateLabelText;
    this.dateRangeText = dateRangeText;
    this.beforeBalanceText = beforeBalanceText;
    this.periodTotalText = periodTotalText;
    this.currentBalanceText = currentBalanceText;
    this.timeTab = timeTab;
    this.moneyTab = moneyTab;
    this.billTab = billTab;
    this.refreshLayout = refreshLayout;
    this.listView = listView;
    this.emptyText = emptyText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setShowEmpty(boolean showEmpty);

  public abstract void setDateLabel(@Nullable String dateLabel);

  public abstract void setStatistic(@Nullable AccountMoneyBean statistic);

  public abstract void setSortType(int sortType);

  public abstract void setStartDate(@Nullable String startDate);

  public abstract void setEndDate(@Nullable String endDate);

  /**
   * Inflates the layout with the default binding component and returns the layout's concrete
   * binding, on which the setters below act.
   */
  @NonNull
  public static ClientStatementAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.client_statement_account_fragment, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
