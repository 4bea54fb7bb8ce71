/*
 * Fills one merge row from an InventoryMergeBean and sends a row click to an ItemActionListener
 * typed on that bean. Each setter stores its value, sets its dirty bit and requests a rebind.
 * executeBindings swaps the bits to zero under the lock. It rewrites the texts when the bean bit
 * or the full-rebind bit is set, and it rewires the click whenever any bit is set. A null bean
 * blanks every text and hides the batch line.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welbelor.jdxs.bean.inventory.InventoryMergeBean;
import com.welbelor.jdxs.sc.R;
import listener.ItemActionListener;

/**
 * Binding for R.layout.inventory_merge_item. Slot 0 is the root; slots 1 to 4 hold the views and
 * included layouts that InventoryMergeItemBinding declares, in its constructor's order; 5 to 7 the
 * name, batch and counted / book texts.
 * Dirty bits: mMergeList 0x1, mMergeBean 0x2; invalidateAll sets 0x4.
 */
public class InventoryMergeItemBindingImpl extends InventoryMergeItemBinding {
  private final TextView nameText;

  private final TextView batchText;

  private final TextView qtyText;

  private final LinearLayout batchLine;

  private long mDirtyFlags = -1L;

  public InventoryMergeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
  }

  private InventoryMergeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
    );
    // Slot 3 is also handed to the superclass; this field keeps it for the visibility toggle
    // below.
    batchLine = (LinearLayout) bindings[3];
    nameText = (TextView) bindings[5];
    batchText = (TextView) bindings[6];
    qtyText = (TextView) bindings[7];
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setMergeList(ItemActionListener<InventoryMergeBean> mergeList) {
    this.mMergeList = mergeList;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setMergeBean(InventoryMergeBean mergeBean) {
    this.mMergeBean = mergeBean;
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
    final InventoryMergeBean bean = mMergeBean;
    final ItemActionListener<InventoryMergeBean> listener = mMergeList;
    if ((dirtyFlags & 0x6L) != 0L) {
      nameText.setText(bean == null ? null : bean.productName);
      // A batch shows only for a non-null, non-empty number. For example, batchNo "" hides the
      // line and sets batchText to null.
      boolean batch = bean != null && bean.batchNo != null && !bean.batchNo.isEmpty();
      batchText.setText(batch ? getRoot().getResources().getString(R.string.inventory_batch, bean.batchNo) : null);
      batchLine.setVisibility(batch ? View.VISIBLE : View.GONE);
      // The row format gets quantity, then stock, then the unit, and a null unit becomes "".
      qtyText.setText(bean == null ? null : getRoot().getResources().getString(R.string.inventory_merge_row,
          bean.quantity, bean.stock, bean.unitName == null ? "" : bean.unitName));
    }
    // 0x7 includes the bean bit, so a new bean also rebuilds the click lambda, which captures the
    // bean read above.
    if ((dirtyFlags & 0x7L) != 0L) {
      // The listener receives position 0 and that bean; a null listener removes the click handler.
      item.setOnClickListener(listener == null ? null : v -> listener.onItemClick(0, bean));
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
