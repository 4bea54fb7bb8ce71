/*
 * Abstract binding for a product row in a bill order list that holds its container, name, sku and
 * delete views. Subclasses implement the setters for the order product shown and for the callback
 * that receives the row's item actions.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.bill.order.BillOrderProductBean;
import listener.ItemActionListener;
public abstract class BillOrderProductBinding extends ViewDataBinding {

    public final ConstraintLayout conrainer;
    public final ImageView delete;
    public final TextView name;
    public final TextView sku;
    protected BillOrderProductBean orderProduct;
    /**
     * Receives item actions typed to the same product bean as orderProduct.
     */
    protected ItemActionListener<BillOrderProductBean> callback;

    protected BillOrderProductBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout conrainer, TextView name, TextView quantity, TextView sku, ImageView delete) {
        super(bindingComponent, root, localFieldCount);
        this.conrainer = conrainer;
        this.name = name;
        this.sku = sku;
        this.delete = delete;
    }

    public abstract void setOrderProduct(BillOrderProductBean orderProduct);

    public abstract void setCallback(ItemActionListener<BillOrderProductBean> callback);
}
