/*
 * Declares an SKU list item binding that holds an SkuEntity and an item-action listener typed on
 * it, both set through abstract setters, over a root layout and two text views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.database.entity.bill.SkuEntity;
import listener.ItemActionListener;
public abstract class SkuItemBaseBinding extends ViewDataBinding {
    // data
    protected SkuEntity sku;
    protected ItemActionListener<SkuEntity> skuCallback;
    // views
    public final LinearLayout llRoot;
    public final TextView tvName;
    public final TextView tvPrice;

    /**
     * tvTitle is stored as tvName and tvState as tvPrice.
     */
    protected SkuItemBaseBinding(Object bindingComponent, View root, int id, LinearLayout llRoot, TextView tvTitle, TextView tvState) {
        super(bindingComponent, root, id);

        this.llRoot = llRoot;
        this.tvName = tvTitle;
        this.tvPrice = tvState;
    }

    public abstract void setSku(SkuEntity sku);

    public abstract void setSkuCallback(ItemActionListener<SkuEntity> skuCallback);

}
