/*
 * Gives the logistics screen typed access to its layout: a root ConstraintLayout, a title text, a
 * RecyclerView for the entries and the nested toolbar binding. Its one variable is a click
 * listener. Callers start from a static inflate method, which hands the logistics_fragment layout
 * to inflateInternal and returns the subclass that implements setClickListener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.sc.R;

public abstract class LogisticsFragmentBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final RecyclerView logisticsRecycler;

  /**
   * Binding of the included toolbar layout; its views are reached through this object rather than
   * directly.
   */
  public final ToolbarBinding titleBar;

  /**
   * Fields are assigned from the arguments by name after ViewDataBinding receives the component,
   * root and observed-field count.
   */
  protected LogisticsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout rootLayout, RecyclerView logisticsRecycler,
      ToolbarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.logisticsRecycler = logisticsRecycler;
    this.titleBar = titleBar;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * Supplies DataBindingUtil's default component, which is null unless registered. Whether the
   * view joins root depends on attachToRoot.
   */
  public static LogisticsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogisticsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.logistics_fragment, root, attachToRoot, component);
  }

  protected View.OnClickListener clickListener;
}
