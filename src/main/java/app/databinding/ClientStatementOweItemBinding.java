/*
 * Abstract binding for one owed-product row in a client statement that keeps its container, delete
 * icon, name and quantity views. Subclasses implement setters for the owed product bean and for
 * the callback that receives actions on that row.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.client.sale.OweProductBean;
import listener.ItemActionListener;
public abstract class ClientStatementOweItemBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final ImageView delete;
    public final TextView name;
    public final TextView quantity;
    protected OweProductBean oweProduct;
    /**
     * Typed to OweProductBean so the callback gets the same bean as oweProduct.
     */
    protected ItemActionListener<OweProductBean> callback;

    protected ClientStatementOweItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, ImageView delete, TextView name, LinearLayout quantityLayout, LinearLayout skuLayout, TextView quantity) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.delete = delete;
        this.name = name;
        this.quantity = quantity;
    }

    public abstract void setOweProduct(OweProductBean oweProduct);

    public abstract void setCallback(ItemActionListener<OweProductBean> callback);
}
