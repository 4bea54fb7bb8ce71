/*
 * Binds one row of the stock-take bill list from an InventorySummaryBean: a name line from bill
 * number and warehouse, a value line from date, quantity and money, a status text, and a row click
 * passed to the listener. Both setters OR in a dirty bit and request a rebind. executeBindings
 * clears the flags without reading them and recomputes everything from the two fields on every
 * pass.
 */
package app.databinding;

import com.welbelor.jdxs.sc.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welbelor.jdxs.bean.inventory.InventorySummaryBean;
import listener.ItemActionListener;

/**
 * Binding for R.layout.inventory_item. Slot 0 is the root; slots 1 to 6 hold the views and
 * included layouts that InventoryItemBinding declares, in its constructor's order.
 * Dirty bits: summary 0x1, summaryResource 0x2; invalidateAll sets 0x4.
 */
public class InventoryItemBindingImpl extends InventoryItemBinding {
  /**
   * All bits set until the constructor's invalidateAll replaces them with 0x4.
   */
  private long mDirtyFlags = -1L;
  /** Slot 7: the status text. */
  private final TextView statusText;

  public InventoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eight slots: the root, six for the base constructor, then the status text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
  }

  private InventoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[6]
    );
    statusText = (TextView) bindings[7];
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setSummary(InventorySummaryBean summary) {
    this.summary = summary;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setSummaryResource(ItemActionListener<InventorySummaryBean> summaryResource) {
    this.summaryResource = summaryResource;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Flags are reset without being tested, so any setter reruns the whole row.
      mDirtyFlags = 0L;
    }
    final InventorySummaryBean summary = this.summary;
    final ItemActionListener<InventorySummaryBean> listener = this.summaryResource;
    // A null summary leaves the three texts as they were.
    if (summary != null) {
      android.content.res.Resources res = getRoot().getResources();
      nameText.setText(res.getString(R.string.inventory_item_name, summary.billNo, summary.warehouseName));
      // Quantity and money both go through DecimalUtils.formatQuantity before entering the format,
      // after the bill date.
      valueText.setText(res.getString(R.string.inventory_item_value, summary.billDate,
          app.common.util.DecimalUtils.formatQuantity(summary.quantity),
          app.common.util.DecimalUtils.formatQuantity(summary.money)));
      // status 0: still open
      statusText.setText(summary.status == 0 ? R.string.inventory_status_open : R.string.inventory_status_done);
    }
    // The lambda captures this pass's summary and always reports position 0. A null listener
    // clears the row's click handler.
    rootLayout.setOnClickListener(listener == null ? null : v -> listener.onItemClick(0, summary));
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
