/*
 * Holds typed references to the views of the account_check_bill_detail_fragment layout and
 * declares its bound variables: bill date, bill number, check item, checked flag, customer name
 * and click listener. A caller gets an instance through inflate, which casts the binding that
 * ViewDataBinding.inflateInternal builds for that layout resource, and then feeds data through the
 * abstract setters, which a concrete subclass implements. stub is a nested ToolbarBinding, so the
 * toolbar's own views are reached through it and not through fields here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.jdxs.bean.check.AccountCheckListItem;
import com.welbelor.jdxs.sc.R;

public abstract class AccountCheckBillDetailFragmentBinding
  extends ViewDataBinding
{
  public final TextView count;
  public final LinearLayout footer;
  public final LinearLayout header;
  public final RecyclerView list;
  protected String mBillDate;
  protected String mBillNo;
  protected AccountCheckListItem mCheckItem;
  protected boolean mChecked;
  protected String mCustomerName;
  protected View.OnClickListener mListener;
  public final ConstraintLayout root;
  public final ToolbarBinding stub;
  public final SwipeRefreshLayout swipeRefreshLayout;
  public final LinearLayout view;
  
  /**
   * The base constructor runs first and receives localFieldCount, the number of observable
   * variables ViewDataBinding tracks. Each view argument is stored once into a final field, so
   * these references never change for the life of the binding.
   */
  protected AccountCheckBillDetailFragmentBinding(Object bindingComponent, View rootView, int localFieldCount, ConstraintLayout root, LinearLayout footer, LinearLayout header, LinearLayout content, RecyclerView list, SwipeRefreshLayout swipeRefreshLayout, TextView count, ToolbarBinding stub, LinearLayout view)
  {
    super(bindingComponent, rootView, localFieldCount);
    this.root = root;
    this.footer = footer;
    this.header = header;
    this.list = list;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.count = count;
    this.stub = stub;
    this.view = view;
  }
  
  /**
   * Uses the component registered through DataBindingUtil.setDefaultComponent, which is null when
   * none has been set. With attachToParent true the inflated root is also added to parent. With
   * false, parent only supplies layout params and the caller must attach the root.
   */
  public static AccountCheckBillDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static AccountCheckBillDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component)
  {
    return (AccountCheckBillDetailFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_check_bill_detail_fragment, parent, attachToParent, component);
  }
  
  /**
   * Abstract, like the other setters below. The protected m-prefixed fields above are where this
   * class keeps the values these setters receive.
   */
  public abstract void setBillDate(String billDate);
  
  public abstract void setListener(View.OnClickListener listener);
  
  public abstract void setBillNo(String billNo);
  
  public abstract void setChecked(boolean checked);
  
  public abstract void setCheckItem(AccountCheckListItem checkItem);
  
  public abstract void setCustomerName(String customerName);
}
