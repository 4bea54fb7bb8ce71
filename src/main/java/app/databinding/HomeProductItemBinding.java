/*
 * Binds one product row. The product drives the name, status, online/offline label and image,
 * while a separately supplied price string drives the price text. Each setter records its value,
 * sets its dirty bit and requests a rebind. executeBindings takes and clears the bits under the
 * lock, then refreshes each group only when its own bit or the invalidateAll bit 0x4 is set.
 * getProduct returns the last product set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.product.ProductBean;
import com.welbelor.jdxs.sc.R;

import app.common.util.ImageUtils;

/**
 * Binding for R.layout.home_product_item, one row of the home product list: image, name, price
 * text (per the list's price column), stock, and the share and online/offline buttons.
 * Slots: 0 root (constraint), 1 imageIV, 2 nameTV, 3 priceTV, 4 stockTV, 5 shareTV, 6 openTV.
 * Dirty bits: product 0x1, price 0x2; invalidateAll sets 0x4.
 */
public class HomeProductItemBinding extends ViewDataBinding {
  public final ConstraintLayout constraint;
  public final ImageView imageIV;
  public final TextView nameTV;
  public final TextView priceTV;
  public final TextView stockTV;
  public final TextView shareTV;
  public final TextView openTV;
  private ProductBean mProduct;
  private String mPrice;
  /**
   * Set to -1, so a pass is pending until the constructor's invalidateAll replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public HomeProductItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }

  private HomeProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    constraint = (ConstraintLayout) bindings[0];
    imageIV = (ImageView) bindings[1];
    nameTV = (TextView) bindings[2];
    priceTV = (TextView) bindings[3];
    stockTV = (TextView) bindings[4];
    shareTV = (TextView) bindings[5];
    openTV = (TextView) bindings[6];
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    invalidateAll();
  }

  public void setProduct(ProductBean product) {
    this.mProduct = product;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  public ProductBean getProduct() {
    return mProduct;
  }

  public void setPrice(String price) {
    this.mPrice = price;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // 0x5 is the product bit plus invalidateAll. With a null product the block is skipped, and the
    // row keeps whatever it last showed.
    if ((dirtyFlags & 0x5L) != 0 && mProduct != null) {
      nameTV.setText(mProduct.getName());
      stockTV.setText(mProduct.statusName);
      // An online status of 0 selects the product_online string; any other value selects
      // product_offline.
      openTV.setText(mProduct.getOnlineStatus() == 0 ? R.string.product_online : R.string.product_offline);
      // A null or empty URL shows the bundled default drawable instead of calling the image
      // loader.
      if (mProduct.getImageUrl() != null && !mProduct.getImageUrl().isEmpty()) {
        ImageUtils.loadImage(mProduct.getImageUrl(), imageIV);
      } else {
        imageIV.setImageResource(R.drawable.ic_default);
      }
    }
    // 0x6 is the price bit plus invalidateAll; a null price leaves the text empty.
    if ((dirtyFlags & 0x6L) != 0) {
      priceTV.setText(mPrice);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
