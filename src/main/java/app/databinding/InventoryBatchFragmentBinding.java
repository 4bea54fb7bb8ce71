/*
 * Abstract binding for the inventory batch screen. The inflate methods build
 * inventory_batch_fragment and cast it to this type. The constructor keeps the container, product
 * name, batch list and included toolbar binding. Subclasses implement setters for the inventory
 * product detail shown and for a click listener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.bean.inventory.InventoryProductDetail;
import com.welbelor.jdxs.sc.R;

public abstract class InventoryBatchFragmentBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final RecyclerView itemList;
    public final TextView name;
    public final ToolbarBinding toolbar;
    protected InventoryProductDetail product;
    protected View.OnClickListener clickListener;

    /**
     * Views are matched by position. The name, price and sku container layouts are accepted too,
     * but only the four public fields are assigned.
     */
    protected InventoryBatchFragmentBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, TextView name, RecyclerView itemList, LinearLayout nameContainer, LinearLayout priceContainer, LinearLayout skuContainer, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.itemList = itemList;
        this.toolbar = toolbar;
        this.name = name;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    public static InventoryBatchFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return InventoryBatchFragmentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates inventory_batch_fragment, attaching it to root only when attachToRoot is true. The
     * cast throws ClassCastException if that layout's binding does not extend this class.
     */
    @Deprecated
    public static InventoryBatchFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (InventoryBatchFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.inventory_batch_fragment, root, attachToRoot, bindingComponent);
    }

    public abstract void setProduct(InventoryProductDetail product);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
