/*
 * Declares the filter page's views and its two variables, a click handler and the filter params.
 * The two setters are abstract, so each subclass decides how a new value reaches the views. The
 * getters only return whatever a subclass stored in the protected fields. inflate goes through
 * DataBindingUtil, which returns the binding generated for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.transfer.TransferParams;
import com.welbelor.jdxs.sc.R;

/**
 * Binding of the transfer filter page (R.layout.transfer_filter_fragment): one row per filter
 * (date range, out and in warehouse, handler, status) showing the value held in params, and the
 * reset and sure buttons. TransferFilterFragmentBinding is its implementation.
 */
public abstract class TransferFilterBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view, so its own views are reached through it.
   */
  public final ToolbarBinding titleBar;
  public final LinearLayout timeLL;
  public final TextView timeTV;
  public final LinearLayout warehouseLL;
  public final TextView warehouseTV;
  public final LinearLayout warehouseInLL;
  public final TextView warehouseInTV;
  public final LinearLayout handlerLL;
  public final TextView handlerTV;
  public final LinearLayout statusLL;
  public final TextView statusTV;
  public final TextView resetTV;
  public final TextView sureTV;

  /**
   * Null until a subclass's setClickHandler stores a value; getClickHandler returns it unchanged.
   */
  protected View.OnClickListener mClickHandler;
  protected TransferParams mParams;

  /**
   * The views come in already found, so this constructor only stores them. localFieldCount passes
   * straight to ViewDataBinding.
   */
  protected TransferFilterBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout timeLL, TextView timeTV, LinearLayout warehouseLL, TextView warehouseTV,
      LinearLayout warehouseInLL, TextView warehouseInTV, LinearLayout handlerLL, TextView handlerTV,
      LinearLayout statusLL, TextView statusTV, TextView resetTV, TextView sureTV, ToolbarBinding titleBar) {
    super(bindingComponent, root, localFieldCount);
    this.timeLL = timeLL;
    this.timeTV = timeTV;
    this.warehouseLL = warehouseLL;
    this.warehouseTV = warehouseTV;
    this.warehouseInLL = warehouseInLL;
    this.warehouseInTV = warehouseInTV;
    this.handlerLL = handlerLL;
    this.handlerTV = handlerTV;
    this.statusLL = statusLL;
    this.statusTV = statusTV;
    this.resetTV = resetTV;
    this.sureTV = sureTV;
    this.titleBar = titleBar;
  }

  public static TransferFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The generic result is cast to TransferFilterBinding here. A layout whose generated binding
    // has another type fails with a ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.transfer_filter_fragment, parent, attachToParent);
  }

  public View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  public abstract void setClickHandler(View.OnClickListener clickHandler);

  public TransferParams getParams() {
    return mParams;
  }

  public abstract void setParams(TransferParams params);
}
