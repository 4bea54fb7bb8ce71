/*
 * Binds a sale order header to one row of the reference list. Each setter stores its value, ORs a
 * dirty bit and requests a rebind. executeBindings then writes the bill number, a formatted info
 * line and the row's click handler. It does not read the flags, so every pass rebinds all three.
 * billType is stored and marked dirty, but no view here reads it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.welbelor.jdxs.bean.bill.order.BillOrderHeaderBean;
import com.welbelor.jdxs.sc.R;

import app.common.util.ResUtils;
import listener.ItemActionListener;

/**
 * Binding for R.layout.bill_reference_item. Slot 0 is the root; slots 1 and 2 hold the bill
 * number and the date, amount and undelivered quantity. A tap on the row reports the order.
 * Dirty bits: bean 0x1, billType 0x2, listener 0x4; invalidateAll sets 0x8.
 */
public class BillReferenceItemBindingImpl extends BillReferenceItemBinding {
  /**
   * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x8; any
   * nonzero value means a rebind is pending.
   */
  private long mDirtyFlags = -1L;

  public BillReferenceItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root, the bill number text view and the info text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private BillReferenceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
    // Once the views are captured, the binding tags the layout put on them are cleared; non-View
    // entries are skipped.
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setBean(BillOrderHeaderBean bean) {
    this.bean = bean;
    dirty(0x1L);
  }

  @Override
  public void setBillType(int billType) {
    this.billType = billType;
    dirty(0x2L);
  }

  @Override
  public void setListener(ItemActionListener<BillOrderHeaderBean> listener) {
    this.listener = listener;
    dirty(0x4L);
  }

  /**
   * Shared by the three setters: the bit is OR-ed in under the lock so setters on different
   * threads don't lose each other's bits, then one rebind is scheduled.
   */
  private void dirty(long flag) {
    synchronized (this) {
      mDirtyFlags |= flag;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    BillOrderHeaderBean item = bean;
    ItemActionListener<BillOrderHeaderBean> itemListener = listener;
    // With a null bean the two text views keep their previous text; only the click handler is
    // reset below.
    if (item != null) {
      billNoTV.setText(item.getBillNo());
      // text() turns a null date, amount or quantity into an empty string before formatting.
      infoTV.setText(ResUtils.getFormattedString(R.string.bills_order_info, text(item.getBillDate()),
          text(item.getAmount()), text(item.getLackQty())));
    }
    // A click is wired only when both listener and bean are set; it reports position 0 with the
    // bean captured at bind time, so a new bean needs a rebind to change what is reported.
    getRoot().setOnClickListener(itemListener == null || item == null ? null
        : v -> itemListener.onItemClick(0, item));
  }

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
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
}
