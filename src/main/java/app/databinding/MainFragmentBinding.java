/*
 * Binds main_fragment: a SupViewPage pager, a tabs strip with a center icon, and four
 * BaseMainTabBinding containers, each a nested binding whose child views are reached through it.
 * Bound data is the list of MainTabItem entries and a BillCallback typed to MainTabItem, set
 * through setTabSelector. inflate passes a null parent and false, so it returns a detached root
 * for the caller to attach.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.main.MainTabItem;
import com.welbelor.jdxs.common.view.SupViewPage;
import com.welbelor.jdxs.sc.R;

import java.util.List;

import callback.BillCallback;
public abstract class MainFragmentBinding
  extends ViewDataBinding
{
  public final ImageView centerIcon;
  public final BaseMainTabBinding container;
  public final BaseMainTabBinding container2;
  public final BaseMainTabBinding container3;
  public final BaseMainTabBinding container4;
  protected List<MainTabItem> mTabItems;
  protected BillCallback<MainTabItem> mTabSelector;
  public final SupViewPage pager;
  public final LinearLayout tabs;
  
  /**
   * The parameter order differs from the field order: pager arrives between container3 and
   * container4. Callers must match arguments by name and type, not by position.
   */
  protected MainFragmentBinding(Object bindingComponent, View root, int localFieldCount, ImageView centerIcon, LinearLayout tabs, BaseMainTabBinding container, BaseMainTabBinding container2, BaseMainTabBinding container3, SupViewPage pager, BaseMainTabBinding container4)
  {
    super(bindingComponent, root, localFieldCount);
    this.centerIcon = centerIcon;
    this.tabs = tabs;
    this.container = container;
    this.container2 = container2;
    this.container3 = container3;
    this.pager = pager;
    this.container4 = container4;
  }
  
  public static MainFragmentBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static MainFragmentBinding inflate(LayoutInflater inflater, Object component)
  {
    return (MainFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_fragment, null, false, component);
  }
  
  public abstract void setTabSelector(BillCallback<MainTabItem> tabSelector);
  
  public abstract void setTabItems(List<MainTabItem> tabItems);
}
