/*
 * Binds the batch dialog. The batch's number, customer, production date and validity date fill the
 * fields, and one click listener serves the customer row, the two date rows and the left and right
 * buttons. setBatch and setClickListener each record their value, set their dirty bit and request
 * a rebind. executeBindings takes and clears the bits under the lock, then refreshes each group.
 * getBatch copies the number typed in the field back into the batch before returning it.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.bill.product.BatchBean;

/**
 * Binding for R.layout.inventory_batch_dialog, the new-batch dialog. Slot 0 is the root; slots
 * 1 to 9 hold the views below in order. The batch number field writes back into the batch (as a
 * two-way binding would) whenever the batch is read.
 * Dirty bits: batch 0x1, clickListener 0x2; invalidateAll sets 0x4.
 */
public class InventoryBatchDialogBinding extends ViewDataBinding {
  public final EditText batchNoET;
  public final TextView customerTitleTV;
  public final TextView customerTV;
  public final TextView makeDateTitleTV;
  public final TextView makeDateTV;
  public final TextView validDateTitleTV;
  public final TextView validDateTV;
  public final TextView leftTV;
  public final TextView rightTV;
  protected BatchBean batch;
  protected View.OnClickListener clickListener;
  /**
   * Set to -1, so a pass is pending until the constructor's invalidateAll replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public InventoryBatchDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
  }

  private InventoryBatchDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    batchNoET = (EditText) bindings[1];
    customerTitleTV = (TextView) bindings[2];
    customerTV = (TextView) bindings[3];
    makeDateTitleTV = (TextView) bindings[4];
    makeDateTV = (TextView) bindings[5];
    validDateTitleTV = (TextView) bindings[6];
    validDateTV = (TextView) bindings[7];
    leftTV = (TextView) bindings[8];
    rightTV = (TextView) bindings[9];
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    invalidateAll();
  }

  /**
   * The bound batch with the batch number as typed.
   */
  public BatchBean getBatch() {
    if (batch != null) {
      // On every call the typed text is trimmed and overwrites the batch's number. With no batch
      // set, the field is not read and null is returned.
      batch.setBatchNo(batchNoET.getText().toString().trim());
    }
    return batch;
  }

  public void setBatch(BatchBean batch) {
    this.batch = batch;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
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
    // 0x6 is the clickListener bit plus invalidateAll; a null listener removes the handlers from
    // all eight views.
    if ((dirtyFlags & 0x6L) != 0) {
      TextView[] clickable = {customerTitleTV, customerTV, makeDateTitleTV, makeDateTV, validDateTitleTV,
          validDateTV, leftTV, rightTV};
      for (TextView view : clickable) {
        view.setOnClickListener(clickListener);
      }
    }
    // 0x5 is the batch bit plus invalidateAll. With no batch, the block is skipped and the fields
    // keep their previous content.
    if ((dirtyFlags & 0x5L) != 0 && batch != null) {
      // A null number is shown as an empty field.
      String batchNo = batch.getBatchNo() == null ? "" : batch.getBatchNo();
      // setText only runs when the text differs, so a rebind with the same number leaves the field
      // as the user has it. For example, a field showing A12 and a batch number A12 cause no call.
      if (!batchNo.equals(batchNoET.getText().toString())) {
        batchNoET.setText(batchNo);
      }
      customerTV.setText(batch.getCustomerName());
      makeDateTV.setText(batch.getProduceDate());
      validDateTV.setText(batch.getValidDate());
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
