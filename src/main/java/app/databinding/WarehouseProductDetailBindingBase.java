/*
 * Declares the views of the product detail screen and the four values it shows: a click listener,
 * the refreshing state, the search text and the detail item. A subclass receives the views from
 * the layout's binding array through the constructor and implements the setters that feed the
 * protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.welbelor.jdxs.bean.warehouse.product.WarehouseProductDetailItem;

/**
 * Bindings for R.layout.warehouse_product_detail_fragment: one product's stock per warehouse: header, totals and the list.
 */
public abstract class WarehouseProductDetailBindingBase extends ViewDataBinding {
  public final ConstraintLayout container;

  public final LinearLayout headerLL;

  public final LinearLayout amountLL;

  public final LinearLayout warehouseLL;

  public final LinearLayout stockLL;

  public final RecyclerView listRV;

  public final TextView warehouseName;

  public final CheckBox checkbox;

  public final SwipeRefreshLayout swipeLayout;

  /**
   * toolbar holds an included layout's binding rather than a view, so the toolbar's own values are
   * set through that binding.
   */
  public final ToolbarBinding toolbar;

  public final LinearLayout sumLL;

  public final LinearLayout totalLL;

  /**
   * The protected fields hold the values given to the setters, which the subclass reads while
   * binding.
   */
  protected View.OnClickListener clickListener;

  protected boolean refreshing;

  protected String searchText;

  protected WarehouseProductDetailItem detailItem;

  protected WarehouseProductDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container,
      LinearLayout headerLL,
      LinearLayout amountLL,
      LinearLayout warehouseLL,
      LinearLayout stockLL,
      RecyclerView listRV,
      TextView warehouseName,
      CheckBox checkbox,
      SwipeRefreshLayout swipeLayout,
      ToolbarBinding toolbar,
      LinearLayout sumLL,
      LinearLayout totalLL) {
    // _localFieldCount is the number of observable fields the binding watches. It is passed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.headerLL = headerLL;
    this.amountLL = amountLL;
    this.warehouseLL = warehouseLL;
    this.stockLL = stockLL;
    this.listRV = listRV;
    this.warehouseName = warehouseName;
    this.checkbox = checkbox;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.sumLL = sumLL;
    this.totalLL = totalLL;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setRefreshing(boolean refreshing);

  public abstract void setSearchText(String searchText);

  /**
   * setItem feeds the detailItem field, although the two names differ.
   */
  public abstract void setItem(WarehouseProductDetailItem item);
}
