/*
 * Keeps a chip TextView in step with a header bean and an item listener. Each setter stores its
 * value, marks a dirty bit and requests a rebind. executeBindings then ignores which bits are set
 * and rewrites the text, background colour and click handler from the stored fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.welbelor.jdxs.bean.bill.sku.SkuHeaderItemBean;
import com.welbelor.jdxs.sc.R;

import app.common.util.ResUtils;
import listener.ItemActionListener;

/**
 * Binding for R.layout.bill_product_sku_header_item: the root is the chip. Its colour tells
 * selected, selected-and-locked and unselected apart; a tap reports the header.
 * Dirty bits: item 0x1, listener 0x2; invalidateAll sets 0x4.
 */
public class BillProductSkuHeaderItemBinding extends SkuHeaderItemBinding {
  /**
   * Guarded by this; any non-zero value means a rebind is pending, and the constructor's
   * invalidateAll replaces the initial all-ones value with 0x4.
   */
  private long mDirtyFlags = -1L;

  public BillProductSkuHeaderItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    ((View) mapBindings(bindingComponent, root, 1, null, null)[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setItem(SkuHeaderItemBean item) {
    this.item = item;
    dirty(0x1L);
  }

  @Override
  public void setListener(ItemActionListener<SkuHeaderItemBean> listener) {
    this.listener = listener;
    dirty(0x2L);
  }

  /**
   * The bit is ORed in under the lock, while requestRebind is called outside it.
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
      // Flags are cleared before the fields are read, so a setter that runs during this pass marks
      // the binding dirty again and gets another pass.
      mDirtyFlags = 0L;
    }
    SkuHeaderItemBean bean = item;
    ItemActionListener<SkuHeaderItemBean> itemListener = listener;
    TextView chip = (TextView) getRoot();
    // With a null bean the text and colour keep their last values, but the click handler below is
    // still cleared.
    if (bean != null) {
      // For example, quantity "3" gives the formatted string built from the name and "3", while a
      // null or empty quantity shows the name alone.
      boolean hasQuantity = bean.quantity != null && !bean.quantity.isEmpty();
      chip.setText(hasQuantity ? ResUtils.getFormattedString(R.string.bills_header_item, bean.name, bean.quantity)
          : bean.name);
      // An unselected bean is always off whatever clickable says; a selected one is on when
      // clickable and locked when not.
      int color = !bean.isSelected ? R.color.bills_chip_off
          : bean.clickable ? R.color.bills_chip_on : R.color.bills_chip_locked;
      chip.setBackgroundColor(getColorFromResource(chip, color));
    }
    // The lambda captures the local bean and listener, so later setter calls reach the handler
    // only after the next bind.
    chip.setOnClickListener(itemListener == null || bean == null ? null
        : v -> itemListener.onItemClick(v.getId(), bean));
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
