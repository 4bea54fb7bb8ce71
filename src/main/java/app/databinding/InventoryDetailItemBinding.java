/*
 * Abstract data binding for a layout that shows one InventoryBillBean, exposing the root
 * ConstraintLayout and a total TextView. The bill and an ItemActionListener typed on
 * InventoryBillBean are supplied through abstract setters implemented in a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.inventory.InventoryBillBean;
import listener.ItemActionListener;
public abstract class InventoryDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvTotal;

  @Bindable
  protected InventoryBillBean mBill;

  @Bindable
  protected ItemActionListener<InventoryBillBean> mLoader;

  /**
   * ViewDataBinding's constructor runs first. Then the root layout and the total text view are
   * stored in their final fields.
   */
  protected InventoryDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LinearLayout layoutBottom, LinearLayout layoutTop,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvTotal = tvTotal;
  }

  public abstract void setLoader(@Nullable ItemActionListener<InventoryBillBean> loader);

  public abstract void setBill(@Nullable InventoryBillBean bill);
}
