package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import listener.ItemActionListener;

/**
 * Bindings for R.layout.product_create_image_item: one image slot, showing either the image with
 * a delete button or, while empty, an add button.
 */
public abstract class ProductCreateImageItemBinding extends ViewDataBinding {
  public final ConstraintLayout imageCL;

  public final ImageView imageIV;

  public final ImageView deleteIV;

  public final ConstraintLayout addCL;

  protected String imageUrl;

  protected ItemActionListener<String> callback;

  protected ProductCreateImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout imageCL, ImageView imageIV, ImageView deleteIV, ConstraintLayout addCL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCL = imageCL;
    this.imageIV = imageIV;
    this.deleteIV = deleteIV;
    this.addCL = addCL;
  }

  public abstract void setImageUrl(String imageUrl);

  /**
   * Told the id of the clicked view (imageCL, addCL or deleteIV) and the image path.
   */
  public abstract void setCallback(ItemActionListener<String> callback);
}
