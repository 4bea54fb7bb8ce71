package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welbelor.jdxs.bean.warehouse.detail.WarehouseBillDetailItem;
import listener.ItemActionListener;
import warehouse.detail.WarehouseSkuAdapter;

/**
 * Binding for R.layout.warehouse_bill_detail_item. Slot 0 is the root; slots 1 to 6 hold the views and
 * included layouts that WarehouseBillDetailBinding declares, in its constructor's order.
 * Dirty bits: mSearchHelper 0x1, mLoader 0x2, mItem 0x4; invalidateAll sets 0x8.
 */
public class WarehouseBillDetailItemBinding extends WarehouseBillDetailBinding {
  private long mDirtyFlags = -1L;

  public WarehouseBillDetailItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }

  private WarehouseBillDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (NestedScrollView) bindings[6]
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
  public void setSearchHelper(WarehouseSkuAdapter searchHelper) {
    this.mSearchHelper = searchHelper;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setLoader(ItemActionListener<WarehouseBillDetailItem> loader) {
    this.mLoader = loader;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setItem(WarehouseBillDetailItem item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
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
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
}
