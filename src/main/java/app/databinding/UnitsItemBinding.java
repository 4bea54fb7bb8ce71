package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of one unit chip of the bill line editor (R.layout.bill_product_sku_unit_item): its
 * name, whether it is the line's unit, and the click.
 */
public abstract class UnitsItemBinding extends ViewDataBinding {
    /**
     * A tap on the chip: the id of the view and the unit's name.
     */
    public interface OnUnitClick {
        void onUnitClick(int id, String name);
    }

    protected String name;
    protected boolean selected;
    protected OnUnitClick onUnitClick;

    protected UnitsItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setName(String name);

    public abstract void setSelected(boolean selected);

    public abstract void setOnUnitClick(OnUnitClick onUnitClick);
}
