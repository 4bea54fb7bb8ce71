package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import sort.SortOrder;

/**
 * Bindings for R.layout.tab_sort: one sort tab, its title and an icon that shows whether the list
 * is sorted by this tab ascending, descending or not at all.
 */
public abstract class TabSortBinding extends ViewDataBinding {
  public final TextView titleView;

  public final ImageView sortIcon;

  protected SortOrder sort;

  protected int ascMode;

  protected int descMode;

  protected int tabId;

  protected String title;

  protected String sortKey;

  protected int sortMode;

  protected TabSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView sortIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.sortIcon = sortIcon;
  }

  public abstract void setSort(SortOrder sort);

  /**
   * The sort mode that means "ascending by this tab".
   */
  public abstract void setAscMode(int ascMode);

  /**
   * The sort mode that means "descending by this tab".
   */
  public abstract void setDescMode(int descMode);

  public abstract void setTabId(int tabId);

  public abstract void setTitle(String title);

  public abstract void setSortKey(String sortKey);

  /**
   * The list's current sort mode; it picks this tab's icon.
   */
  public abstract void setSortMode(int sortMode);
}
