/*
 * Declares the views of the photo pager screen: the pager, its page indicator and the back button.
 * It also holds the click variable that a concrete subclass fills through setClick. inflate builds
 * an instance from image_pager_fragment without a parent, using the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welbelor.jdxs.sc.R;

import com.welbelor.jdxs.module.image.circle.CircleIndicator;

/**
 * Views and variables of R.layout.image_pager_fragment (the photo pager): the pager, its page
 * indicator and the back button, which reports to the click listener.
 */
public abstract class PhotoPreviewBinding extends ViewDataBinding {
  public final ViewPager viewPager;
  public final CircleIndicator indicator;
  public final ImageView backIV;
  protected View.OnClickListener mClick;

  protected PhotoPreviewBinding(Object bindingComponent, View root, int localFieldCount,
      ViewPager viewPager, CircleIndicator indicator, ImageView backIV) {
    super(bindingComponent, root, localFieldCount);
    this.viewPager = viewPager;
    this.indicator = indicator;
    this.backIV = backIV;
  }

  public static PhotoPreviewBinding inflate(LayoutInflater inflater) {
    // With no parent and attachToParent false, the root is left detached for the caller to add.
    // The cast holds only if the layout's binding class extends PhotoPreviewBinding.
    return (PhotoPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.image_pager_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setClick(View.OnClickListener click);
}
