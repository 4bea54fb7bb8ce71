/*
 * Declares the views and variables of the transfer bill detail screen, and inflates the layout
 * through DataBindingUtil. The included toolbar is held as its own binding, titleView. The
 * subclass turns the bill, the click listener and the product flag into view state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.sc.R;

/**
 * Binding of the transfer bill detail (R.layout.transfer_confirm_fragment): the toolbar, the bill's
 * header, its total quantity, its products and the receive button.
 * TransferConfirmFragmentBinding is its implementation.
 */
public abstract class TransferConfirmBinding extends ViewDataBinding {
  public final ToolbarBinding titleView;
  public final TextView infoTV;
  public final TextView totalTV;
  public final RecyclerView productList;
  public final TextView emptyTV;
  public final TextView submitButTV;

  protected BillBean mBill;
  protected View.OnClickListener mClickListener;
  protected boolean mHasProducts;

  /**
   * titleView comes last in the parameter list though it is declared first; the subclass passes
   * binding slot 6 for it.
   */
  protected TransferConfirmBinding(Object bindingComponent, View root, int localFieldCount,
      TextView infoTV, TextView totalTV, RecyclerView productList, TextView emptyTV,
      TextView submitButTV, ToolbarBinding titleView) {
    super(bindingComponent, root, localFieldCount);
    this.infoTV = infoTV;
    this.totalTV = totalTV;
    this.productList = productList;
    this.emptyTV = emptyTV;
    this.submitButTV = submitButTV;
    this.titleView = titleView;
  }

  /**
   * DataBindingUtil.inflate returns the binding registered for R.layout.transfer_confirm_fragment,
   * typed through its generic return.
   */
  public static TransferConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.transfer_confirm_fragment, parent, attachToParent);
  }

  /**
   * Null until setBill is called.
   */
  public BillBean getBill() {
    return mBill;
  }

  public abstract void setBill(BillBean bill);

  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * Drives the empty text: false shows it and true hides it.
   */
  public abstract void setHasProducts(boolean hasProducts);
}
