package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.bill_product_sku_unit_item: the root is the unit chip, coloured when it is
 * the line's unit; a tap reports the chip's id and the unit name.
 * Dirty bits: name 0x1, selected 0x2, onUnitClick 0x4; invalidateAll sets 0x8.
 */
public class BillProductSkuUnitItemBinding extends UnitsItemBinding {
  private long mDirtyFlags = -1L;

  public BillProductSkuUnitItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    ((View) mapBindings(bindingComponent, root, 1, null, null)[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setName(String name) {
    this.name = name;
    dirty(0x1L);
  }

  @Override
  public void setSelected(boolean selected) {
    this.selected = selected;
    dirty(0x2L);
  }

  @Override
  public void setOnUnitClick(OnUnitClick onUnitClick) {
    this.onUnitClick = onUnitClick;
    dirty(0x4L);
  }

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
    TextView chip = (TextView) getRoot();
    String unitName = name;
    OnUnitClick click = onUnitClick;
    chip.setText(unitName);
    chip.setBackgroundColor(getColorFromResource(chip, selected ? R.color.bills_chip_on : R.color.bills_chip_off));
    chip.setOnClickListener(click == null ? null : v -> click.onUnitClick(v.getId(), unitName));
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
