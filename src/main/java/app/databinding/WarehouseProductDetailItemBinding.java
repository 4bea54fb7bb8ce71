/*
 * Shows one stock batch of a product. setBatch stores the batch, sets dirty bit 0x1 and requests a
 * rebind. executeBindings fills four text views, using format strings from the root view's
 * resources and quantities from DecimalUtils.formatQuantity. Only hasPendingBindings reads the
 * flags, so each pass rebinds every view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.warehouse.product.WarehouseProductDetailBatchItem;
import com.welbelor.jdxs.sc.R;

import app.common.util.DecimalUtils;

/**
 * Binding for R.layout.warehouse_product_detail_item (a batch row). Slots: 0 root, 1 batch number,
 * 2 supplier, 3 dates, 4 stock. Dirty bits: batch 0x1; invalidateAll sets 0x2.
 */
public class WarehouseProductDetailItemBinding extends ViewDataBinding {
  private final TextView batchNoTV;
  private final TextView customerTV;
  private final TextView dateTV;
  private final TextView stockTV;
  protected WarehouseProductDetailBatchItem mBatch;
  /**
   * The flags stay -1 until the constructor's invalidateAll sets them to 0x2.
   */
  private long mDirtyFlags = -1L;

  public WarehouseProductDetailItemBinding(DataBindingComponent bindingComponent, View root) {
    // There are 5 slots. The root at slot 0 only has its tag cleared, while slots 1 to 4 are kept
    // as fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private WarehouseProductDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    batchNoTV = (TextView) bindings[1];
    customerTV = (TextView) bindings[2];
    dateTV = (TextView) bindings[3];
    stockTV = (TextView) bindings[4];
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    invalidateAll();
  }

  public void setBatch(WarehouseProductDetailBatchItem batch) {
    mBatch = batch;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    WarehouseProductDetailBatchItem batch = mBatch;
    // With no batch, the pass returns before touching any view. A row rebound with a null batch
    // keeps the text of the batch it showed before.
    if (batch == null) {
      return;
    }
    // The resources come from the root view, so the format strings are resolved in that view's
    // context.
    android.content.res.Resources res = getRoot().getResources();
    batchNoTV.setText(res.getString(R.string.warehouse_batch_no, batch.batchNo));
    customerTV.setText(batch.customerName);
    // Both dates go into the format string as they are, with no date formatting here.
    dateTV.setText(res.getString(R.string.warehouse_batch_date, batch.produceDate, batch.validDate));
    // Stock and openable stock are each formatted first, then both go into one label.
    stockTV.setText(res.getString(R.string.warehouse_batch_stock,
        DecimalUtils.formatQuantity(batch.stock), DecimalUtils.formatQuantity(batch.openableStock)));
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
