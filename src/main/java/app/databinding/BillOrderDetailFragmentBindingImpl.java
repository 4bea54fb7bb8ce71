/*
 * Fills the order-bill detail page from a bill, a click listener and four permission flags, using
 * a dirty-bit word. Each setter stores its value, ORs in its bit under the object lock and calls
 * requestRebind. executeBindings then takes and clears the word, and applies only the groups whose
 * mask touches a set bit. The full-rebind bit 0x8 is part of every mask, so the first pass after
 * construction applies all three groups.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.sc.R;

import app.bill.DeliveryIconView;
import app.common.util.DecimalUtils;
import app.common.util.ResUtils;

/**
 * Binding for R.layout.bill_order_detail_fragment. Slot 0 is the root; slots 1 to 21 hold the
 * views BillOrderDetailFragmentBinding declares, in its constructor's order.
 * Dirty bits: bill 0x1, clickListener 0x2, permission flags 0x4; invalidateAll sets 0x8.
 */
public class BillOrderDetailFragmentBindingImpl extends BillOrderDetailFragmentBinding {
  /**
   * Starting at -1L sets every bit, so hasPendingBindings reports true even before the
   * constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public BillOrderDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, null));
  }

  private BillOrderDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (DeliveryIconView) bindings[2]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (View) bindings[13]
        , (View) bindings[14]
        , (View) bindings[15]
        , (View) bindings[16]
        , (View) bindings[17]
        , (View) bindings[18]
        , (View) bindings[19]
        , (View) bindings[20]
        , (View) bindings[21]
    );
    // mapBindings finds views by their tags. The tags are cleared once all 22 slots are filled, so
    // they no longer mark the views.
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    // Replaces the word with 0x8, which makes the first pass apply the listener, the flag
    // visibilities and, if a bill is set, its texts.
    invalidateAll();
  }

  @Override
  public void setBill(BillBean bill) {
    this.bill = bill;
    // The lock is the same one executeBindings holds while it reads and clears the word. A bit set
    // here therefore ends up either in the current pass or in the next one.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setPermissionFlagOne(boolean flag) {
    this.permissionFlagOne = flag;
    flagsChanged();
  }

  @Override
  public void setPermissionFlagTwo(boolean flag) {
    this.permissionFlagTwo = flag;
    flagsChanged();
  }

  @Override
  public void setPermissionFlagThree(boolean flag) {
    this.permissionFlagThree = flag;
    flagsChanged();
  }

  @Override
  public void setPermissionFlagFour(boolean flag) {
    this.permissionFlagFour = flag;
    flagsChanged();
  }

  /**
   * All four flags share bit 0x4. Changing any one of them reapplies all four visibility and
   * enable states, which is cheap because they are plain booleans.
   */
  private void flagsChanged() {
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Taking a snapshot and clearing it together means a setter that runs during the pass leaves
    // its bit set for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Mask 0xa is the listener bit 0x2 plus the full-rebind bit 0x8. The same listener goes on all
    // ten views, so it must tell them apart by the View it receives. A null listener removes click
    // handling from all of them.
    if ((dirtyFlags & 0xaL) != 0) {
      View[] clickable = {backIV, rightIV, right2IV, invalidLL, confirmLL, recordLL, callBuilder,
          turnSaleBillLL, freightLL, accountTV};
      for (View view : clickable) {
        view.setOnClickListener(clickListener);
      }
    }
    // Mask 0xc is the flag bit 0x4 plus 0x8. For example, flags one to four set to false, true,
    // false, false give invalidLL GONE, confirmLL VISIBLE and turnSaleBillLL GONE, and freightLL
    // stays visible but disabled.
    if ((dirtyFlags & 0xcL) != 0) {
      // 40011430 void, 40011431 confirm, 40011432 convert to a sale bill, 40011433 freight.
      invalidLL.setVisibility(permissionFlagOne ? View.VISIBLE : View.GONE);
      confirmLL.setVisibility(permissionFlagTwo ? View.VISIBLE : View.GONE);
      turnSaleBillLL.setVisibility(permissionFlagThree ? View.VISIBLE : View.GONE);
      freightLL.setEnabled(permissionFlagFour);
    }
    // Mask 0x9 is the bill bit 0x1 plus 0x8. When the bill is null, nothing here runs and the
    // views keep their previous text.
    if ((dirtyFlags & 0x9L) != 0 && bill != null) {
      // Each string field passes through text, so the format string receives an empty string
      // rather than null. The two money fields go through DecimalUtils.formatAmount instead.
      billNoTV.setText(ResUtils.getFormattedString(R.string.bills_bill_no, text(bill.getBillNo())));
      clientTV.setText(ResUtils.getFormattedString(R.string.bills_client, text(bill.getCustomerName())));
      warehouseTV.setText(ResUtils.getFormattedString(R.string.bills_warehouse, text(bill.getWarehouseName())));
      dateTV.setText(ResUtils.getFormattedString(R.string.bills_date, text(bill.getBillDate())));
      amountTV.setText(ResUtils.getFormattedString(R.string.bills_amount, DecimalUtils.formatAmount(bill.getAmount())));
      payableTV.setText(ResUtils.getFormattedString(R.string.bills_payable, DecimalUtils.formatAmount(bill.getPayableAmount())));
      carriageTV.setText(ResUtils.getFormattedString(R.string.bills_carriage, text(bill.carriage)));
      commentTV.setText(ResUtils.getFormattedString(R.string.bills_comment, text(bill.getComment())));
    }
  }

  /**
   * Maps null to an empty string and returns any other value unchanged.
   */
  private static String text(String value) {
    return value == null ? "" : value;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  /**
   * Overwrites any pending bits instead of ORing into them. Nothing is lost, because 0x8 is
   * included in every mask that executeBindings tests.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
}
