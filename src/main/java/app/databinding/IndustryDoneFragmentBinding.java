/*
 * Abstract data binding for the industry_done_fragment layout. It exposes a done TextView and the
 * included toolbar binding, and takes one View.OnClickListener through an abstract setter.
 * Instances come from the inflate pair, which forward the parent and attach flag to
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.sc.R;

public abstract class IndustryDoneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDone;

  @NonNull
  public final ToolbarBinding includeToolbar;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected IndustryDoneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDone, LinearLayout layoutTab, ToolbarBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDone = tvDone;
    this.includeToolbar = includeToolbar;
  }

  /**
   * Uses DataBindingUtil's default component and passes the parent and attach flag through
   * unchanged.
   */
  @NonNull
  public static IndustryDoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If root is null, attachToRoot has nothing to attach to, and the view is returned detached.
   */
  @Deprecated
  @NonNull
  public static IndustryDoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.industry_done_fragment, root, attachToRoot, component);
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
