/*
 * Maps the price SKU dialog's five slots into BillPriceSkuDialogBinding and tracks one variable,
 * the click listener, with a dirty-bit word. setClickListener stores the listener, ORs in bit 0x1
 * under the lock and requests a rebind. invalidateAll sets 0x2. executeBindings clears the word
 * and changes no view, so a pass only ends the pending state that hasPendingBindings reports.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.bill_price_sku_dialog. Slot 0 is the root; slots 1 to 4 hold the views and
 * included layouts that BillPriceSkuDialogBinding declares, in its constructor's order.
 * Dirty bits: clickListener 0x1; invalidateAll sets 0x2.
 */
public class BillPriceSkuDialogBindingImpl extends BillPriceSkuDialogBinding {
  /**
   * All bits start set, so hasPendingBindings is true until the first pass.
   */
  private long mDirtyFlags = -1L;

  public BillPriceSkuDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private BillPriceSkuDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 4 go in as tvName, vLine, ivIcon and tvTitle, in that order. The base class does
    // not keep tvTitle.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (View) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
    );
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    // Sets 0x2 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The word is cleared without any view being updated.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  /**
   * Replaces any pending bits with 0x2 rather than ORing into them.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
