/*
 * Abstract data binding for the print_bluetooth_print_fragment layout: a RecyclerView in a
 * SwipeRefreshLayout, title and status TextViews, and the included toolbar. The inflate pair
 * builds it from that layout with the caller's parent and attach flag. The only bindable value is
 * a View.OnClickListener supplied through an abstract setter.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.jdxs.sc.R;

public abstract class PrintBluetoothPrintFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ToolbarBinding includeToolbar;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * After ViewDataBinding's constructor, stores the list, title, status, refresh layout and
   * toolbar binding as final fields.
   */
  protected PrintBluetoothPrintFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutTab, RecyclerView rvList, TextView tvTitle,
      TextView tvStatus, SwipeRefreshLayout swipeRefresh, ToolbarBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvTitle = tvTitle;
    this.tvStatus = tvStatus;
    this.swipeRefresh = swipeRefresh;
    this.includeToolbar = includeToolbar;
  }

  /**
   * Supplies DataBindingUtil's default component and delegates.
   */
  @NonNull
  public static PrintBluetoothPrintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id, parent and attach flag straight to ViewDataBinding.inflateInternal along
   * with the given component.
   */
  @Deprecated
  @NonNull
  public static PrintBluetoothPrintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.print_bluetooth_print_fragment, root, attachToRoot, component);
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
