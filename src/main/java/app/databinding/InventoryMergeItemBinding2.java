package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welbelor.jdxs.bean.inventory.InventoryMergeBean;
import listener.ItemActionListener;

/**
 * Binding for R.layout.inventory_merge_item. Slot 0 is the root; slots 1 to 4 hold the views and
 * included layouts that InventoryMergeItemBinding declares, in its constructor's order.
 * Dirty bits: mMergeList 0x1, mMergeBean 0x2; invalidateAll sets 0x4.
 */
public class InventoryMergeItemBinding2 extends InventoryMergeItemBinding {
  private long mDirtyFlags = -1L;

  public InventoryMergeItemBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private InventoryMergeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
    );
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

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
