/*
 * Binds product_create_price_fragment: a mode text and modes list inside modeRoot, a prices list,
 * a root layout and a toolbar binding named title. Beside the click listener it carries two flags,
 * enable and select, both readable through getters, and two strings, title and title1. The String
 * passed to setTitle is kept apart from the ToolbarBinding field title, and the two must not be
 * confused when editing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.sc.R;

public abstract class ProductCreatePriceFragmentBinding
  extends ViewDataBinding
{
  protected boolean mEnable;
  protected View.OnClickListener mListener;
  protected boolean mSelect;
  protected String mTitle;
  protected String mTitle1;
  public final TextView mode;
  public final LinearLayout modeRoot;
  public final RecyclerView modes;
  public final RecyclerView prices;
  public final LinearLayout root;
  public final ToolbarBinding title;
  
  /**
   * rootView is the layout root handed to ViewDataBinding, while root is a separate LinearLayout
   * argument kept as a field. The two must not be swapped.
   */
  protected ProductCreatePriceFragmentBinding(Object bindingComponent, View rootView, int localFieldCount, TextView mode, RecyclerView modes, LinearLayout modeRoot, LinearLayout root, TextView priceTitle, RecyclerView prices, ToolbarBinding title)
  {
    super(bindingComponent, rootView, localFieldCount);
    this.mode = mode;
    this.modes = modes;
    this.modeRoot = modeRoot;
    this.root = root;
    this.prices = prices;
    this.title = title;
  }
  
  /**
   * Passes a null parent and attachToParent false, so the root view comes back unattached and
   * without parent-derived layout params.
   */
  public static ProductCreatePriceFragmentBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ProductCreatePriceFragmentBinding inflate(LayoutInflater inflater, Object component)
  {
    return (ProductCreatePriceFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.product_create_price_fragment, null, false, component);
  }
  
  /**
   * Reads mEnable directly, so it returns false, the boolean default, until a value has been
   * stored.
   */
  public boolean getEnable()
  {
    return this.mEnable;
  }
  
  /**
   * Reads mSelect directly, so it returns false until setSelect has stored a value.
   */
  public boolean getSelect()
  {
    return this.mSelect;
  }
  
  public abstract void setListener(View.OnClickListener listener);
  
  public abstract void setEnable(boolean enable);
  
  public abstract void setSelect(boolean select);
  
  public abstract void setTitle(String title);
  
  public abstract void setTitle1(String title1);
}
