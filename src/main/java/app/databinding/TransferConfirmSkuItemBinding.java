/*
 * Shows one SKU as a row: its name, its formatted quantity, and minus and plus buttons that are
 * shown only when editable. Each setter stores its value, ORs its dirty bit under the lock and
 * requests a rebind. executeBindings then takes and clears the bits under the same lock, and
 * rewrites only the views whose masks match. Button clicks come back to onClick, which passes the
 * clicked view id and the current SKU to the listener.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbelor.jdxs.database.entity.bill.SkuEntity;

import app.common.util.DecimalUtils;
import listener.ItemActionListener;

/**
 * Binding for R.layout.transfer_confirm_sku_item: one SKU of a transfer product row, its name,
 * the quantity field and the minus / plus buttons, which report their view id and the SKU to the
 * quantity listener. Dirty bits: sku 0x1, editable 0x2, quantityListener 0x4; invalidateAll sets 0x8.
 */
public class TransferConfirmSkuItemBinding extends ViewDataBinding implements View.OnClickListener {
  public final TextView nameText;
  public final TextView deleteIV;
  public final EditText quantityText;
  public final TextView addIV;

  private SkuEntity sku;
  private boolean editable;
  private ItemActionListener<SkuEntity> quantityListener;
  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x8.
   */
  private long mDirtyFlags = -1L;

  public TransferConfirmSkuItemBinding(DataBindingComponent bindingComponent, View root) {
    // 5 is the size of the binding array. The other constructor reads slots 0 to 4, so it cannot
    // be smaller.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private TransferConfirmSkuItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.nameText = (TextView) bindings[1];
    this.deleteIV = (TextView) bindings[2];
    this.quantityText = (EditText) bindings[3];
    this.addIV = (TextView) bindings[4];
    ((View) bindings[0]).setTag(null);
    this.nameText.setTag(null);
    this.deleteIV.setTag(null);
    this.quantityText.setTag(null);
    this.addIV.setTag(null);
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

  public void setEditable(boolean editable) {
    this.editable = editable;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  public void setQuantityListener(ItemActionListener<SkuEntity> quantityListener) {
    this.quantityListener = quantityListener;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  /**
   * Reads the listener and the SKU at click time.
   */
  @Override
  public void onClick(View view) {
    if (quantityListener != null) {
      quantityListener.onItemClick(view.getId(), sku);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // 0x9 is the sku bit 0x1 plus the full-refresh bit 0x8, so both texts are rewritten after a
    // new SKU or invalidateAll. A null SKU clears both texts.
    if ((dirtyFlags & 0x9L) != 0L) {
      TextViewBindingAdapter.setText(nameText, sku == null ? null : sku.skuShow);
      TextViewBindingAdapter.setText(quantityText,
          sku == null ? null : DecimalUtils.formatQuantity(sku.quantity));
    }
    // Only an editable list shows the buttons and takes input.
    if ((dirtyFlags & 0xaL) != 0L) {
      // 0xa is the editable bit 0x2 plus 0x8. For example, editable false gives GONE (8) for both
      // buttons and a disabled quantity field.
      int visibility = editable ? View.VISIBLE : View.GONE;
      deleteIV.setVisibility(visibility);
      addIV.setVisibility(visibility);
      quantityText.setEnabled(editable);
    }
    // The listeners depend on no field, so they are attached only on a full refresh. No mask tests
    // 0x4, because onClick reads the listener and the SKU when the click happens.
    if ((dirtyFlags & 0x8L) != 0L) {
      deleteIV.setOnClickListener(this);
      addIV.setOnClickListener(this);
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
      // Assigning rather than ORing is enough: 0x8 is in every mask that writes views, so it
      // covers any single-field bits.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
}
