/*
 * Binds store_fragment for one StoreBean. It exposes a store name and image, an info panel, a scan
 * row, a rounding layout, a NestedScrollView, a toolbar binding, and address, which is a nested
 * ProductCreateImageItemBinding and not a plain view. getStore returns the bound bean, and
 * setListener supplies the click handler for the screen.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.system.StoreBean;
import com.welbelor.jdxs.sc.R;

public abstract class StoreFragmentBinding
  extends ViewDataBinding
{
  public final ProductCreateImageItemBinding address;
  protected View.OnClickListener mListener;
  protected StoreBean mStore;
  public final ConstraintLayout root;
  public final LinearLayout rounding;
  public final NestedScrollView scrollView;
  public final ImageView store;
  public final LinearLayout storeInfo;
  public final TextView storeName;
  public final LinearLayout storeScan;
  public final ToolbarBinding toolbar;
  
  /**
   * rootView goes to ViewDataBinding as the binding's root, while root is a separate
   * ConstraintLayout argument stored as a field. address and toolbar are bindings, so their views
   * are reached through them.
   */
  protected StoreFragmentBinding(Object bindingComponent, View rootView, int localFieldCount, TextView storeName, ConstraintLayout root, LinearLayout storeInfo, ProductCreateImageItemBinding address, NestedScrollView scrollView, LinearLayout storeScan, ImageView store, LinearLayout rounding, ToolbarBinding toolbar)
  {
    super(bindingComponent, rootView, localFieldCount);
    this.storeName = storeName;
    this.root = root;
    this.storeInfo = storeInfo;
    this.address = address;
    this.scrollView = scrollView;
    this.storeScan = storeScan;
    this.store = store;
    this.rounding = rounding;
    this.toolbar = toolbar;
  }
  
  public static StoreFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Deprecated overload taking an explicit component; the three-argument inflate calls it with
   * DataBindingUtil's default. The cast relies on inflateInternal returning the binding type built
   * for R.layout.store_fragment.
   */
  @Deprecated
  public static StoreFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component)
  {
    return (StoreFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_fragment, parent, attachToParent, component);
  }
  
  /**
   * Returns mStore directly, so it is null until a StoreBean has been stored.
   */
  public StoreBean getStore()
  {
    return this.mStore;
  }
  
  public abstract void setListener(View.OnClickListener listener);
  
  public abstract void setStore(StoreBean store);
}
