/*
 * Keeps the views of one bill product row (name, unit, price, amount, stock, count, subtotal and a
 * check image) as final fields. It also holds protected variables for the product, its selection
 * state and an ItemActionListener. It declares no setters, so those variables can only be assigned
 * from a subclass or from the same package.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import listener.ItemActionListener;
import com.welbelor.jdxs.bean.bill.product.BillProduct;

public abstract class BillProductListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView unitView;

  @NonNull
  public final LinearLayout unitLayout;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final LinearLayout stockLayout;

  @NonNull
  public final TextView stockView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView subtotalView;

  /**
   * Variables with no initializer: product and productHolder start null and selected starts false
   * until a subclass assigns them.
   */
  protected BillProduct product;

  protected boolean selected;

  /**
   * Typed on BillProduct, so the values its callbacks carry are products.
   */
  protected ItemActionListener<BillProduct> productHolder;

  protected BillProductListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, TextView nameView, ConstraintLayout rootLayout, TextView unitView,
      TextView extraView, LinearLayout unitLayout, RecyclerView recyclerView, TextView priceView,
      TextView remarkView, TextView amountView, LinearLayout stockLayout, TextView stockView,
      ImageView checkView, TextView countView, TextView subtotalView, TextView extraView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.rootLayout = rootLayout;
    this.unitView = unitView;
    this.unitLayout = unitLayout;
    this.priceView = priceView;
    this.amountView = amountView;
    this.stockLayout = stockLayout;
    this.stockView = stockView;
    this.checkView = checkView;
    this.countView = countView;
    this.subtotalView = subtotalView;
  }
}
