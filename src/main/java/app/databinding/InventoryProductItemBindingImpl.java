/*
 * Fills one product row from an InventoryProductIndexBean and sends a row click to an
 * ItemActionListener typed on that bean. Each setter stores its value, sets its dirty bit and
 * requests a rebind. executeBindings swaps the bits to zero under the lock. It rewrites both texts
 * when the product bit or the full-rebind bit is set, and it rewires the click when any bit is
 * set. A null product sets both texts to null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.inventory.InventoryProductIndexBean;
import com.welbelor.jdxs.sc.R;

import app.common.util.DecimalUtils;
import listener.ItemActionListener;

/**
 * Binding for R.layout.inventory_product_item. Slot 0 is the root; slots 1 to 3 hold the views
 * InventoryProductItemBinding declares, in its constructor's order; 4 and 5 the name and the
 * barcode / stock texts. Dirty bits: loader 0x1, productIndex 0x2; invalidateAll sets 0x4.
 */
public class InventoryProductItemBindingImpl extends InventoryProductItemBinding {
  private final TextView nameText;

  private final TextView infoText;

  private long mDirtyFlags = -1L;

  public InventoryProductItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private InventoryProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
    );
    // Slots 4 and 5 are kept only here, while the superclass drops slots 2 and 3.
    nameText = (TextView) bindings[4];
    infoText = (TextView) bindings[5];
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLoader(ItemActionListener<InventoryProductIndexBean> loader) {
    this.mLoader = loader;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setProductIndex(InventoryProductIndexBean productIndex) {
    this.mProductIndex = productIndex;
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
    final InventoryProductIndexBean product = mProductIndex;
    final ItemActionListener<InventoryProductIndexBean> loader = mLoader;
    if ((dirtyFlags & 0x6L) != 0L) {
      nameText.setText(product == null ? null : product.name);
      // The format gets the barcode, then the stock as DecimalUtils formats it, then the unit; a
      // null barcode or unit becomes "".
      infoText.setText(product == null ? null : getRoot().getResources().getString(R.string.inventory_product_info,
          product.barcode == null ? "" : product.barcode, DecimalUtils.formatQuantity(product.stock),
          product.unitName == null ? "" : product.unitName));
    }
    // 0x7 includes the product bit, so a new product rebuilds the lambda that captures it.
    if ((dirtyFlags & 0x7L) != 0L) {
      // The listener gets position 0 and the product read above; a null loader clears the click
      // handler on rootLayout.
      rootLayout.setOnClickListener(loader == null ? null : v -> loader.onItemClick(0, product));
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
