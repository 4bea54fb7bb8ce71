/*
 * Shows one transfer bill as three formatted lines built from a TransferBean. setTransfer stores
 * the bean, marks bit 0x1 and requests a rebind. executeBindings clears the flags and rebuilds all
 * three texts whenever the bean bit or the 0x2 full-refresh bit is set. getTransfer returns the
 * last bean set, or null before any call.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbelor.jdxs.bean.transfer.TransferBean;
import com.welbelor.jdxs.sc.R;

import app.common.util.DecimalUtils;
import transfer.TransferStatus;

/**
 * Binding for R.layout.transfer_item: one transfer bill of the transfer list. Slot 1 the bill
 * number, date and status, slot 2 the two warehouses, slot 3 handler and quantity.
 * Dirty bits: transfer 0x1; invalidateAll sets 0x2.
 */
public class TransferItemBinding extends ViewDataBinding {
  public final TextView titleTV;
  public final TextView warehouseTV;
  public final TextView qtyTV;

  private TransferBean mTransfer;
  /**
   * All bits set at first; the constructor's invalidateAll replaces this with 0x2.
   */
  private long mDirtyFlags = -1L;

  public TransferItemBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root and the three text views, with no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private TransferItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.titleTV = (TextView) bindings[1];
    this.warehouseTV = (TextView) bindings[2];
    this.qtyTV = (TextView) bindings[3];
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    invalidateAll();
  }

  public TransferBean getTransfer() {
    return mTransfer;
  }

  public void setTransfer(TransferBean transfer) {
    this.mTransfer = transfer;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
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
    // 0x3 is the transfer bit 0x1 plus 0x2. A null bean leaves all three strings null, which
    // clears the texts.
    if ((dirtyFlags & 0x3L) != 0L) {
      String title = null;
      String warehouses = null;
      String qty = null;
      if (mTransfer != null) {
        // Null bill number and date become empty strings, so the format always gets its three
        // arguments.
        title = getRoot().getResources().getString(R.string.transfer_item_title, text(mTransfer.getBillNo()),
            text(mTransfer.getBillDate()), TransferStatus.getName(mTransfer.getStatus()));
        warehouses = getRoot().getResources().getString(R.string.transfer_item_warehouses,
            text(mTransfer.getWarehouseName()), text(mTransfer.getInputWarehouseName()));
        // The handler comes first, then the quantity formatted by DecimalUtils.formatQuantity, in
        // the order transfer_item_qty expects.
        qty = getRoot().getResources().getString(R.string.transfer_item_qty, text(mTransfer.getHandler()),
            DecimalUtils.formatQuantity(mTransfer.getQty()));
      }
      TextViewBindingAdapter.setText(titleTV, title);
      TextViewBindingAdapter.setText(warehouseTV, warehouses);
      TextViewBindingAdapter.setText(qtyTV, qty);
    }
  }

  private static String text(String value) {
    return value == null ? "" : value;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Only this binding's own flags count, since it holds no nested binding.
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
