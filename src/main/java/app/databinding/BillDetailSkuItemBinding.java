/*
 * Shows one SKU of a bill line in a single text view. setSku stores the entity, marks it dirty and
 * requests a rebind, and executeBindings formats the name and quantity into the text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.database.entity.bill.SkuEntity;
import com.welbelor.jdxs.sc.R;

import app.common.util.DecimalUtils;
import app.common.util.ResUtils;

/**
 * Binding for R.layout.bill_detail_sku_item: one SKU of a bill line, "name × quantity". Slot 0 is
 * the root, the text itself.
 * Dirty bits: sku 0x1; invalidateAll sets 0x2.
 */
public class BillDetailSkuItemBinding extends ViewDataBinding {
  public final TextView skuTV;

  private SkuEntity sku;
  private long mDirtyFlags = -1L;

  public BillDetailSkuItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    skuTV = (TextView) mapBindings(bindingComponent, root, 1, null, null)[0];
    skuTV.setTag(null);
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
    // Which bit was set doesn't matter: every pass rewrites the whole text.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    // A null sku leaves the previous text in place, so a reused view keeps old text until a new
    // sku is set; a null name shows as empty.
    if (sku != null) {
      skuTV.setText(ResUtils.getFormattedString(R.string.bills_sku_quantity,
          sku.skuShow == null ? "" : sku.skuShow, DecimalUtils.formatQuantity(sku.quantity)));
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
      // sku is still null when the constructor calls this, so that first pass writes nothing.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
