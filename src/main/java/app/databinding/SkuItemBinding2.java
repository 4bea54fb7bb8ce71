/*
 * Exposes one SKU row (a name text, a check image and a LinearLayout). It declares setters for the
 * SkuEntity, an int count and an ItemActionListener typed on Integer.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import listener.ItemActionListener;
import com.welbelor.jdxs.database.entity.bill.SkuEntity;

public abstract class SkuItemBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final LinearLayout skuLayout;

  protected SkuEntity sku;

  /**
   * Primitive count, 0 until assigned; setCount cannot take null.
   */
  protected int count;

  /**
   * Its callbacks carry Integer values, not the SkuEntity.
   */
  protected ItemActionListener<Integer> countHolder;

  protected SkuItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, ImageView checkView, LinearLayout skuLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.checkView = checkView;
    this.skuLayout = skuLayout;
  }

  public abstract void setSku(@Nullable SkuEntity sku);

  public abstract void setCount(int count);

  public abstract void setCountHolder(@Nullable ItemActionListener<Integer> countHolder);
}
