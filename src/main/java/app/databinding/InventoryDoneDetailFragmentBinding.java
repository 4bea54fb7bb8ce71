/*
 * Drives the finished bill's detail screen: an included toolbar and one TextView that carries the
 * whole bill as a formatted resource string. Setters record a value, OR in its dirty bit and
 * request a rebind. executeBindings pushes the listener into the toolbar binding and, on a full
 * invalidation only, the fixed title, then runs that binding's own pass. The toolbar's pending
 * state and invalidation are forwarded, so this binding counts as dirty while its toolbar is.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.inventory.InventoryBillBean;
import com.welbelor.jdxs.sc.R;

import app.common.util.DecimalUtils;

/**
 * Binding for R.layout.inventory_done_detail_fragment. Slots: 0 root, 1 titleBar (included
 * toolbar), 2 the bill text. Dirty bits: clickListener 0x1, bill 0x2; invalidateAll sets 0x4.
 */
public class InventoryDoneDetailFragmentBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
  }

  public final ToolbarBinding titleBar;
  public final TextView billTV;
  protected View.OnClickListener mClickListener;
  protected InventoryBillBean mBill;
  /**
   * All bits set until the constructor's invalidateAll overwrites the value with 0x4.
   */
  private long mDirtyFlags = -1L;

  public InventoryDoneDetailFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
  }

  private InventoryDoneDetailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    titleBar = (ToolbarBinding) bindings[1];
    billTV = (TextView) bindings[2];
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    // Registers the included toolbar as a child binding so it follows this binding's lifecycle
    // owner.
    setContainedBinding(titleBar);
    setRootTag(root);
    invalidateAll();
  }

  private void dirty(long bit) {
    synchronized (this) {
      mDirtyFlags |= bit;
    }
    requestRebind();
  }

  public void setClickListener(View.OnClickListener clickListener) {
    mClickListener = clickListener;
    dirty(0x1L);
  }

  public void setBill(InventoryBillBean bill) {
    mBill = bill;
    dirty(0x2L);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // 0x5 is the listener bit plus the invalidateAll bit. After construction the flags are 0x4, so
    // the listener, still null, is passed once; after that only setClickListener resends it.
    if ((dirtyFlags & 0x5L) != 0L) {
      titleBar.setClickListener(mClickListener);
    }
    // The title string never changes, so it is set only on a full invalidation.
    if ((dirtyFlags & 0x4L) != 0L) {
      titleBar.setTitle(getRoot().getResources().getString(R.string.inventory_bill_detail));
    }
    InventoryBillBean bill = mBill;
    // Rewritten on every pass whatever bits are set. A null comment becomes an empty string so the
    // format does not print the word null, and the quantity goes through DecimalUtils before
    // formatting.
    billTV.setText(bill == null ? null : getRoot().getResources().getString(R.string.inventory_bill_info,
        bill.billNo, bill.billDate, bill.warehouseName, bill.handler,
        DecimalUtils.formatQuantity(bill.quantity), bill.comment == null ? "" : bill.comment));
    // Runs the toolbar's pending bindings now, after the listener and title were handed to it
    // above.
    executeBindingsOn(titleBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Dirty while the included toolbar has its own pending work, even with no bit set here.
    return titleBar.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    // The toolbar is invalidated too, so the included binding reruns all its bindings in the next
    // executeBindingsOn call.
    titleBar.invalidateAll();
    requestRebind();
  }
}
