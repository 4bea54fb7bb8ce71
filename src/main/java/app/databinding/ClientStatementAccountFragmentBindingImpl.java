/*
 * Keeps the statement screen's views in step with its seven variables through a dirty bit mask.
 * Each setter stores its value, ORs its bit under the object lock and asks for a rebind.
 * executeBindings later takes and clears the mask in one locked step, then refreshes only the view
 * groups whose bits, or the full-rebind bit 0x40, are set. The constructor clears the layout's
 * binding tags, ties the binding to the root and calls invalidateAll, so the first pass fills
 * every view. bindSortTab turns the single sortType value into the look of all three tabs.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.client_statement_account_fragment. Slot 0 is the root; slots 1 to 12 hold
 * the views ClientStatementAccountFragmentBinding declares, in its constructor's order.
 * Dirty bits: clickListener 0x1, showEmpty 0x2, dateLabel 0x4, statistic 0x8, sortType 0x10,
 * startDate / endDate 0x20; invalidateAll sets 0x40.
 */
public class ClientStatementAccountFragmentBindingImpl extends ClientStatementAccountFragmentBinding {
  /**
   * Overwritten with 0x40 by the invalidateAll call before the constructor returns.
   */
  private long mDirtyFlags = -1L;

  public ClientStatementAccountFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, null));
  }

  private ClientStatementAccountFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (SwipeRefreshLayout) bindings[10]
        , (RecyclerView) bindings[11]
        , (TextView) bindings[12]
    );
    // Clearing the tags the layout put on each mapped view keeps them from being read as binding
    // tags again; null slots fail instanceof and are skipped.
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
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
  public void setShowEmpty(boolean showEmpty) {
    this.showEmpty = showEmpty;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setDateLabel(String dateLabel) {
    this.dateLabel = dateLabel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setStatistic(com.welbelor.jdxs.bean.client.statement.AccountMoneyBean statistic) {
    this.statistic = statistic;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    requestRebind();
  }

  @Override
  public void setSortType(int sortType) {
    this.sortType = sortType;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    requestRebind();
  }

  @Override
  public void setStartDate(String startDate) {
    this.startDate = startDate;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    requestRebind();
  }

  @Override
  public void setEndDate(String endDate) {
    this.endDate = endDate;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Reading and zeroing the mask under one lock means a setter that runs during this pass sets
    // its bit afresh and is handled on the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    if ((dirtyFlags & 0x41L) != 0L) {
      dateLayout.setOnClickListener(clickListener);
      timeTab.setOnClickListener(clickListener);
      moneyTab.setOnClickListener(clickListener);
      billTab.setOnClickListener(clickListener);
    }
    // showEmpty true hides the empty text; false, which is also the value before any call, shows
    // it.
    if ((dirtyFlags & 0x42L) != 0L) {
      emptyText.setVisibility(showEmpty ? View.GONE : View.VISIBLE);
    }
    if ((dirtyFlags & 0x44L) != 0L) {
      TextViewBindingAdapter.setText(dateLabelText, dateLabel);
    }
    // A null statistic blanks all three balance texts rather than leaving the last values on
    // screen.
    if ((dirtyFlags & 0x48L) != 0L) {
      TextViewBindingAdapter.setText(beforeBalanceText, statistic == null ? null : statistic.beforeBalance);
      TextViewBindingAdapter.setText(periodTotalText, statistic == null ? null : statistic.periodTotal);
      TextViewBindingAdapter.setText(currentBalanceText, statistic == null ? null : statistic.currentBalance);
    }
    if ((dirtyFlags & 0x50L) != 0L) {
      // Each tab stands for a pair of codes (1/2, 3/4, 5/6); the one holding the current code is
      // selected and shows its direction, the odd code of a pair being ascending.
      bindSortTab(timeTab, R.string.client_sort_time, 1);
      bindSortTab(moneyTab, R.string.client_sort_amount, 3);
      bindSortTab(billTab, R.string.client_sort_bill_no, 5);
    }
    if ((dirtyFlags & 0x60L) != 0L) {
      TextViewBindingAdapter.setText(dateRangeText, (startDate == null ? "" : startDate) + " ~ "
          + (endDate == null ? "" : endDate));
    }
  }

  /**
   * Worked example: with sortType 4 and ascCode 3 the tab is selected, drawn in the theme colour
   * and titled with " ↓". With ascCode 1 or 5 the tab is unselected and shows the bare title in
   * the normal colour.
   */
  private void bindSortTab(TextView tab, int titleId, int ascCode) {
    boolean selected = sortType == ascCode || sortType == ascCode + 1;
    String title = tab.getContext().getString(titleId);
    tab.setSelected(selected);
    tab.setTextColor(getColorFromResource(tab, selected ? R.color.app_theme : R.color.text_normal));
    TextViewBindingAdapter.setText(tab, selected ? title + (sortType == ascCode ? " ↑" : " ↓") : title);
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
