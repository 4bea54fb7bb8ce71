/*
 * Declares the views of the bill product screen and of the product row, plus the variables that
 * drive them, and leaves every setter abstract. TransferConfirmItemBindingImpl passes the screen
 * views to the constructor by position. Afterwards it assigns the row's views straight to the
 * public non-final fields, and it reacts to each setter by rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import listener.ItemActionListener;
import com.welbelor.jdxs.bean.bill.product.BillProduct;
import transfer.confirm.TransferSkuAdapter;

/**
 * Binding for the bill product detail screen. Besides views, it carries sort, view mode, filter
 * adapter, product and three flags as layout variables.
 */
public abstract class TransferConfirmItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout toolLayout;

  /**
   * Shows the product name, prefixed by viewMode and a dot when viewMode is above 0.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Shows the product's stock through R.string.transfer_stock.
   */
  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final ImageView viewModeIcon;

  @NonNull
  public final TextView totalView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView selectedView;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView statusView;

  /**
   * Shows the product's unit through R.string.transfer_unit.
   */
  @NonNull
  public final TextView unitView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final TextView remarkView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final TextView subtotalView;

  @NonNull
  public final TextView taxView;

  @NonNull
  public final TextView payView;

  /**
   * Views of the transfer product row (TransferProductAdapter), set by the implementation.
   */
  public View rootView;
  /**
   * These five are not final and are not set in this constructor, so they stay null until a
   * subclass assigns them.
   */
  public ImageView productImage;
  public TextView formulaText;
  public EditText quantityText;
  /**
   * Enabled only while editable; its row is shown only for an editable product with SKUs.
   */
  public EditText skuTotalText;
  /**
   * Shown only when the product has SKUs and expanded is true.
   */
  public RecyclerView skuRecyclerView;

  /**
   * Starts at 0 until setSortType is called; viewMode likewise starts at 0.
   */
  protected int sortType;

  /**
   * The implementation uses a value above 0 as the row number in the title; 0 or less leaves no
   * prefix.
   */
  protected int viewMode;

  /**
   * Adapter passed in through setFilter and read back through getFilter.
   */
  protected TransferSkuAdapter filter;

  /**
   * Read again when a tap happens, so a click reports whatever product is set at that moment.
   */
  protected BillProduct product;

  /**
   * Receives the clicked view's id and the product; while it is null, clicks are ignored.
   */
  protected ItemActionListener<BillProduct> productHolder;

  /**
   * selected, editable and expanded all start false until their setters are called.
   */
  protected boolean selected;

  /**
   * editable shows the plus and minus buttons and enables both quantity fields; expanded shows the
   * SKU list of a product that has SKUs.
   */
  protected boolean editable;

  protected boolean expanded;

  /**
   * Very long positional list with many repeated ImageView, TextView and LinearLayout types. Any
   * reordering still compiles but binds the wrong view to a field.
   */
  protected TransferConfirmItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ImageView searchIcon, LinearLayout searchLayout, LinearLayout toolLayout,
      TextView titleView, ConstraintLayout headerLayout, TextView countView, TextView amountView,
      TextView priceView, ImageView sortIcon, ImageView viewModeIcon, ImageView listIcon,
      TextView totalView, ImageView checkIcon, TextView selectedView, LinearLayout filterLayout,
      RecyclerView productList, TextView statusView, TextView unitView, EditText searchEdit,
      LinearLayout bottomLayout, ImageView clearIcon, NestedScrollView scrollView,
      EditText remarkEdit, TextView remarkView, ImageView addIcon, TextView subtotalView,
      TextView taxView, TextView payView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.toolLayout = toolLayout;
    this.titleView = titleView;
    this.headerLayout = headerLayout;
    this.countView = countView;
    this.amountView = amountView;
    this.priceView = priceView;
    this.sortIcon = sortIcon;
    this.viewModeIcon = viewModeIcon;
    this.totalView = totalView;
    this.checkIcon = checkIcon;
    this.selectedView = selectedView;
    this.filterLayout = filterLayout;
    this.productList = productList;
    this.statusView = statusView;
    this.unitView = unitView;
    this.searchEdit = searchEdit;
    this.bottomLayout = bottomLayout;
    this.clearIcon = clearIcon;
    this.scrollView = scrollView;
    this.remarkEdit = remarkEdit;
    this.remarkView = remarkView;
    this.addIcon = addIcon;
    this.subtotalView = subtotalView;
    this.taxView = taxView;
    this.payView = payView;
  }

  public abstract void setSortType(int sortType);

  public abstract void setViewMode(int viewMode);

  public abstract void setFilter(@Nullable TransferSkuAdapter filter);

  /**
   * Returns the last adapter passed to setFilter, or null before that.
   */
  @Nullable
  public TransferSkuAdapter getFilter() {
    return filter;
  }

  /**
   * A null product clears the title, stock, unit, quantity and formula texts, and hides the
   * formula text, the all-SKU row and the SKU list.
   */
  public abstract void setProduct(@Nullable BillProduct product);

  public abstract void setProductHolder(@Nullable ItemActionListener<BillProduct> productHolder);

  /**
   * Sets the selected state of the row root, which its drawables can reflect.
   */
  public abstract void setSelected(boolean selected);

  public abstract void setEditable(boolean editable);

  public abstract void setExpanded(boolean expanded);
}
