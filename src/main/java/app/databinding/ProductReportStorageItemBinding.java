/*
 * Binds one warehouse row of the stock report, a ProductWarehouseBean, to a name and a stock
 * label, and makes a row tap report to an ItemActionListener. The two setters set bits and request
 * a rebind. executeBindings redraws from both current values on every pass without checking those
 * bits.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.product.report.stock.ProductWarehouseBean;

import listener.ItemActionListener;

/**
 * Binding for R.layout.product_report_storage_item, one warehouse row of the stock report; a tap
 * reports 0 (the row's action menu) to the listener.
 * Slots: 0 root (itemLayout), 1 nameTV, 2 stockTV. Dirty bits: item 0x1, listener 0x2; invalidateAll sets 0x4.
 */
public class ProductReportStorageItemBinding extends ViewDataBinding {
  public final LinearLayout itemLayout;
  public final TextView nameTV;
  public final TextView stockTV;
  private ProductWarehouseBean mItem;
  private ItemActionListener<ProductWarehouseBean> mListener;
  /**
   * All bits start set; invalidateAll in the constructor replaces them with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ProductReportStorageItemBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: root, name and stock.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private ProductReportStorageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The root view itself, slot 0, serves as itemLayout and takes the tap.
    itemLayout = (LinearLayout) bindings[0];
    nameTV = (TextView) bindings[1];
    stockTV = (TextView) bindings[2];
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    invalidateAll();
  }

  public void setItem(ProductWarehouseBean item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  public void setListener(ItemActionListener<ProductWarehouseBean> listener) {
    this.mListener = listener;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flags are cleared but not read, so each pass rebinds both labels and the listener in
      // full.
      mDirtyFlags = 0L;
    }
    final ProductWarehouseBean item = mItem;
    final ItemActionListener<ProductWarehouseBean> listener = mListener;
    // A null item clears both labels, so a reused row shows no stale warehouse.
    nameTV.setText(item == null ? null : item.getName());
    stockTV.setText(item == null ? null : item.getStockShow());
    // The lambda captures the item and listener at bind time and always reports action 0. Without
    // both, the row has no tap handler.
    itemLayout.setOnClickListener(item == null || listener == null ? null : v -> listener.onItemClick(0, item));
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
      // Replaces any earlier bits with 0x4 and schedules a full rebind.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
