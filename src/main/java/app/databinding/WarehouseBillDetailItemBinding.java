/*
 * Abstract data binding for one WarehouseBillDetailItem, exposing a root ConstraintLayout, a top
 * LinearLayout, a RecyclerView and a NestedScrollView. Besides the item and an ItemActionListener
 * for it, the layout binds a WarehouseSkuAdapter held in mSearchHelper, which getSearchHelper can
 * read back. All three values are set through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.bean.warehouse.detail.WarehouseBillDetailItem;
import listener.ItemActionListener;
import warehouse.detail.WarehouseSkuAdapter;

public abstract class WarehouseBillDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollContent;

  @Bindable
  protected WarehouseSkuAdapter mSearchHelper;

  @Bindable
  protected WarehouseBillDetailItem mItem;

  @Bindable
  protected ItemActionListener<WarehouseBillDetailItem> mLoader;

  /**
   * The rootLayout field receives the argument named layoutToolbar, and scrollContent receives
   * nestedScrollView, so the field names differ from the constructor's parameter names.
   */
  protected WarehouseBillDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutToolbar, LinearLayout layoutTop, RecyclerView rvList,
      LinearLayout layoutHeader, LinearLayout layoutTitle, NestedScrollView nestedScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = layoutToolbar;
    this.layoutTop = layoutTop;
    this.rvList = rvList;
    this.scrollContent = nestedScrollView;
  }

  /**
   * Returns the field as is; it is null until an adapter has been assigned.
   */
  @Nullable
  public WarehouseSkuAdapter getSearchHelper() {
    return mSearchHelper;
  }

  public abstract void setSearchHelper(@Nullable WarehouseSkuAdapter searchHelper);

  public abstract void setLoader(@Nullable ItemActionListener<WarehouseBillDetailItem> loader);

  public abstract void setItem(@Nullable WarehouseBillDetailItem item);
}
