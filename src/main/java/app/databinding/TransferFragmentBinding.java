/*
 * Binds transfer_fragment: a RadioGroup of radio buttons, a plans RecyclerView, a
 * SwipeRefreshLayout named list, an empty-state layout, a content container and a toolbar stub.
 * Bound data is a TransferStatistic, a loading flag and a click listener, each passed through an
 * abstract setter that a concrete subclass implements. Here, unlike the storage report screen,
 * loading has a setter but no getter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.jdxs.bean.transfer.TransferStatistic;
import com.welbelor.jdxs.sc.R;

public abstract class TransferFragmentBinding
  extends ViewDataBinding
{
  public final ConstraintLayout content;
  public final LinearLayout empty;
  /**
   * Despite its name, this field is the SwipeRefreshLayout and not a list view; the items are
   * shown by plans.
   */
  public final SwipeRefreshLayout list;
  protected View.OnClickListener mListener;
  protected boolean mLoading;
  protected TransferStatistic mStatistic;
  public final RecyclerView plans;
  public final RadioGroup radios;
  public final ToolbarBinding stub;
  
  protected TransferFragmentBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout content, RadioGroup radios, RecyclerView plans, RadioButton radio, SwipeRefreshLayout list, TextView tip, RadioButton radio2, ToolbarBinding stub, LinearLayout empty, RadioButton radio3, RadioButton radio4)
  {
    super(bindingComponent, root, localFieldCount);
    this.content = content;
    this.radios = radios;
    this.plans = plans;
    this.list = list;
    this.stub = stub;
    this.empty = empty;
  }
  
  /**
   * Delegates with the default DataBindingComponent. If attachToParent is false, the caller must
   * add the returned root to a parent itself.
   */
  public static TransferFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static TransferFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component)
  {
    return (TransferFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.transfer_fragment, parent, attachToParent, component);
  }
  
  public abstract void setListener(View.OnClickListener listener);
  
  public abstract void setLoading(boolean loading);
  
  public abstract void setStatistic(TransferStatistic statistic);
}
