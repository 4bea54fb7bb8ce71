/*
 * Abstract data binding for one selectable SKU row: a check icon, an icon, a name TextView and an
 * inner ConstraintLayout inside the root. Its state is a SkuItemBean, a checked flag, an int
 * position and an ItemActionListener typed on Integer. Each is set through an abstract setter
 * implemented in a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.product.spu.SkuItemBean;
import listener.ItemActionListener;
public abstract class SkuItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected SkuItemBean mSkuItem;

  @Bindable
  protected boolean mChecked;

  @Bindable
  protected int mPosition;

  /**
   * Shares its Integer type with mPosition rather than using SkuItemBean, so the listener receives
   * a number, not the bean.
   */
  @Bindable
  protected ItemActionListener<Integer> mLoader;

  protected SkuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView ivCheck, ImageView ivIcon, ConstraintLayout layoutItem,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.layoutItem = layoutItem;
    this.tvName = tvName;
  }

  public abstract void setLoader(@Nullable ItemActionListener<Integer> loader);

  public abstract void setChecked(boolean checked);

  public abstract void setSkuItem(@Nullable SkuItemBean skuItem);

  public abstract void setPosition(int position);
}
