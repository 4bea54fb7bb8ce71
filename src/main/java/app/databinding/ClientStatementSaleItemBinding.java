/*
 * Declares the abstract binding for a sale-item row. It keeps the row's product and click callback
 * as protected fields and exposes four views as public finals, set once in the constructor.
 * Subclasses implement the two setters, which store the data and schedule a redraw.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.client.sale.SaleProductBean;
import listener.ItemActionListener;
public abstract class ClientStatementSaleItemBinding extends ViewDataBinding {
    // data
    protected SaleProductBean product;
    /**
     * The subclass's row click listener reads this; while it is null the row gets no click
     * listener.
     */
    protected ItemActionListener<SaleProductBean> callback;
    // views
    public final ConstraintLayout clRoot;
    public final ImageView ivImage;
    public final TextView tvName;
    public final TextView tvPrice;

    /**
     * Arguments are positional. llContainer and llPriceLabel are accepted only to keep that order;
     * the other four views are stored under their parameter names.
     */
    protected ClientStatementSaleItemBinding(Object bindingComponent, View root, int id, ConstraintLayout clRoot, ImageView ivImage, TextView tvName, LinearLayout llContainer, LinearLayout llPriceLabel, TextView tvPrice) {
        super(bindingComponent, root, id);

        this.clRoot = clRoot;
        this.ivImage = ivImage;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    /**
     * Implementations mark the product dirty and request a rebind, so the views change only on the
     * next binding pass.
     */
    public abstract void setProduct(SaleProductBean product);

    public abstract void setCallback(ItemActionListener<SaleProductBean> callback);

}
