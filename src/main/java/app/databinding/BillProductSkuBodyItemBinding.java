/*
 * Binds one SKU body row, fed by a SkuBodyItemBean and a listener. It shows the bean's name and
 * stock and fills the quantity and price edit fields. One click listener, which reports the
 * clicked view's id together with the bean, goes on the row, the add button and the delete button.
 * Both setters go through dirty, and executeBindings clears the word and rebinds everything
 * whatever bit was set.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.welbelor.jdxs.bean.bill.sku.SkuBodyItemBean;

import listener.ItemActionListener;

/**
 * Binding for R.layout.bill_product_sku_body_item. Slot 0 is the root (the row, id itemLL);
 * slots 1 to 6 hold the views SkuBodyItemBinding declares, in its constructor's order.
 * Dirty bits: item 0x1, listener 0x2; invalidateAll sets 0x4.
 */
public class BillProductSkuBodyItemBinding extends SkuBodyItemBinding {
  /**
   * All bits start set, so the row counts as pending until its first pass.
   */
  private long mDirtyFlags = -1L;

  public BillProductSkuBodyItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }

  /**
   * Slots 1 to 6 are passed in SkuBodyItemBinding's constructor order. Their types are two
   * TextViews, an EditText, a TextView, an EditText and a TextView.
   */
  private BillProductSkuBodyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (EditText) bindings[3]
        , (TextView) bindings[4]
        , (EditText) bindings[5]
        , (TextView) bindings[6]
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
  public void setItem(SkuBodyItemBean item) {
    this.item = item;
    dirty(0x1L);
  }

  @Override
  public void setListener(ItemActionListener<SkuBodyItemBean> listener) {
    this.listener = listener;
    dirty(0x2L);
  }

  /**
   * ORs the bit under the same lock that executeBindings uses to clear the word, then schedules a
   * pass.
   */
  private void dirty(long flag) {
    synchronized (this) {
      mDirtyFlags |= flag;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    // Local copies are what the click lambda captures, so a later setItem changes the reported
    // bean only after the next pass builds a new listener.
    SkuBodyItemBean bean = item;
    ItemActionListener<SkuBodyItemBean> itemListener = listener;
    // A null bean leaves the text fields as they were, and the code below still clears the click
    // listeners.
    if (bean != null) {
      nameTV.setText(bean.name);
      stockTV.setText(bean.quantityStore);
      // Typed text is left alone so that the cursor stays where the user is typing.
      if (!etQuantity.hasFocus()) {
        etQuantity.setText(bean.quantity);
      }
      if (!etPrice.hasFocus()) {
        etPrice.setText(bean.price);
      }
    }
    // A null listener or a null bean removes click handling from all three views. Example: a tap
    // on addIV calls onItemClick with addIV's id and the bean, so the receiver tells the actions
    // apart by id.
    View.OnClickListener click = itemListener == null || bean == null ? null
        : v -> itemListener.onItemClick(v.getId(), bean);
    getRoot().setOnClickListener(click);
    addIV.setOnClickListener(click);
    deleteIV.setOnClickListener(click);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  /**
   * Replaces pending bits with 0x4 and schedules a full pass.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
