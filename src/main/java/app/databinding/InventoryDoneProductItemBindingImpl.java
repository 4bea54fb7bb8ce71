/*
 * Binds one product row of the finished stock-take: its name, a quantity line with stock, counted
 * and difference figures and a unit name, whether its batch area shows, and a row click. Setters
 * store the value, OR in a dirty bit and request a rebind. executeBindings ignores which bits are
 * set and reapplies everything from the stored fields on each pass. Eleven slots are mapped: the
 * root, the eight the base class receives, and two private texts.
 */
package app.databinding;

import com.welbelor.jdxs.sc.R;

import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welbelor.jdxs.bean.inventory.InventoryDoneProduct;
import inventory.done.InventoryDoneBatchAdapter;
import listener.ItemActionListener;

/**
 * Binding for R.layout.inventory_done_product_item. Slot 0 is the root; slots 1 to 8 hold the views and
 * included layouts that InventoryDoneProductItemBinding declares, in its constructor's order.
 * Dirty bits: checked 0x1, product 0x2, productHolder 0x4, summary 0x8; invalidateAll sets 0x10.
 */
public class InventoryDoneProductItemBindingImpl extends InventoryDoneProductItemBinding {
  /**
   * All bits set until the constructor's invalidateAll replaces them with 0x10.
   */
  private long mDirtyFlags = -1L;
  /** Slots 9 and 10: the product name and its quantities. */
  private final TextView nameText;
  private final TextView quantityText;

  public InventoryDoneProductItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eleven slots: the root, eight for the base constructor, then the name and quantity texts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
  }

  private InventoryDoneProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Of the eight views passed up, the base class keeps only rootLayout, productList and
    // scrollView as fields. The linear layouts are received there but not stored.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (RecyclerView) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (NestedScrollView) bindings[8]
    );
    nameText = (TextView) bindings[9];
    quantityText = (TextView) bindings[10];
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setChecked(boolean checked) {
    this.checked = checked;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setProduct(InventoryDoneProduct product) {
    this.product = product;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setProductHolder(ItemActionListener<InventoryDoneProduct> productHolder) {
    this.productHolder = productHolder;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setSummary(InventoryDoneBatchAdapter summary) {
    this.summary = summary;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flags are cleared without being read, so every pass rebinds all views regardless of
      // which setter ran.
      mDirtyFlags = 0L;
    }
    final InventoryDoneProduct product = this.product;
    final ItemActionListener<InventoryDoneProduct> holder = this.productHolder;
    // With a null product, both texts keep whatever they last showed.
    if (product != null) {
      nameText.setText(product.name);
      // Stock, counted and difference quantities are passed first, in that order. A null unitName
      // becomes an empty string so the format does not print null.
      quantityText.setText(getRoot().getResources().getString(R.string.inventory_product_qty,
          product.stock, product.countQty, product.diffQty, product.unitName == null ? "" : product.unitName));
    }
    // The batches show under the selected product only.
    scrollView.setVisibility(checked ? View.VISIBLE : View.GONE);
    // Rebuilt each pass. The click reports position 0 and the product captured at this pass, so
    // clicks carry a newly set product only after the next pass. A null holder removes the
    // listener.
    rootLayout.setOnClickListener(holder == null ? null : v -> holder.onItemClick(0, product));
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
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }
}
