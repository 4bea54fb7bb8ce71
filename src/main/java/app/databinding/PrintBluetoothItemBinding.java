package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.welbelor.jdxs.bean.print.PrintBluetoothSwitchBean;
import listener.ItemActionListener;

/**
 * Bindings for R.layout.print_bluetooth_item: one Bluetooth printer row with its switch; the views stay in the subclass.
 */
public abstract class PrintBluetoothItemBinding extends ViewDataBinding {
  protected ItemActionListener<PrintBluetoothSwitchBean> callback;

  protected PrintBluetoothSwitchBean bean;

  protected PrintBluetoothItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCallback(ItemActionListener<PrintBluetoothSwitchBean> callback);

  public abstract void setBean(PrintBluetoothSwitchBean bean);
}
