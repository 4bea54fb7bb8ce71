/*
 * Declares one bill row's views and three bound variables for a subclass to bind: a click
 * callback, a select-mode flag and the bill. The constructor only stores the views it receives.
 * Each abstract setter is where the subclass records a value and requests a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.welbelor.jdxs.bean.bill.BillBean;
import listener.ItemActionListener;

/**
 * Bindings for R.layout.bill_back_r_bill_item: one bill row: bill number, data area, detail and select icons.
 */
public abstract class BillBackRBillItemBinding extends ViewDataBinding {
  public final TextView billNoTV;

  public final ConstraintLayout rootLayout;

  public final LinearLayout dataLL;

  public final ImageView detailIV;

  public final ImageView selectIV;

  protected ItemActionListener<BillBean> callback;

  protected boolean selectMode;

  protected BillBean bill;

  protected BillBackRBillItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView billNoTV,
      ConstraintLayout rootLayout,
      LinearLayout dataLL,
      ImageView detailIV,
      ImageView selectIV) {
    // The local field count sizes the base class's tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.billNoTV = billNoTV;
    this.rootLayout = rootLayout;
    this.dataLL = dataLL;
    this.detailIV = detailIV;
    this.selectIV = selectIV;
  }

  /**
   * In the subclass shown, the callback receives the clicked view's id and the current bill.
   */
  public abstract void setCallback(ItemActionListener<BillBean> callback);

  public abstract void setSelectMode(boolean selectMode);

  public abstract void setBill(BillBean bill);
}
