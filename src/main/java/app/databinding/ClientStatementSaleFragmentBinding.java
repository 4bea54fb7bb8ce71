/*
 * Declares the sale record screen's views and nine protected variables that the subclass's setters
 * fill before rebinding; four of the views are included sort tab bindings. The list, swipe layout
 * and app bar are exposed for the fragment to drive. The tabs receive the sort order and sort
 * mode, and the detail row receives the name, code, type, price and date. The selected flag
 * decides whether the list or the hint is visible.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import sort.SortOrder;

/**
 * Bindings for R.layout.client_statement_sale_fragment: a sortable list: header, four sort tabs, the list and its hint.
 */
public abstract class ClientStatementSaleFragmentBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final CoordinatorLayout rootLayout;

  public final LinearLayout detailLL;

  public final LinearLayout tabLL;

  public final TextView actionTV;

  public final LinearLayout headerLL;

  public final RecyclerView itemRV;

  public final TabSortBinding moneyTab;

  public final TabSortBinding nameTab;

  public final TabSortBinding quantityTab;

  public final SwipeRefreshLayout swipeLayout;

  public final TabSortBinding timeTab;

  public final TextView hintTV;

  /**
   * One listener serves both the detail row and the action text.
   */
  protected View.OnClickListener mClickListener;

  protected String mCode;

  protected String mType;

  protected String mName;

  protected boolean mSelected;

  protected String mDate;

  protected String mPrice;

  /**
   * Passed unchanged to every tab, each of which holds its own ascending and descending pair of
   * codes.
   */
  protected int mSortMode;

  protected SortOrder mSort;

  /**
   * The parameter order must follow the subclass's super call, which takes slots from its bindings
   * array out of order: appBar from slot 15, rootLayout from slot 0.
   */
  protected ClientStatementSaleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar,
      CoordinatorLayout rootLayout,
      LinearLayout detailLL,
      LinearLayout tabLL,
      TextView actionTV,
      LinearLayout headerLL,
      RecyclerView itemRV,
      TabSortBinding moneyTab,
      TabSortBinding nameTab,
      TabSortBinding quantityTab,
      SwipeRefreshLayout swipeLayout,
      TabSortBinding timeTab,
      TextView hintTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.rootLayout = rootLayout;
    this.detailLL = detailLL;
    this.tabLL = tabLL;
    this.actionTV = actionTV;
    this.headerLL = headerLL;
    this.itemRV = itemRV;
    this.moneyTab = moneyTab;
    this.nameTab = nameTab;
    this.quantityTab = quantityTab;
    this.swipeLayout = swipeLayout;
    this.timeTab = timeTab;
    this.hintTV = hintTV;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setCode(String code);

  public abstract void setType(String type);

  public abstract void setName(String name);

  public abstract void setSelected(boolean selected);

  public abstract void setDate(String date);

  public abstract void setPrice(String price);

  public abstract void setSortMode(int sortMode);

  public abstract void setSort(SortOrder sort);
}
