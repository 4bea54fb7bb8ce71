/*
 * Holds the views of one batch row in an inventory list: count, price, unit and remark texts, a
 * status icon and the root layout. It declares abstract setters for the batch bean being displayed
 * and for an item callback typed on that bean.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.bill.product.BatchBean;
import listener.ItemActionListener;
public abstract class InventoryBatchItemBinding extends ViewDataBinding {

    public final TextView countText;

    public final ConstraintLayout rootLayout;

    public final TextView priceText;

    public final TextView unitText;

    public final ImageView statusIcon;

    public final TextView remarkText;

    /**
     * Takes BatchBean items, the same type as batch, so a row action can pass its own batch along.
     */
    protected ItemActionListener<BatchBean> batchCallback;

    protected BatchBean batch;

    /**
     * Subclasses must pass views in this positional order. The base class receives only the
     * binding component, root view and local field count.
     */
    protected InventoryBatchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout llOne, LinearLayout llTwo, TextView countText, ConstraintLayout rootLayout,
                               TextView priceText, TextView priceTip, TextView unitText, TextView unitTip,
                               ImageView statusIcon, TextView remarkText, TextView remarkTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.rootLayout = rootLayout;
        this.priceText = priceText;
        this.unitText = unitText;
        this.statusIcon = statusIcon;
        this.remarkText = remarkText;
    }

    public abstract void setBatchCallback(
            ItemActionListener<BatchBean> batchCallback);

    public abstract void setBatch(BatchBean batch);
}
