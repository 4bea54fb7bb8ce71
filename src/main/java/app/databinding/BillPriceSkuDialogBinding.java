/*
 * Base binding for the price SKU dialog. It keeps the line view, the icon and the name text, and
 * declares an abstract setter for a click listener that a subclass stores and rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BillPriceSkuDialogBinding extends ViewDataBinding {
    // data
    protected View.OnClickListener clickListener;
    // views
    public final View vLine;
    public final ImageView ivIcon;
    public final TextView tvName;

    /**
     * Arguments are positional. The tvTitle argument is not kept.
     */
    protected BillPriceSkuDialogBinding(Object bindingComponent, View root, int id, TextView tvName, View vLine, ImageView ivIcon, TextView tvTitle) {
        // The third argument goes to ViewDataBinding as its count of observed local fields, and
        // BillPriceSkuDialogBindingImpl passes 0.
        super(bindingComponent, root, id);

        this.vLine = vLine;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    /**
     * BillPriceSkuDialogBindingImpl stores the listener in clickListener and sets dirty bit 0x1.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

}
