/*
 * Abstract data binding for the classify_fragment layout, holding two RecyclerViews, a clear icon
 * and the included toolbar binding. inflate builds it from that layout with no parent. A caller
 * then supplies a click listener, an ItemActionListener for ClassifyBean, a selected flag and the
 * current ClassifyBean through abstract setters, and can read the bean back with getClassify.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.bean.product.ClassifyBean;
import com.welbelor.jdxs.sc.R;
import listener.ItemActionListener;
public abstract class ClassifyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvClassify;

  @NonNull
  public final RecyclerView rvSubClassify;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ToolbarBinding includeToolbar;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected ItemActionListener<ClassifyBean> mLoader;

  /**
   * A boxed Boolean, so besides true and false it can hold null, which a plain boolean could not.
   */
  @Bindable
  protected Boolean mSelected;

  @Bindable
  protected ClassifyBean mClassify;

  protected ClassifyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvClassify, RecyclerView rvSubClassify, ImageView ivClear,
      ToolbarBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvClassify = rvClassify;
    this.rvSubClassify = rvSubClassify;
    this.ivClear = ivClear;
    this.includeToolbar = includeToolbar;
  }

  @NonNull
  public static ClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the view comes back detached and the caller
    // must add it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.classify_fragment, null, false, component);
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setLoader(@Nullable ItemActionListener<ClassifyBean> loader);

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setClassify(@Nullable ClassifyBean classify);

  /**
   * Returns the field as it stands; it is null until a ClassifyBean has been assigned.
   */
  @Nullable
  public ClassifyBean getClassify() {
    return mClassify;
  }
}
