/*
 * Fills one bill row from a WarehouseBillDetailItem and makes a tap on the root report the item to
 * an ItemActionListener. Setters mark 0x1 for the search helper, 0x2 for the loader and 0x4 for
 * the item, then request a rebind. executeBindings refreshes the four texts when the item bit or
 * the full-refresh bit is set, and rewires the root click when the loader, item or full-refresh
 * bit is set. The search helper bit alone updates no view here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welbelor.jdxs.bean.warehouse.detail.WarehouseBillDetailItem;
import com.welbelor.jdxs.sc.R;
import listener.ItemActionListener;
import warehouse.detail.WarehouseSkuAdapter;

/**
 * Binding for R.layout.warehouse_bill_detail_item. Slot 0 is the root; slots 1 to 6 hold the views and
 * included layouts that WarehouseBillDetailItemBinding declares, in its constructor's order; slots 7 to 10
 * are the row's texts (bill number, date, in and out quantities).
 * Dirty bits: mSearchHelper 0x1, mLoader 0x2, mItem 0x4; invalidateAll sets 0x8.
 */
public class WarehouseBillDetailItemBindingImpl extends WarehouseBillDetailItemBinding {
  private long mDirtyFlags = -1L;
  private final TextView billNoTV;
  private final TextView billDateTV;
  private final TextView inQtyTV;
  private final TextView outQtyTV;

  public WarehouseBillDetailItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eleven slots: the root, the six entries passed to the superclass, and the four private
    // texts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
  }

  private WarehouseBillDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (NestedScrollView) bindings[6]
    );
    // Slots 7 to 10 stay private to this class; the superclass constructor takes only slots 1 to
    // 6.
    billNoTV = (TextView) bindings[7];
    billDateTV = (TextView) bindings[8];
    inQtyTV = (TextView) bindings[9];
    outQtyTV = (TextView) bindings[10];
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
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Local copies, so both groups below use the same item and loader in this pass.
    WarehouseBillDetailItem item = mItem;
    ItemActionListener<WarehouseBillDetailItem> loader = mLoader;
    // 0xC is the item bit 0x4 plus the full-refresh bit 0x8. A null item clears the number and
    // date and shows "0" for both quantities, and a non-null item with a null inQty also shows
    // "0".
    if ((dirtyFlags & 0xCL) != 0L) {
      billNoTV.setText(item == null ? null : item.billNo);
      billDateTV.setText(item == null ? null : item.billDate);
      inQtyTV.setText(getRoot().getContext().getString(R.string.warehouse_in_qty, item == null || item.inQty == null ? "0" : item.inQty));
      outQtyTV.setText(getRoot().getContext().getString(R.string.warehouse_out_qty, item == null || item.outQty == null ? "0" : item.outQty));
    }
    // 0xE is the loader, item and full-refresh bits together. The lambda reads the field mItem
    // when the tap happens, not the local item, so a later setItem takes effect even before the
    // next rebind.
    if ((dirtyFlags & 0xEL) != 0L) {
      // A tap on the row tells the loader which bill it shows.
      getRoot().setOnClickListener(loader == null ? null : v -> loader.onItemClick(v.getId(), mItem));
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Only this binding's own flags count, since it holds no nested binding.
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
