/*
 * Abstract data binding for a layout that shows one InventoryProductIndexBean, exposing only its
 * root ConstraintLayout as a view. The bean and an ItemActionListener for it come in through two
 * abstract setters. The matching @Bindable fields are held here for the implementing subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.inventory.InventoryProductIndexBean;
import listener.ItemActionListener;
public abstract class InventoryProductItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected InventoryProductIndexBean mProductIndex;

  @Bindable
  protected ItemActionListener<InventoryProductIndexBean> mLoader;

  /**
   * After ViewDataBinding's constructor runs, stores the root layout in its final field.
   */
  protected InventoryProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LinearLayout layoutTop, LinearLayout layoutBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setLoader(@Nullable ItemActionListener<InventoryProductIndexBean> loader);

  public abstract void setProductIndex(@Nullable InventoryProductIndexBean productIndex);
}
