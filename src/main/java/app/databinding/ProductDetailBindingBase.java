/*
 * Holds the product detail layout's views as final references, supplied once through the
 * constructor. The class declares three abstract setters for the click listener, product and
 * search text, and its protected fields give a subclass somewhere to keep those values.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welbelor.jdxs.bean.product.ProductBean;
import com.welbelor.jdxs.module.image.circle.CircleIndicator;

/**
 * Bindings for R.layout.product_detail_fragment: a product page: images, name, price and unit lists.
 */
public abstract class ProductDetailBindingBase extends ViewDataBinding {
  public final ImageView addImage;

  public final ImageView defaultImageIV;

  public final ImageView cameraImage;

  public final ConstraintLayout headerCL;

  public final RecyclerView imageRV;

  public final CircleIndicator indicator;

  public final TextView nameText;

  public final NestedScrollView nestedScrollView;

  public final RecyclerView priceRV;

  public final ImageView moreImage;

  public final LinearLayout statusBarHeight;

  public final RecyclerView titleRV;

  public final TextView unitTitle;

  protected View.OnClickListener clickListener;

  protected ProductBean productBean;

  protected String searchText;

  /**
   * Several parameters share a type, such as the four ImageViews and the three RecyclerViews. A
   * caller that swaps two of them still compiles but wires the wrong views, so the argument order
   * must be kept.
   */
  protected ProductDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addImage,
      ImageView defaultImageIV,
      ImageView cameraImage,
      ConstraintLayout headerCL,
      RecyclerView imageRV,
      CircleIndicator indicator,
      TextView nameText,
      NestedScrollView nestedScrollView,
      RecyclerView priceRV,
      ImageView moreImage,
      LinearLayout statusBarHeight,
      RecyclerView titleRV,
      TextView unitTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields it should track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.defaultImageIV = defaultImageIV;
    this.cameraImage = cameraImage;
    this.headerCL = headerCL;
    this.imageRV = imageRV;
    this.indicator = indicator;
    this.nameText = nameText;
    this.nestedScrollView = nestedScrollView;
    this.priceRV = priceRV;
    this.moreImage = moreImage;
    this.statusBarHeight = statusBarHeight;
    this.titleRV = titleRV;
    this.unitTitle = unitTitle;
  }

  /**
   * Abstract: each subclass decides how the listener reaches the views.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * The product shown on the page; the subclass decides which views it feeds.
   */
  public abstract void setBean(ProductBean bean);

  /**
   * Search text passed to the page; its use depends on the subclass.
   */
  public abstract void setSearchText(String searchText);
}
