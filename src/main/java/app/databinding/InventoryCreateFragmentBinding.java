/*
 * Gives the inventory creation screen typed access to the views of the inventory_create_fragment
 * layout, including the nested toolbar binding held in titleBar. It also declares the bill,
 * checked, editable and click-listener variables the layout binds. The static inflate methods are
 * the entry point and return a subclass that implements the setters. getBill reads the stored
 * BillBean back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.sc.R;

public abstract class InventoryCreateFragmentBinding extends ViewDataBinding {
  public final LinearLayout bottomBar;

  public final ConstraintLayout rootLayout;

  public final TextView emptyText;

  public final ImageView addButton;

  public final TextView titleText;

  public final RecyclerView itemRecycler;

  public final RelativeLayout headerLayout;

  /**
   * Holds the binding object of the included toolbar layout rather than a single view, so the
   * toolbar's own views are reached through that object's fields.
   */
  public final ToolbarBinding titleBar;

  public final ImageView scanIcon;

  public final TextView totalText;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Argument order differs from field order. Each field is assigned from the argument with the
   * same name, after ViewDataBinding receives the component, the root view and the observed-field
   * count.
   */
  protected InventoryCreateFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView emptyText,
      RecyclerView itemRecycler, TextView titleText, LinearLayout bottomBar, ImageView addButton,
      TextView totalText, ImageView scanIcon, RelativeLayout headerLayout,
      SwipeRefreshLayout refreshLayout, ToolbarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.rootLayout = rootLayout;
    this.emptyText = emptyText;
    this.addButton = addButton;
    this.titleText = titleText;
    this.itemRecycler = itemRecycler;
    this.headerLayout = headerLayout;
    this.titleBar = titleBar;
    this.scanIcon = scanIcon;
    this.totalText = totalText;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setBill(BillBean bill);

  public abstract void setChecked(boolean checked);

  public abstract void setEditable(boolean editable);

  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * Uses DataBindingUtil's default component, which is null unless one was registered.
   * attachToRoot decides whether the inflated view is added to root or root only supplies layout
   * parameters.
   */
  public static InventoryCreateFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventoryCreateFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.inventory_create_fragment, root, attachToRoot, component);
  }

  /**
   * Returns the protected bill field as it stands, which is null before any assignment.
   */
  public BillBean getBill() {
    return bill;
  }

  protected BillBean bill;

  /**
   * Both flags default to false until assigned.
   */
  protected boolean checked;

  protected boolean editable;

  protected View.OnClickListener clickListener;
}
