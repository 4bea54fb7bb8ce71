/*
 * Binds one filter option, a ProductFilterItem, to a name label and a tick, and wires a row tap to
 * a BillCallback. The two setters each set a dirty bit and request a rebind. executeBindings,
 * however, redraws from both current values on every pass without checking which bits changed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.product.search.ProductFilterItem;

import callback.BillCallback;

/**
 * Binding for R.layout.product_filter_item, one option of the home list's filter panels: its name,
 * a tick when selected; a tap on the row reports the item to the callback.
 * Slots: 0 root, 1 nameTV, 2 selectIV. Dirty bits: item 0x1, callback 0x2; invalidateAll sets 0x4.
 */
public class ProductFilterItemBinding extends ViewDataBinding {
  public final TextView nameTV;
  public final ImageView selectIV;
  private ProductFilterItem mItem;
  private BillCallback<ProductFilterItem> mCallback;
  /**
   * All bits start set; the constructor's invalidateAll then replaces them with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ProductFilterItemBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: root, name and tick.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private ProductFilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    nameTV = (TextView) bindings[1];
    selectIV = (ImageView) bindings[2];
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    invalidateAll();
  }

  public void setItem(ProductFilterItem item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  public void setCallback(BillCallback<ProductFilterItem> callback) {
    this.mCallback = callback;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flags are cleared but never read, so each pass rebinds the name, tick and listener in
      // full.
      mDirtyFlags = 0L;
    }
    final ProductFilterItem item = mItem;
    final BillCallback<ProductFilterItem> callback = mCallback;
    // When the item is null, the text, colour and tick keep whatever they showed before; only the
    // click listener is cleared.
    if (item != null) {
      nameTV.setText(item.getName());
      nameTV.setTextColor(item.isSelected() ? 0xFF1E88E5 : 0xFF424242);
      // INVISIBLE, rather than GONE, keeps the tick's space, so the name does not shift when the
      // selection changes.
      selectIV.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }
    // The lambda captures the item and callback as they are at bind time. A later setItem only
    // reaches the tap handler after the next rebind.
    getRoot().setOnClickListener(callback == null || item == null ? null : v -> callback.onResult(item));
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
