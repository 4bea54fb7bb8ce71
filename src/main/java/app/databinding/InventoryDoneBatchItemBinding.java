/*
 * Binds one batch row of a finished stock-take. setBatch stores a BatchBean, marks bit 0x1 and
 * requests a rebind. executeBindings then copies the batch number, produce date and valid date
 * into three TextViews, or clears all three when the batch is null. The SKU adapter is only held
 * so the row's owner can read it back.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.bean.bill.product.BatchBean;

import inventory.done.InventoryDoneSkuAdapter;

/**
 * Binding for R.layout.inventory_done_batch_item: one batch of a finished stock-take product, its
 * batch number and dates, and the list of its SKUs, whose adapter the row keeps.
 * Dirty bits: batch 0x1; invalidateAll sets 0x2.
 */
public class InventoryDoneBatchItemBinding extends ViewDataBinding {
  public final TextView batchNoText;
  public final TextView produceDateText;
  public final TextView validDateText;
  public final RecyclerView recyclerView;

  private BatchBean batch;
  private InventoryDoneSkuAdapter skuAdapter;
  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2, so the
   * first pass fills all three texts.
   */
  private long mDirtyFlags = -1L;

  public InventoryDoneBatchItemBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: 0 is the root and 1 to 4 are the three texts and the list, matching the casts in
    // the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private InventoryDoneBatchItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.batchNoText = (TextView) bindings[1];
    this.produceDateText = (TextView) bindings[2];
    this.validDateText = (TextView) bindings[3];
    this.recyclerView = (RecyclerView) bindings[4];
    ((View) bindings[0]).setTag(null);
    this.batchNoText.setTag(null);
    this.produceDateText.setTag(null);
    this.validDateText.setTag(null);
    this.recyclerView.setTag(null);
    // Stores this binding on the root view so DataBindingUtil can find it from that view.
    setRootTag(root);
    invalidateAll();
  }

  public void setBatch(BatchBean batch) {
    this.batch = batch;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  /**
   * Only keeps the adapter for getSkuAdapter; the caller sets it on recyclerView.
   */
  public void setSkuAdapter(InventoryDoneSkuAdapter skuAdapter) {
    this.skuAdapter = skuAdapter;
  }

  public InventoryDoneSkuAdapter getSkuAdapter() {
    return skuAdapter;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // 0x3 joins the batch bit and the invalidateAll bit, so a fresh binding and each setBatch both
    // rewrite all three texts. With neither bit set, the texts are left alone.
    if ((dirtyFlags & 0x3L) != 0L) {
      TextViewBindingAdapter.setText(batchNoText, batch == null ? null : batch.getBatchNo());
      TextViewBindingAdapter.setText(produceDateText, batch == null ? null : batch.getProduceDate());
      TextViewBindingAdapter.setText(validDateText, batch == null ? null : batch.getValidDate());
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
