/*
 * Exposes the same set of product row views as the list item binding. Here the variables are a
 * product, a selected flag, a row position and an ItemActionListener typed on Integer rather than
 * BillProduct. Public abstract setters are declared for all four, so a holder can push each value
 * and a subclass decides how it reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import listener.ItemActionListener;
import com.welbelor.jdxs.bean.bill.product.BillProduct;

public abstract class BillProductSummaryBinding extends ViewDataBinding {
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

  protected BillProduct product;

  protected boolean selected;

  /**
   * Row index; a primitive with no initializer, so it reads 0 until assigned.
   */
  protected int position;

  /**
   * Parameterised with Integer, so its callbacks carry an Integer value instead of the BillProduct
   * itself.
   */
  protected ItemActionListener<Integer> countHolder;

  protected BillProductSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, TextView nameView, ConstraintLayout rootLayout, TextView unitView,
      TextView extraView, LinearLayout unitLayout, TextView priceView, TextView remarkView,
      TextView amountView, LinearLayout stockLayout, TextView stockView, ImageView checkView,
      TextView countView, TextView subtotalView, TextView extraView5) {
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

  public abstract void setProduct(@Nullable BillProduct product);

  public abstract void setSelected(boolean selected);

  /**
   * Takes a primitive int, so unlike the object setters a position cannot be cleared with null.
   */
  public abstract void setPosition(int position);

  public abstract void setCountHolder(@Nullable ItemActionListener<Integer> countHolder);
}
