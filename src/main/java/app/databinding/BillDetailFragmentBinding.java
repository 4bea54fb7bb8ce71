/*
 * Shows one finished bill read-only. setBill and setClickListener each store a value, OR in a
 * dirty bit and ask for a rebind, and executeBindings later copies only what changed into the
 * views. The bill's type number picks the labels and decides which trade rows appear. One listener
 * serves both the back and print icons, so the caller tells them apart by the view it receives.
 * productList is only exposed here; nothing in this class fills it.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.sc.R;

import app.common.util.DecimalUtils;
import app.common.util.ResUtils;
import bill.helper.BillTypeUtils;

/**
 * Binding for R.layout.bill_detail_fragment, a bill that is not an order: its type as the title,
 * its head, lines and amounts. Slots: 0 root, 1 backIV, 2 titleTV, 3 right2IV (print), 4 billNoTV,
 * 5 clientTV, 6 warehouseTV, 7 dateTV, 8 productList, 9 amountTV, 10 carriageTV, 11 payableTV,
 * 12 commentTV.
 * Dirty bits: bill 0x1, clickListener 0x2; invalidateAll sets 0x4.
 */
public class BillDetailFragmentBinding extends ViewDataBinding {
  public final View backIV;
  public final TextView titleTV;
  public final View right2IV;
  public final TextView billNoTV;
  public final TextView clientTV;
  public final TextView warehouseTV;
  public final TextView dateTV;
  public final RecyclerView productList;
  public final TextView amountTV;
  public final TextView carriageTV;
  public final TextView payableTV;
  public final TextView commentTV;

  /**
   * Read only by executeBindings; while it is null, the text views keep whatever the layout gave
   * them.
   */
  private BillBean bill;
  private View.OnClickListener clickListener;
  /**
   * All bits start set, so hasPendingBindings is true at once; the constructor's invalidateAll
   * then narrows the flags to 0x4.
   */
  private long mDirtyFlags = -1L;

  public BillDetailFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // 13 slots are the root plus the twelve tagged views, and each array index must match its cast
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, null));
  }

  private BillDetailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields: bill and listener are plain values, so only the setters trigger rebinds.
    super(bindingComponent, root, 0);
    backIV = (View) bindings[1];
    titleTV = (TextView) bindings[2];
    right2IV = (View) bindings[3];
    billNoTV = (TextView) bindings[4];
    clientTV = (TextView) bindings[5];
    warehouseTV = (TextView) bindings[6];
    dateTV = (TextView) bindings[7];
    productList = (RecyclerView) bindings[8];
    amountTV = (TextView) bindings[9];
    carriageTV = (TextView) bindings[10];
    payableTV = (TextView) bindings[11];
    commentTV = (TextView) bindings[12];
    // Clears the tags mapBindings used to find the views, the root's included, before setRootTag
    // puts the binding on the root.
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    // On this first pass the listeners are set, but the bill text waits for setBill, because bill
    // is still null.
    invalidateAll();
  }

  public static BillDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.bill_detail_fragment, parent, attachToParent);
  }

  /**
   * Null until a bill is set.
   */
  public BillBean getBill() {
    return bill;
  }

  public void setBill(BillBean bill) {
    this.bill = bill;
    // OR-ing under the lock means a pass running at the same time either takes the bit or leaves
    // it for the next pass.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Several setters called together are served by one scheduled pass rather than one pass each.
    requestRebind();
  }

  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Read and clear together, so a setter that runs after this point marks bits for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // 0x6 is the listener or a full rebind; if no listener was set, null is passed, removing any
    // earlier one.
    if ((dirtyFlags & 0x6L) != 0) {
      backIV.setOnClickListener(clickListener);
      right2IV.setOnClickListener(clickListener);
    }
    // 0x5 is the bill or a full rebind; a full rebind with no bill leaves all text as it was.
    if ((dirtyFlags & 0x5L) != 0 && bill != null) {
      int type = bill.getBillType();
      // Purchases and purchase returns deal with suppliers; the shop pays on a purchase and a
      // sale return. A stock-take has no client and nothing to pay.
      boolean buy = type == 20 || type == 21;
      // Example: type 50 hides the client, carriage and payable rows; type 20 shows them with the
      // supplier label.
      boolean trade = type != 50;
      titleTV.setText(BillTypeUtils.getName(type));
      billNoTV.setText(ResUtils.getFormattedString(R.string.bills_bill_no, text(bill.getBillNo())));
      clientTV.setText(ResUtils.getString(buy ? R.string.bills_choose_supplier : R.string.bills_choose_client) + "：" + text(bill.getCustomerName()));
      warehouseTV.setText(ResUtils.getFormattedString(R.string.bills_warehouse, text(bill.getWarehouseName())));
      dateTV.setText(ResUtils.getFormattedString(R.string.bills_date, text(bill.getBillDate())));
      amountTV.setText(ResUtils.getFormattedString(R.string.bills_amount, DecimalUtils.formatAmount(bill.getAmount())));
      // carriage is raw text: null or empty shows 0, and anything else is shown unformatted.
      carriageTV.setText(ResUtils.getFormattedString(R.string.bills_carriage, TextUtils.isEmpty(bill.carriage) ? "0" : bill.carriage));
      // Example: type 20 or 11 gets the pay label and type 21 the take-money label; the amount is
      // the payable amount either way.
      payableTV.setText(ResUtils.getString(type == 20 || type == 11 ? R.string.pay : R.string.should_take_money) + "：" + DecimalUtils.formatAmount(bill.getPayableAmount()));
      commentTV.setText(ResUtils.getFormattedString(R.string.bills_comment, text(bill.getComment())));
      // Visibility is set on every bill pass, so switching a bound bill from type 50 to another
      // type shows the rows again.
      clientTV.setVisibility(trade ? View.VISIBLE : View.GONE);
      carriageTV.setVisibility(trade ? View.VISIBLE : View.GONE);
      payableTV.setVisibility(trade ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * Turns null into empty text, so the string concatenation for clientTV never prints the word
   * null.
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

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, which drops pending 0x1 or 0x2 bits; this is harmless, because
      // 0x4 passes both guards in executeBindings.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
