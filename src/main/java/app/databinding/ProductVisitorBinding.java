/*
 * Abstract data binding for a row showing one ProductVisitorBean through name, count, time,
 * address and status TextViews and an icon. The visitor is held in a @Bindable field and set
 * through setVisitor. setLoader is also abstract, and this class declares no field for the
 * listener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.product.report.visitor.ProductVisitorBean;
import listener.ItemActionListener;
public abstract class ProductVisitorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected ProductVisitorBean mVisitor;

  /**
   * ViewDataBinding's constructor runs first, then the six exposed views are stored in final
   * fields.
   */
  protected ProductVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, ImageView ivIcon, TextView tvCount, ImageView ivRightArrow, TextView tvTime,
      TextView tvAddress, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.ivIcon = ivIcon;
    this.tvCount = tvCount;
    this.tvTime = tvTime;
    this.tvAddress = tvAddress;
    this.tvStatus = tvStatus;
  }

  public abstract void setVisitor(@Nullable ProductVisitorBean visitor);

  public abstract void setLoader(@Nullable ItemActionListener<ProductVisitorBean> loader);
}
