/*
 * Abstract data binding for a layout that shows a single BillProduct through name, code, count,
 * unit price, stock and remark text views plus a check image. Its state comes from four @Bindable
 * values: the product, an int count, a boolean checked flag and an ItemActionListener typed on
 * Integer rather than on BillProduct. Each value is fed in through an abstract setter that a
 * concrete subclass implements. The view references are final and set once at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.bill.product.BillProduct;
import listener.ItemActionListener;
public abstract class BillProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout layoutCount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStock;

  @Bindable
  protected BillProduct mBillProduct;

  @Bindable
  protected int mCount;

  /**
   * Typed on Integer, so anything passed through this listener is a number, not the BillProduct
   * itself.
   */
  @Bindable
  protected ItemActionListener<Integer> mLoader;

  @Bindable
  protected boolean mChecked;

  /**
   * The super call must come first, as Java requires. The view arguments are then copied into the
   * final fields, and this is the only place those fields are assigned.
   */
  protected BillProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTop, TextView tvTitle, ConstraintLayout rootLayout, TextView tvName,
      TextView tvPrice, LinearLayout layoutCount, TextView tvCount, TextView tvCollection,
      TextView tvCode, LinearLayout layoutPrice, TextView tvPriceUnit, ImageView ivCheck,
      TextView tvRemark, TextView tvStock, TextView tvExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.rootLayout = rootLayout;
    this.tvName = tvName;
    this.layoutCount = layoutCount;
    this.tvCount = tvCount;
    this.tvCode = tvCode;
    this.layoutPrice = layoutPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.ivCheck = ivCheck;
    this.tvRemark = tvRemark;
    this.tvStock = tvStock;
  }

  public abstract void setLoader(@Nullable ItemActionListener<Integer> loader);

  public abstract void setCount(int count);

  public abstract void setChecked(boolean checked);

  public abstract void setBillProduct(@Nullable BillProduct billProduct);
}
