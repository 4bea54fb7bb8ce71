/*
 * Fills one bill row: customer, amount, bill number and quantity come straight from the bean,
 * while the warehouse line and the status text and color are built from several of its fields.
 * setItem and setListener each set a dirty bit and request a rebind, and executeBindings redoes
 * only the parts whose bit or the full-invalidate bit is set.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbelor.jdxs.bean.bill.list.BillListBean;
import com.welbelor.jdxs.sc.R;

import app.common.util.ResUtils;
import listener.ItemActionListener;

/**
 * Binding for R.layout.bill_list_item: one bill of the home bill list. A click on the row passes
 * the bill to the listener. Dirty bits: item 0x1, listener 0x2; invalidateAll sets 0x4.
 */
public class BillListItemBinding extends ViewDataBinding {
  public final TextView customerText;

  public final TextView amountText;

  public final TextView billNoText;

  public final TextView statusText;

  public final TextView warehouseText;

  public final TextView qtyText;

  protected BillListBean item;

  protected ItemActionListener<BillListBean> listener;

  private long mDirtyFlags = -1L;

  public BillListItemBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root at 0 and the six text views at 1 to 6, with no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }

  private BillListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.customerText = (TextView) bindings[1];
    this.amountText = (TextView) bindings[2];
    this.billNoText = (TextView) bindings[3];
    this.statusText = (TextView) bindings[4];
    this.warehouseText = (TextView) bindings[5];
    this.qtyText = (TextView) bindings[6];
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    invalidateAll();
  }

  public BillListBean getItem() {
    return item;
  }

  public void setItem(BillListBean item) {
    this.item = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  public void setListener(ItemActionListener<BillListBean> listener) {
    this.listener = listener;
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
    BillListBean item = this.item;
    if ((dirtyFlags & 0x6L) != 0L) {
      // The click handler reads listener and this.item when tapped, not when bound, so it reports
      // the row's current item, always with position 0.
      getRoot().setOnClickListener(v -> {
        if (listener != null) {
          listener.onItemClick(0, this.item);
        }
      });
    }
    if ((dirtyFlags & 0x5L) != 0L) {
      String warehouse = null;
      String status = null;
      // The default status color is kept unless the bill has type 14, so a deleted bill shows the
      // deleted text in the default color.
      int statusColor = ResUtils.getColor(R.color.bill_list_status);
      if (item != null) {
        warehouse = item.getWarehouseName();
        // A transfer also names the warehouse it goes to.
        if (!TextUtils.isEmpty(item.getInputWarehouseName())) {
          warehouse = warehouse + " → " + item.getInputWarehouseName();
        }
        if (!TextUtils.isEmpty(item.getHandler())) {
          // Joins the parts with an arrow and two spaces: warehouse A, input warehouse B and
          // handler H give A → B  H. With an empty warehouse the handler stands alone.
          warehouse = TextUtils.isEmpty(warehouse) ? item.getHandler() : warehouse + "  " + item.getHandler();
        }
        // Deleted is checked first, so it wins over a type 14 status; any other bill gets a null
        // status, which clears the text.
        if (item.isDeleted()) {
          status = ResUtils.getString(R.string.bill_list_deleted);
        } else if (item.getBillType() == 14) {
          status = item.getSaleOrderBillStatus();
          statusColor = item.getSaleOrderBillStatusColor();
        }
      }
      // A null item clears every text view.
      TextViewBindingAdapter.setText(customerText, item == null ? null : item.getCustomerName());
      TextViewBindingAdapter.setText(amountText, item == null ? null : item.getAmount());
      TextViewBindingAdapter.setText(billNoText, item == null ? null : item.getBillNo());
      TextViewBindingAdapter.setText(statusText, status);
      statusText.setTextColor(statusColor);
      TextViewBindingAdapter.setText(warehouseText, warehouse);
      TextViewBindingAdapter.setText(qtyText, item == null ? null : item.getQty());
    }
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
      // Bit 0x4 is in both masks, 0x6 and 0x5, so the next pass rebuilds the click handler and all
      // the text.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
