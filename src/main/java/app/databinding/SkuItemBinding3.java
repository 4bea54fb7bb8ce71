/*
 * Abstract binding for a sku row with a container, title and code text. Subclasses implement
 * setters for the sku entity and for the callback that receives actions on that row.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.database.entity.bill.SkuEntity;
import listener.ItemActionListener;
public abstract class SkuItemBinding3 extends ViewDataBinding {

    public final LinearLayout container;
    public final TextView title;
    public final TextView code;
    protected SkuEntity sku;
    /**
     * Typed to SkuEntity so the callback receives the same entity as sku.
     */
    protected ItemActionListener<SkuEntity> callback;

    protected SkuItemBinding3(Object bindingComponent, View root, int localFieldCount, LinearLayout container, TextView title, TextView code) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.title = title;
        this.code = code;
    }

    public abstract void setSku(SkuEntity sku);

    public abstract void setCallback(ItemActionListener<SkuEntity> callback);
}
