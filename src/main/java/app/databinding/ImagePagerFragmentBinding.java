/*
 * Binds the image preview screen's pager, page indicator and back button, and puts a
 * caller-supplied click listener on the back button. setClick stores the listener in the inherited
 * field, sets bit 0x1 and requests a rebind. executeBindings reattaches the listener whenever that
 * bit or the invalidateAll bit 0x2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.welbelor.jdxs.module.image.circle.CircleIndicator;

/**
 * Binding for R.layout.image_pager_fragment. Slot 0 is the root; slots 1 to 3 hold the pager, the
 * indicator and the back button. Dirty bits: mClick 0x1; invalidateAll sets 0x2.
 */
public class ImagePagerFragmentBinding extends PhotoPreviewBinding {
  /**
   * Set to -1, so a pass is pending until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ImagePagerFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private ImagePagerFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ViewPager) bindings[1], (CircleIndicator) bindings[2], (ImageView) bindings[3]);
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setClick(View.OnClickListener click) {
    this.mClick = click;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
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
    // 0x3 is the click bit plus the invalidateAll bit; a null listener removes the back button's
    // handler.
    if ((dirtyFlags & 0x3L) != 0) {
      backIV.setOnClickListener(mClick);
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
