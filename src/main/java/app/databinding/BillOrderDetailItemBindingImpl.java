/*
 * Shows one bill product row. It fills the row name from the position and the product name, the
 * quantity with its unit, the price and the amount. The setters for product, position and
 * presenter each store the value, set their own dirty bit under the lock and request a rebind.
 * executeBindings clears the word without testing any bit, so every pass rewrites all four texts
 * whenever a product is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welbelor.jdxs.bean.bill.product.BillProduct;
import listener.ItemActionListener;
import presenter.QuantityPresenter;

/**
 * Binding for R.layout.bill_order_detail_item. Slot 0 is the root; slots 1 to 18 hold the views and
 * included layouts that BillOrderDetailItemBinding declares, in its constructor's order.
 * Dirty bits: product 0x1, position 0x2, presenter 0x4; invalidateAll sets 0x8.
 */
public class BillOrderDetailItemBindingImpl extends BillOrderDetailItemBinding {
  /**
   * All bits start set, so the binding counts as pending until its first pass.
   */
  private long mDirtyFlags = -1L;

  public BillOrderDetailItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, null));
  }

  /**
   * The arguments are positional in the base constructor's order. Slot 3, the delete ImageView,
   * and the quantity and sale views in slots 10 and 11 are passed in but not kept as fields by the
   * base class.
   */
  private BillOrderDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (View) bindings[6]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (NestedScrollView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
    );
    // mapBindings locates the views by their tags. The tags are cleared once all 19 slots are
    // filled.
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    // Sets 0x8 so that the first binding pass runs.
    invalidateAll();
  }

  @Override
  public void setProduct(BillProduct product) {
    this.product = product;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setPosition(int position) {
    this.position = position;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setPresenter(QuantityPresenter presenter) {
    this.presenter = presenter;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The dirty word is cleared without being read, so the bit that caused the pass makes no
    // difference to what is drawn.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    // A null product leaves the four texts as they were.
    if (product != null) {
      // Example: position 3 and name "Tea" give "3. Tea"; a null name gives "3. ". Position is 0
      // until it is set.
      name.setText(position + ". " + (product.getName() == null ? "" : product.getName()));
      // The unit name is appended with no separator, and a null unit name adds nothing.
      amount.setText(app.common.util.DecimalUtils.formatQuantity(product.quantity)
          + (product.unitName == null ? "" : product.unitName));
      price.setText(app.common.util.DecimalUtils.formatAmount(product.price));
      money.setText(app.common.util.DecimalUtils.formatAmount(product.amount));
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  /**
   * Replaces any pending bits with 0x8 and schedules a pass.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
}
