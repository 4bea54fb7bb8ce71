/*
 * Exposes one warehouse product row (a root layout plus name, stock and unit layouts). It declares
 * setters for a WarehouseProductBean, its int position and an ItemActionListener typed on the
 * bean.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import listener.ItemActionListener;
import com.welbelor.jdxs.bean.warehouse.WarehouseProductBean;

public abstract class WarehouseItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout stockLayout;

  @NonNull
  public final LinearLayout unitLayout;

  protected WarehouseProductBean warehouseProduct;

  /**
   * Primitive int with no initializer, so it reads 0 until setPosition is implemented to assign
   * it.
   */
  protected int position;

  /**
   * Typed on WarehouseProductBean, so its callbacks carry the bean rather than the position.
   */
  protected ItemActionListener<WarehouseProductBean> productHolder;

  protected WarehouseItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, LinearLayout layout,
      LinearLayout nameLayout, LinearLayout stockLayout, LinearLayout unitLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameLayout = nameLayout;
    this.stockLayout = stockLayout;
    this.unitLayout = unitLayout;
  }

  public abstract void setWarehouseProduct(@Nullable WarehouseProductBean warehouseProduct);

  public abstract void setPosition(int position);

  public abstract void setProductHolder(
      @Nullable ItemActionListener<WarehouseProductBean> productHolder);
}
