/*
 * Binds print_bluetooth_fragment, a printer list screen. It has three RecyclerViews (paired,
 * searched and connected), each with a title row, plus empty-state views, a scan container with a
 * search-progress area, an action row and a toolbar stub. The bound PrintBluetoothBean is read
 * back through getPrinter, and the click handler arrives through setListener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.bean.print.PrintBluetoothBean;
import com.welbelor.jdxs.sc.R;

public abstract class PrintBluetoothFragmentBinding
  extends ViewDataBinding
{
  public final LinearLayout action;
  public final RecyclerView connected;
  public final LinearLayout connectedTitle;
  public final LinearLayout content;
  public final LinearLayout empty;
  public final LinearLayout empty2;
  public final ImageView emptyIcon;
  protected View.OnClickListener mListener;
  protected PrintBluetoothBean mPrinter;
  public final RecyclerView paired;
  public final LinearLayout pairedTitle;
  public final LinearLayout progressContainer;
  public final LinearLayout scanContainer;
  public final LinearLayout scanTitle;
  public final LinearLayout searchPrinters;
  public final RelativeLayout searchProgress;
  public final RecyclerView searched;
  public final ToolbarBinding stub;
  
  /**
   * Sixteen view arguments follow the three base arguments. Each is stored once into its final
   * field, so the references stay fixed for the binding's lifetime, and two arguments of the same
   * type must not be swapped by mistake.
   */
  protected PrintBluetoothFragmentBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout action, LinearLayout empty, LinearLayout empty2, LinearLayout pairedTitle, LinearLayout progressContainer, ImageView emptyIcon, RecyclerView paired, RecyclerView searched, RecyclerView connected, LinearLayout scanContainer, LinearLayout searchPrinters, RelativeLayout searchProgress, LinearLayout scanTitle, LinearLayout connectedTitle, ToolbarBinding stub, LinearLayout content)
  {
    super(bindingComponent, root, localFieldCount);
    this.action = action;
    this.empty = empty;
    this.empty2 = empty2;
    this.pairedTitle = pairedTitle;
    this.progressContainer = progressContainer;
    this.emptyIcon = emptyIcon;
    this.paired = paired;
    this.searched = searched;
    this.connected = connected;
    this.scanContainer = scanContainer;
    this.searchPrinters = searchPrinters;
    this.searchProgress = searchProgress;
    this.scanTitle = scanTitle;
    this.connectedTitle = connectedTitle;
    this.stub = stub;
    this.content = content;
  }
  
  /**
   * With attachToParent false, parent is only used to resolve the root's layout params. The caller
   * must add the returned root itself, for example by returning getRoot() from a Fragment's
   * onCreateView.
   */
  public static PrintBluetoothFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static PrintBluetoothFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component)
  {
    return (PrintBluetoothFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.print_bluetooth_fragment, parent, attachToParent, component);
  }
  
  /**
   * Returns the protected field directly, so the result is null until a PrintBluetoothBean has
   * been stored in mPrinter.
   */
  public PrintBluetoothBean getPrinter()
  {
    return this.mPrinter;
  }
  
  public abstract void setListener(View.OnClickListener listener);
  
  public abstract void setPrinter(PrintBluetoothBean printer);
}
