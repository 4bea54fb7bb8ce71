/*
 * Concrete row binding that shows one cleared bill and makes the row a tap target when a listener
 * is present. Setters store the bill or the listener, mark a dirty bit and request a rebind.
 * executeBindings fills the four texts from the bill; from the listener alone it sets the row's
 * click handler and the arrow's visibility. One click handler instance serves the row for its
 * lifetime and reads the current fields on each tap.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.util.DecimalUtils;
import bill.helper.BillTypeUtils;
import com.welbelor.jdxs.bean.settlement.SettlementClientBillBean;
import listener.ItemActionListener;

/**
 * Binding for R.layout.settlement_detail_item: one bill a settlement bill cleared, its type and
 * number, date, amount and the part cleared. Slot 0 is the root; slots 1 to 4 hold the views
 * SettlementDetailItemBinding declares, in its constructor's order; slots 5 to 8 the texts.
 * Dirty bits: settlementBill 0x1, billHolder 0x2; invalidateAll sets 0x4.
 */
public class SettlementDetailItemBindingImpl extends SettlementDetailItemBinding {
  private final TextView billNoText;
  private final TextView dateText;
  private final TextView amountText;
  private final TextView clearingText;
  private final View.OnClickListener rowClick = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      // Reads the holder and the bill at click time; without a holder the tap is dropped.
      if (billHolder != null) {
        // Passes 0 as the position, with the bill as it is when the row is tapped.
        billHolder.onItemClick(0, settlementBill);
      }
    }
  };
  private long mDirtyFlags = -1L;

  public SettlementDetailItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
  }

  private SettlementDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (ImageView) bindings[4]
    );
    this.billNoText = (TextView) bindings[5];
    this.dateText = (TextView) bindings[6];
    this.amountText = (TextView) bindings[7];
    this.clearingText = (TextView) bindings[8];
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setSettlementBill(SettlementClientBillBean settlementBill) {
    this.settlementBill = settlementBill;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setBillHolder(ItemActionListener<SettlementClientBillBean> billHolder) {
    this.billHolder = billHolder;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Mask 0x5 is the bill bit 0x1 or the invalidate bit 0x4. A null bill skips the block, so the
    // texts keep whatever they last showed.
    if ((dirtyFlags & 0x5L) != 0L && settlementBill != null) {
      // Type name, a space, then the number: type name N with number 1001 gives "N 1001", and a
      // null number gives "N ".
      TextViewBindingAdapter.setText(billNoText, BillTypeUtils.getName(settlementBill.billType) + " "
          + (settlementBill.billNo == null ? "" : settlementBill.billNo));
      TextViewBindingAdapter.setText(dateText, settlementBill.billDate);
      TextViewBindingAdapter.setText(amountText, DecimalUtils.formatAmount(settlementBill.amount));
      TextViewBindingAdapter.setText(clearingText, DecimalUtils.formatAmount(settlementBill.clearingAmount));
    }
    if ((dirtyFlags & 0x6L) != 0L) {
      // Mask 0x6 is the holder bit or the invalidate bit. With no holder the row gets no click
      // handler and the arrow is GONE; with one, rowClick is attached and the arrow shown.
      rootLayout.setOnClickListener(billHolder == null ? null : rowClick);
      arrowView.setVisibility(billHolder == null ? View.GONE : View.VISIBLE);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // There are no included layouts, so only this binding's own bits count.
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
