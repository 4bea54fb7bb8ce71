/*
 * Binds the home_search_fragment layout: an autocomplete search field with a delete icon, a cancel
 * action, a list container, a divider line and a second result list, plus one click listener set
 * through setClickListener. inflate always passes a null parent and attachToParent false. The
 * returned root is therefore detached and the caller must place it, and layout params on the XML
 * root are not resolved against a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.sc.R;

public abstract class HomeSearchFragmentBinding
  extends ViewDataBinding
{
  public final TextView actionCancel;
  protected View.OnClickListener mClickListener;
  public final View line;
  public final ConstraintLayout list;
  public final AppCompatAutoCompleteTextView search;
  public final ImageView searchDel;
  public final LinearLayout search2List;
  
  protected HomeSearchFragmentBinding(Object bindingComponent, View root, int localFieldCount, AppCompatAutoCompleteTextView search, TextView actionCancel, ConstraintLayout list, View line, LinearLayout search2List, ImageView searchDel, ImageView historyIcon, TextView historyClear)
  {
    super(bindingComponent, root, localFieldCount);
    this.search = search;
    this.actionCancel = actionCancel;
    this.list = list;
    this.line = line;
    this.search2List = search2List;
    this.searchDel = searchDel;
  }
  
  /**
   * Delegates to the overload below with the default DataBindingComponent. The deprecated overload
   * lets a caller pass a specific component instead.
   */
  public static HomeSearchFragmentBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static HomeSearchFragmentBinding inflate(LayoutInflater inflater, Object component)
  {
    return (HomeSearchFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_search_fragment, null, false, component);
  }
  
  public abstract void setClickListener(View.OnClickListener clickListener);
}
