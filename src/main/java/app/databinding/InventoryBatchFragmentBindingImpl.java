/*
 * Binds inventory_batch_fragment. setProduct and setClickListener each store a value, mark a dirty
 * bit under the lock and request a rebind, and executeBindings consumes those bits on the next
 * pass. Only the click listener reaches views: it goes to the included toolbar and to the rightIV
 * and doneButTV buttons inside batchBarLL. Each pass and each invalidation are forwarded to the
 * toolbar child binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welbelor.jdxs.bean.inventory.InventoryProductDetail;
import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.inventory_batch_fragment. Slot 0 is the root; slots 1 to 7 hold the views and
 * included layouts that InventoryBatchFragmentBinding declares, in its constructor's order.
 * Dirty bits: product 0x1, clickListener 0x2; invalidateAll sets 0x4.
 */
public class InventoryBatchFragmentBindingImpl extends InventoryBatchFragmentBinding {
  /**
   * Eight slots match the mapBindings count below, and the include entry places the toolbar layout
   * under the root (index 0) as slot 7.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

  static {
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{7},
        new int[]{R.layout.toolbar});
  }

  /**
   * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public InventoryBatchFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
  }

  private InventoryBatchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[2]
        , (RecyclerView) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (ToolbarBinding) bindings[7]
    );
    // Clears the tags that mapBindings matched on; setRootTag then stores this binding on the
    // root.
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setContainedBinding((ToolbarBinding) bindings[7]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setProduct(InventoryProductDetail product) {
    this.product = product;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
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
    // 0x6 means clickListener (0x2) or a full invalidate (0x4). After only setProduct the flags
    // are 0x1, and 0x1 & 0x6 is 0, so the listeners stay as they were.
    if ((dirtyFlags & 0x6L) != 0L) {
      toolbar.setClickListener(clickListener);
      // The bar's own rightIV, not the toolbar's (hidden) one of the same id.
      View bar = getRoot().findViewById(com.welbelor.jdxs.sc.R.id.batchBarLL);
      bar.findViewById(com.welbelor.jdxs.sc.R.id.rightIV).setOnClickListener(clickListener);
      bar.findViewById(com.welbelor.jdxs.sc.R.id.doneButTV).setOnClickListener(clickListener);
    }
    // This runs after the listener is set, so the toolbar applies it in this same pass.
    executeBindingsOn(toolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // A pass counts as pending while the toolbar still has one, even with no bits set here.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigned rather than OR-ed, because 0x4 alone passes the 0x6 test.
      mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }
}
