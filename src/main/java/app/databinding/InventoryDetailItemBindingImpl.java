/*
 * Binds one counting bill row. setBill and setLoader store their value, mark a bit and request a
 * rebind. executeBindings ignores which bits were set and rebinds every view on each pass, so the
 * bits matter only to hasPendingBindings. The three private texts are reachable only here, while
 * the superclass exposes rootLayout and tvTotal.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welbelor.jdxs.bean.inventory.InventoryBillBean;
import listener.ItemActionListener;

/**
 * Binding for R.layout.inventory_detail_item. Slot 0 is the root; slots 1 to 4 hold the views and
 * included layouts that InventoryDetailItemBinding declares, in its constructor's order.
 * Slots 5 to 7 are the bill number, date, and warehouse / handler texts.
 * Dirty bits: mLoader 0x1, mBill 0x2; invalidateAll sets 0x4.
 */
public class InventoryDetailItemBindingImpl extends InventoryDetailItemBinding {
  private long mDirtyFlags = -1L;
  private final TextView billNoTV;
  private final TextView dateTV;
  private final TextView infoTV;

  public InventoryDetailItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eight slots: the root, the four views passed up, and the three private texts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
  }

  private InventoryDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
    );
    billNoTV = (TextView) bindings[5];
    dateTV = (TextView) bindings[6];
    infoTV = (TextView) bindings[7];
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLoader(ItemActionListener<InventoryBillBean> loader) {
    this.mLoader = loader;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setBill(InventoryBillBean bill) {
    this.mBill = bill;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared without being read, because nothing below depends on which setter ran.
      mDirtyFlags = 0L;
    }
    final InventoryBillBean bill = mBill;
    final ItemActionListener<InventoryBillBean> loader = mLoader;
    billNoTV.setText(bill == null ? null : bill.billNo);
    dateTV.setText(bill == null ? null : bill.billDate);
    // Warehouse "W1" with a null handler gives "W1  ". The two spaces stay even when both parts
    // are null.
    infoTV.setText(bill == null ? null : (bill.warehouseName == null ? "" : bill.warehouseName)
        + "  " + (bill.handler == null ? "" : bill.handler));
    tvTotal.setText(bill == null ? null : app.common.util.DecimalUtils.formatQuantity(bill.quantity));
    // The lambda captures this pass's bill and always reports 0 as the id, and a later setBill
    // replaces it on the next pass. A null loader removes the handler.
    rootLayout.setOnClickListener(loader == null ? null : v -> loader.onItemClick(0, bill));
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
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
