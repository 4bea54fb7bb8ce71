/*
 * Shows one image slot. An empty imageUrl shows the add area and hides the image area; otherwise
 * the image area shows and ImageUtils loads the path into imageIV. Clicks on imageCL, deleteIV and
 * addCL all go through one handler, which passes the clicked view's id and the current imageUrl to
 * callback.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.common.util.ImageUtils;
import listener.ItemActionListener;

/**
 * Binding for R.layout.product_create_image_item. Dirty bits: imageUrl 0x1, callback 0x2;
 * invalidateAll sets 0x4.
 */
public class ProductCreateImageItemBindingImpl extends ProductCreateImageItemBinding {
  /**
   * Reads callback and imageUrl when the click happens, so listeners attached once in the
   * constructor follow later setters without a rebind. With no callback, the click is ignored.
   */
  private final View.OnClickListener clickHandler = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      ItemActionListener<String> callback = ProductCreateImageItemBindingImpl.this.callback;
      if (callback != null) {
        callback.onItemClick(view.getId(), imageUrl);
      }
    }
  };

  private long mDirtyFlags = -1L;

  public ProductCreateImageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root at index 0 and the four declared views at indexes 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private ProductCreateImageItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ConstraintLayout) bindings[4]
    );
    ((View) bindings[0]).setTag(null);
    this.imageCL.setTag(null);
    this.imageIV.setTag(null);
    this.deleteIV.setTag(null);
    this.addCL.setTag(null);
    this.imageCL.setOnClickListener(clickHandler);
    this.deleteIV.setOnClickListener(clickHandler);
    this.addCL.setOnClickListener(clickHandler);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setCallback(ItemActionListener<String> callback) {
    this.callback = callback;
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
    // 0x5 covers a new imageUrl (0x1) and a full invalidate (0x4). A new callback (0x2) needs no
    // view work because the handler reads the field. For example, a null or "" url makes isEmpty
    // true, so imageCL is GONE, addCL is VISIBLE and nothing is loaded.
    if ((dirtyFlags & 0x5L) != 0L) {
      boolean empty = TextUtils.isEmpty(imageUrl);
      imageCL.setVisibility(empty ? View.GONE : View.VISIBLE);
      addCL.setVisibility(empty ? View.VISIBLE : View.GONE);
      // Only a non-empty path is loaded. An empty one leaves imageIV unchanged, hidden along with
      // imageCL.
      if (!empty) {
        ImageUtils.loadImage(imageUrl, imageIV);
      }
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
      // 0x4 is inside the 0x5 mask, so the first pass sets both areas' visibility even if imageUrl
      // is never set.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
