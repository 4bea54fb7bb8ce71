/*
 * Abstract data binding for the customer_fragment layout: a RecyclerView inside a
 * SwipeRefreshLayout, a title TextView and the included toolbar. The inflate pair takes a parent
 * and an attachToRoot flag and forwards them to ViewDataBinding.inflateInternal. Afterwards the
 * caller sets a click listener and a refreshing flag through the abstract setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.jdxs.sc.R;

public abstract class CustomerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ToolbarBinding includeToolbar;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * A plain boolean, so it is false by Java default until a value is assigned.
   */
  @Bindable
  protected boolean mRefreshing;

  protected CustomerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView rvList, SwipeRefreshLayout swipeRefresh,
      TextView tvTitle, ToolbarBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.tvTitle = tvTitle;
    this.includeToolbar = includeToolbar;
  }

  /**
   * Passes in the default component from DataBindingUtil, so callers only choose the parent and
   * whether to attach.
   */
  @NonNull
  public static CustomerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, the root's layout params are used to read the
   * layout's sizes, but the view is not added. With attachToRoot true, the inflater adds the view
   * to root. With a null root, the view comes back detached.
   */
  @Deprecated
  @NonNull
  public static CustomerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.customer_fragment, root, attachToRoot, component);
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setRefreshing(boolean refreshing);
}
