/*
 * Binds one SKU row. setSku stores the entity, marks bit 0x1 and requests a rebind.
 * executeBindings writes the SKU's display text and its quantity, formatted by DecimalUtils, into
 * two TextViews, or clears both when the SKU is null.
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
 * Binding for R.layout.inventory_done_sku_item: one SKU row, its name and quantity.
 * Dirty bits: sku 0x1; invalidateAll sets 0x2.
 */
public class InventoryDoneSkuItemBinding extends ViewDataBinding {
  public final TextView nameText;
  public final TextView quantityText;

  private SkuEntity sku;
  /**
   * Starts with all bits set. The constructor's invalidateAll swaps this for 0x2.
   */
  private long mDirtyFlags = -1L;

  public InventoryDoneSkuItemBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root, the name text and the quantity text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private InventoryDoneSkuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.nameText = (TextView) bindings[1];
    this.quantityText = (TextView) bindings[2];
    ((View) bindings[0]).setTag(null);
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

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // 0x3 joins the sku bit and the invalidateAll bit, so a fresh binding and each setSku both
    // rewrite the two texts.
    if ((dirtyFlags & 0x3L) != 0L) {
      TextViewBindingAdapter.setText(nameText, sku == null ? null : sku.skuShow);
      TextViewBindingAdapter.setText(quantityText,
          sku == null ? null : DecimalUtils.formatQuantity(sku.quantity));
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
