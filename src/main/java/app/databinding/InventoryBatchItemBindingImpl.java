/*
 * Binds one batch row. setBatch and setBatchCallback store a value, set a dirty bit and request a
 * rebind, and executeBindings reads both into locals on the binding pass. A batch change refreshes
 * the four texts and the selected state of the icon and the root, and any change rebuilds the
 * root's click handler so it carries the current batch.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welbelor.jdxs.bean.bill.product.BatchBean;
import listener.ItemActionListener;

/**
 * Binding for R.layout.inventory_batch_item. Slot 0 is the root; slots 1 to 11 hold the views and
 * included layouts that InventoryBatchItemBinding declares, in its constructor's order.
 * Dirty bits: batchCallback 0x1, batch 0x2; invalidateAll sets 0x4.
 */
public class InventoryBatchItemBindingImpl extends InventoryBatchItemBinding {
  private long mDirtyFlags = -1L;

  public InventoryBatchItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Twelve slots: the root plus the eleven views passed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, null));
  }

  private InventoryBatchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (ImageView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
    );
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    // Replaces the all-set initial flags with 0x4 and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void setBatchCallback(ItemActionListener<BatchBean> batchCallback) {
    this.batchCallback = batchCallback;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setBatch(BatchBean batch) {
    this.batch = batch;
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
    // Both are read once into locals, so the lambda below captures the values of this pass.
    BatchBean batch = this.batch;
    ItemActionListener<BatchBean> batchCallback = this.batchCallback;
    // Runs for batch (0x2) or a full invalidate (0x4). A change to the callback alone (0x1) skips
    // it.
    if ((dirtyFlags & 0x6L) != 0L) {
      // A row: batch no, customer, production and expiry dates; the icon marks a chosen batch.
      countText.setText(batch == null ? null : batch.getBatchNo());
      priceText.setText(batch == null ? null : batch.getCustomerName());
      unitText.setText(batch == null ? null : batch.getProduceDate());
      remarkText.setText(batch == null ? null : batch.getValidDate());
      // Both are false when batch is null, so a cleared row shows as unselected.
      statusIcon.setSelected(batch != null && batch.isSelected);
      getRoot().setSelected(batch != null && batch.isSelected);
    }
    // 0x7 covers every bit, so any setter rebuilds the handler. setBatch has to, because otherwise
    // the lambda would keep the old batch.
    if ((dirtyFlags & 0x7L) != 0L) {
      // A null callback removes the handler. The listener receives the clicked view's id, which is
      // the root's id.
      getRoot().setOnClickListener(batchCallback == null ? null : v -> batchCallback.onItemClick(v.getId(), batch));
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
