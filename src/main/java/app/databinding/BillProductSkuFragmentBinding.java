/*
 * Abstract data binding for the bill_product_sku_fragment layout, exposing its search, name, code
 * and remark inputs, three RecyclerViews, action icons and an included ToolbarBinding. The static
 * inflate methods build an instance from that layout through ViewDataBinding.inflateInternal.
 * Callers then push in a BillProduct, a position, a click listener, display flags and the title,
 * subtitle and price strings through the abstract setters, which a concrete subclass implements.
 * Four of the boolean flags can be read back through plain getters that return the protected
 * fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.sc.R;

public abstract class BillProductSkuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RecyclerView rvSku;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final LinearLayout layoutExtra;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final LinearLayout layoutFooter;

  /**
   * Binding for the included toolbar layout. Its own views are reached through this object rather
   * than as fields of this class.
   */
  @NonNull
  public final ToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView rvFooter;

  @NonNull
  public final LinearLayout layoutSummary;

  @Bindable
  protected BillProduct mBillProduct;

  /**
   * Held as a primitive int, so it reads 0 rather than absent until a value is assigned.
   */
  @Bindable
  protected int mPosition;

  /**
   * A single View.OnClickListener. Since onClick receives the clicked View, one instance can serve
   * several views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected boolean mSkuEnabled;

  @Bindable
  protected boolean mSkuSelected;

  @Bindable
  protected boolean mPriceVisible;

  @Bindable
  protected boolean mStockVisible;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected boolean mSwitchOn;

  @Bindable
  protected boolean mViewMode;

  @Bindable
  protected String mPrice;

  /**
   * Calls ViewDataBinding's constructor first, then copies the view arguments into the final
   * fields. These assignments are the only writes to those fields.
   */
  protected BillProductSkuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivAdd, LinearLayout layoutTop, LinearLayout layoutTopCab,
      RecyclerView rvSku, LinearLayout layoutSkuCab, ConstraintLayout rootLayout, ImageView ivEdit,
      ImageView ivDelete, EditText etSearch, ImageView ivScan, RecyclerView rvList,
      ImageView ivClear, LinearLayout layoutBottom, EditText etName, TextView tvPrice,
      LinearLayout layoutExtra, LinearLayout layoutBottomCab, EditText etCode, EditText etRemark,
      ImageView ivArrow, TextView tvUnit, ImageView ivIcon, TextView tvStock, LinearLayout layoutFooter,
      ToolbarBinding includeToolbar, RecyclerView rvFooter, LinearLayout layoutSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivAdd = ivAdd;
    this.layoutTop = layoutTop;
    this.rvSku = rvSku;
    this.rootLayout = rootLayout;
    this.ivEdit = ivEdit;
    this.ivDelete = ivDelete;
    this.etSearch = etSearch;
    this.ivScan = ivScan;
    this.rvList = rvList;
    this.ivClear = ivClear;
    this.layoutBottom = layoutBottom;
    this.etName = etName;
    this.tvPrice = tvPrice;
    this.layoutExtra = layoutExtra;
    this.etCode = etCode;
    this.etRemark = etRemark;
    this.ivArrow = ivArrow;
    this.tvUnit = tvUnit;
    this.ivIcon = ivIcon;
    this.tvStock = tvStock;
    this.layoutFooter = layoutFooter;
    this.includeToolbar = includeToolbar;
    this.rvFooter = rvFooter;
    this.layoutSummary = layoutSummary;
  }

  /**
   * Convenience overload that uses DataBindingUtil's default component, so callers need not supply
   * one.
   */
  @NonNull
  public static BillProductSkuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false. The returned root is therefore detached,
   * and layout_ attributes on the layout's root element are not resolved against any parent. The
   * caller must add the view to a container itself.
   */
  @Deprecated
  @NonNull
  public static BillProductSkuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bill_product_sku_fragment, null, false, component);
  }

  public abstract void setBillProduct(@Nullable BillProduct billProduct);

  public abstract void setPosition(int position);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setSkuEnabled(boolean skuEnabled);

  public abstract void setSkuSelected(boolean skuSelected);

  public abstract void setPriceVisible(boolean priceVisible);

  public abstract void setStockVisible(boolean stockVisible);

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setSwitchOn(boolean switchOn);

  public abstract void setViewMode(boolean viewMode);

  public abstract void setPrice(@Nullable String price);

  /**
   * Reads mPriceVisible directly, with no binding work involved. Like any Java boolean field, it
   * is false while no value has been assigned.
   */
  public boolean getPriceVisible() {
    return mPriceVisible;
  }

  /**
   * Reads mStockVisible the same way; it is false until a value is assigned.
   */
  public boolean getStockVisible() {
    return mStockVisible;
  }

  /**
   * Returns the last value given to setSkuEnabled, or false if that setter was never called.
   */
  public boolean isSkuEnabled() {
    return mSkuEnabled;
  }

  /**
   * Returns the last value given to setSkuSelected, or false if that setter was never called.
   */
  public boolean isSkuSelected() {
    return mSkuSelected;
  }
}
