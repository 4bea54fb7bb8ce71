/*
 * Holds the root layout of one SKU row in a warehouse product detail view, with fields for a click
 * listener, the SKU entity and a checked flag. Abstract setters cover only the SKU and the checked
 * state.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.database.entity.bill.SkuEntity;

public abstract class WarehouseProductDetailSkuItemBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    /**
     * No setter for this listener is declared here, so only a subclass or code in this package can
     * assign it.
     */
    protected View.OnClickListener clickListener;

    protected SkuEntity sku;

    protected boolean checked;

    protected WarehouseProductDetailSkuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setChecked(boolean checked);

    public abstract void setSku(SkuEntity sku);
}
