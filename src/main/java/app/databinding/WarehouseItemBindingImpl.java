/*
 * Binds one warehouse product row. The setters store the product, position or click holder, set a
 * dirty bit and request a rebind. executeBindings then copies four text fields of the product into
 * the row and wires the row tap. The dirty flags are read and written under this object's lock.
 * executeBindings clears them without checking them, so every pass rewrites all five bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.welbelor.jdxs.bean.warehouse.WarehouseProductBean;

import listener.ItemActionListener;

/**
 * Binding for R.layout.warehouse_item. Slots: 0 rootLayout, 1 layout, 2 nameLayout, 3 name,
 * 4 warehouse name, 5 stockLayout, 6 stock, 7 unitLayout, 8 unit. A tap on the row tells
 * productHolder (view id, product).
 * Dirty bits: warehouseProduct 0x1, position 0x2, productHolder 0x4; invalidateAll sets 0x8.
 */
public class WarehouseItemBindingImpl extends WarehouseItemBinding {
  private final TextView nameTV;
  private final TextView warehouseTV;
  private final TextView stockTV;
  private final TextView unitTV;
  /**
   * -1 marks everything pending at first. The constructor's invalidateAll replaces it with 0x8, so
   * hasPendingBindings stays true until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public WarehouseItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 9 is the slot count, one for each view in the class comment. The returned array is indexed
    // by those slot numbers.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
  }

  private WarehouseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (LinearLayout) bindings[1],
        (LinearLayout) bindings[2], (LinearLayout) bindings[5], (LinearLayout) bindings[7]);
    nameTV = (TextView) bindings[3];
    warehouseTV = (TextView) bindings[4];
    stockTV = (TextView) bindings[6];
    unitTV = (TextView) bindings[8];
    // Clears the tag of each mapped view. Null slots and objects that are not views are skipped.
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    // Requests the first rebind. With no product yet, each text is set to null and the row shows
    // empty texts.
    invalidateAll();
  }

  private void dirty(long bit) {
    synchronized (this) {
      mDirtyFlags |= bit;
    }
    // requestRebind is called only after the lock is released.
    requestRebind();
  }

  @Override
  public void setWarehouseProduct(WarehouseProductBean warehouseProduct) {
    this.warehouseProduct = warehouseProduct;
    dirty(0x1L);
  }

  @Override
  public void setPosition(int position) {
    this.position = position;
    dirty(0x2L);
  }

  @Override
  public void setProductHolder(ItemActionListener<WarehouseProductBean> productHolder) {
    this.productHolder = productHolder;
    dirty(0x4L);
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    // The fields are read once into locals, so the click lambda keeps the product seen in this
    // pass. A product set later reaches the tap only after the next pass.
    final WarehouseProductBean product = warehouseProduct;
    final ItemActionListener<WarehouseProductBean> holder = productHolder;
    nameTV.setText(product == null ? null : product.productName);
    warehouseTV.setText(product == null ? null : product.warehouseName);
    stockTV.setText(product == null ? null : product.stock);
    unitTV.setText(product == null ? null : product.unitName);
    // A null holder removes the click listener. The lambda passes the id of the tapped view, which
    // is rootLayout, the only view given this listener.
    rootLayout.setOnClickListener(holder == null ? null : v -> holder.onItemClick(v.getId(), product));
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
