/*
 * Holds typed references to the views of the extended client form, plus the two values it binds: a
 * click listener and a ClientBean. ClientCreateExtendFragmentBindingImpl casts these views out of
 * its mapped bindings array and passes them to the constructor; the fields are final, so they
 * never change after that. Callers hand in the listener and the client through the two abstract
 * setters. The subclass stores them in mClickListener and mClient and applies them to the views on
 * its next binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welbelor.jdxs.bean.client.ClientBean;

/**
 * Bindings for R.layout.client_create_extend_fragment: the extended client form: contacts, credit limit, tax and remark rows.
 */
public abstract class ClientCreateExtendFragmentBinding extends ViewDataBinding {
  public final TextView contactsHintTV;

  public final LinearLayout contactsLL;

  public final LinearLayout creditLimitLL;

  public final ConstraintLayout firstCL;

  public final TextView firstTV;

  public final RecyclerView itemRV;

  public final View line1;

  public final View line2;

  public final View line4;

  public final View line6;

  public final NestedScrollView rootSV;

  public final LinearLayout row1LL;

  public final LinearLayout row2LL;

  public final LinearLayout row3LL;

  public final LinearLayout row4LL;

  public final LinearLayout row5LL;

  public final LinearLayout row6LL;

  public final LinearLayout row7LL;

  public final ConstraintLayout secondCL;

  public final TextView secondTV;

  public final ConstraintLayout taxCL;

  public final TextView taxHintTV;

  public final TextView thirdTV;

  /**
   * Read by the subclass on each rebind. ClientCreateExtendFragmentBindingImpl wraps it in a
   * reusable forwarder and installs that on contactsLL, or clears the handler when it is null.
   */
  protected View.OnClickListener mClickListener;

  /**
   * Both source and sink: the subclass copies its values into the form's fields on a rebind, and
   * its text watchers write the user's edits back into it.
   */
  protected ClientBean mClient;

  protected ClientCreateExtendFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactsHintTV,
      LinearLayout contactsLL,
      LinearLayout creditLimitLL,
      ConstraintLayout firstCL,
      TextView firstTV,
      RecyclerView itemRV,
      View line1,
      View line2,
      View line4,
      View line6,
      NestedScrollView rootSV,
      LinearLayout row1LL,
      LinearLayout row2LL,
      LinearLayout row3LL,
      LinearLayout row4LL,
      LinearLayout row5LL,
      LinearLayout row6LL,
      LinearLayout row7LL,
      ConstraintLayout secondCL,
      TextView secondTV,
      ConstraintLayout taxCL,
      TextView taxHintTV,
      TextView thirdTV) {
    // The shown subclass passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactsHintTV = contactsHintTV;
    this.contactsLL = contactsLL;
    this.creditLimitLL = creditLimitLL;
    this.firstCL = firstCL;
    this.firstTV = firstTV;
    this.itemRV = itemRV;
    this.line1 = line1;
    this.line2 = line2;
    this.line4 = line4;
    this.line6 = line6;
    this.rootSV = rootSV;
    this.row1LL = row1LL;
    this.row2LL = row2LL;
    this.row3LL = row3LL;
    this.row4LL = row4LL;
    this.row5LL = row5LL;
    this.row6LL = row6LL;
    this.row7LL = row7LL;
    this.secondCL = secondCL;
    this.secondTV = secondTV;
    this.taxCL = taxCL;
    this.taxHintTV = taxHintTV;
    this.thirdTV = thirdTV;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setClient(ClientBean client);
}
