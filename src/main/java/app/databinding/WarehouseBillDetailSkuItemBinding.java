/*
 * Binds one SKU row from a SkuEntity, showing its display name and formatted quantity, and puts a
 * click listener on the row's root. Each setter marks its bit and requests a rebind.
 * executeBindings clears the flags and refreshes the texts, the listener, or both, and the 0x4 bit
 * from invalidateAll forces both.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbelor.jdxs.database.entity.bill.SkuEntity;

import app.common.util.DecimalUtils;

/**
 * Binding for R.layout.warehouse_bill_detail_sku_item: one SKU row, its name and quantity; a click on the row goes to the click listener.
 * Dirty bits: sku 0x1, onClickListener 0x2; invalidateAll sets 0x4.
 */
public class WarehouseBillDetailSkuItemBinding extends ViewDataBinding {
  public final TextView nameText;
  public final TextView quantityText;

  private SkuEntity sku;
  private View.OnClickListener onClickListener;
  private long mDirtyFlags = -1L;

  public WarehouseBillDetailSkuItemBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root, the name and the quantity.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private WarehouseBillDetailSkuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.nameText = (TextView) bindings[1];
    this.quantityText = (TextView) bindings[2];
    ((View) bindings[0]).setTag(null);
    // Each bound view's tag is cleared one by one, since the layout has only these three slots.
    this.nameText.setTag(null);
    this.quantityText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setSku(SkuEntity sku) {
    this.sku = sku;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  /**
   * The listener gets clicks on the whole row.
   */
  public void setOnClickListener(View.OnClickListener onClickListener) {
    this.onClickListener = onClickListener;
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
    // 0x5 is the sku bit 0x1 plus 0x4. A null sku clears both texts; otherwise the quantity goes
    // through DecimalUtils.formatQuantity.
    if ((dirtyFlags & 0x5L) != 0L) {
      TextViewBindingAdapter.setText(nameText, sku == null ? null : sku.skuShow);
      TextViewBindingAdapter.setText(quantityText,
          sku == null ? null : DecimalUtils.formatQuantity(sku.quantity));
    }
    // 0x6 is the listener bit 0x2 plus 0x4, and passing null removes the row's click listener.
    if ((dirtyFlags & 0x6L) != 0L) {
      getRoot().setOnClickListener(onClickListener);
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
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
