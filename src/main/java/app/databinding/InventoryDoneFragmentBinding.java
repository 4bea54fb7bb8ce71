/*
 * Binds the finished stock-take list screen: an included toolbar, a summary line built from the
 * bill number, date and warehouse, a statistic line, a pull-to-refresh list and an empty-state
 * text. Each setter stores its value, ORs in one dirty bit and requests a rebind. executeBindings
 * gates only the toolbar listener on those bits. The summary, statistic and empty state are
 * recomputed from the stored fields on every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.jdxs.bean.inventory.InventoryDoneStatisticBean;
import com.welbelor.jdxs.bean.inventory.InventorySummaryBean;
import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.inventory_done_fragment. Slots: 0 root, 1 titleBar (included toolbar),
 * 2 summary text, 3 statistic text, 4 refreshLayout, 5 recyclerView, 6 empty text.
 * Dirty bits: clickListener 0x1, summary 0x2, statistic 0x4, hasData 0x8; invalidateAll sets 0x10.
 */
public class InventoryDoneFragmentBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Null: no views outside the bound slots are looked up by id.
   */
  private static final SparseIntArray sViewsWithIds = null;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
  }

  public final ToolbarBinding titleBar;
  public final TextView summaryTV;
  public final TextView statisticTV;
  public final SwipeRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;
  public final TextView emptyTV;

  protected View.OnClickListener mClickListener;
  protected InventorySummaryBean mSummary;
  protected InventoryDoneStatisticBean mStatistic;
  protected boolean mHasData;
  /**
   * All bits set until the constructor's invalidateAll overwrites the value with 0x10.
   */
  private long mDirtyFlags = -1L;

  public InventoryDoneFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private InventoryDoneFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    titleBar = (ToolbarBinding) bindings[1];
    summaryTV = (TextView) bindings[2];
    statisticTV = (TextView) bindings[3];
    refreshLayout = (SwipeRefreshLayout) bindings[4];
    recyclerView = (RecyclerView) bindings[5];
    emptyTV = (TextView) bindings[6];
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setContainedBinding(titleBar);
    setRootTag(root);
    invalidateAll();
  }

  public static InventoryDoneFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates through DataBindingUtil with this screen's layout. parent and attachToParent keep
    // their LayoutInflater meaning.
    return DataBindingUtil.inflate(inflater, R.layout.inventory_done_fragment, parent, attachToParent);
  }

  private void dirty(long bit) {
    synchronized (this) {
      mDirtyFlags |= bit;
    }
    requestRebind();
  }

  public void setClickListener(View.OnClickListener clickListener) {
    mClickListener = clickListener;
    dirty(0x1L);
  }

  public void setSummary(InventorySummaryBean summary) {
    mSummary = summary;
    dirty(0x2L);
  }

  public void setStatistic(InventoryDoneStatisticBean statistic) {
    mStatistic = statistic;
    dirty(0x4L);
  }

  public void setHasData(boolean hasData) {
    mHasData = hasData;
    dirty(0x8L);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // 0x11 is the listener bit plus the invalidateAll bit. After construction the flags are 0x10,
    // and setSummary makes them 0x12; 0x12 & 0x11 = 0x10, so the listener is passed on that pass.
    // A later setSummary alone (0x02) skips it.
    if ((dirtyFlags & 0x11L) != 0L) {
      titleBar.setClickListener(mClickListener);
    }
    InventorySummaryBean summary = mSummary;
    // A null summary clears the text. Otherwise bill number, date and warehouse fill the
    // inventory_done_summary format.
    summaryTV.setText(summary == null ? null : getRoot().getResources().getString(R.string.inventory_done_summary,
        summary.billNo, summary.billDate, summary.warehouseName));
    InventoryDoneStatisticBean statistic = mStatistic;
    // A null statistic hides the line and leaves its old text in place. A non-null one shows the
    // line and rewrites all five figures.
    statisticTV.setVisibility(statistic == null ? View.GONE : View.VISIBLE);
    if (statistic != null) {
      statisticTV.setText(getRoot().getResources().getString(R.string.inventory_done_statistic,
          statistic.countQty, statistic.stockQty, statistic.gainQty, statistic.lossQty, statistic.money));
    }
    // mHasData starts false, so the empty text is visible until setHasData(true) is called.
    emptyTV.setVisibility(mHasData ? View.GONE : View.VISIBLE);
    executeBindingsOn(titleBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Dirty while the included toolbar has its own pending work, even with no bit set here.
    return titleBar.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
    }
    // Invalidating the toolbar as well makes the executeBindingsOn call rerun all of its bindings.
    titleBar.invalidateAll();
    requestRebind();
  }
}
