/*
 * Exposes the views of a bill product screen as final fields and declares the abstract setters
 * through which a subclass receives its inputs: a product, its SKU set, an item callback, a
 * selected position, a maximum count and three display flags. The constructor takes every view the
 * layout maps, keeps those exposed as fields, and passes the binding component, root and local
 * field count to the base class. Of the setter inputs, only the callback, product, SKU, position
 * and maximum count have fields in this class; the remark, tax and editable flags have none here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.bean.bill.product.BillProduct;
import listener.ItemActionListener;
import model.SkuSet;

public abstract class BillProductFragmentBinding extends ViewDataBinding {

    public final TextView nameText;

    public final LinearLayout infoLayout;

    public final TextView codeText;

    public final ConstraintLayout rootLayout;

    public final TextView priceText;

    public final TextView stockText;

    public final LinearLayout skuLayout;

    public final View divider;

    public final RecyclerView productList;

    public final TextView countText;

    public final TextView unitText;

    public final TextView totalText;

    public final TextView discountText;

    public final LinearLayout remarkLayout;

    public final NestedScrollView scrollView;

    public final TextView remarkText;

    public final TextView taxText;

    public final TextView footerText;

    /**
     * Typed on BillProduct, the same type as product, so an item action can pass a product along.
     */
    protected ItemActionListener<BillProduct> productCallback;

    protected BillProduct product;

    protected SkuSet sku;

    /**
     * A plain int with no range check in this class; it stays 0, Java's default, until a value is
     * stored.
     */
    protected int selectedPosition;

    /**
     * Also 0 by default, with no bound enforced here.
     */
    protected int maxCount;

    /**
     * Subclasses must pass views in this exact positional order. The field each view lands in
     * follows the assignments below, not the parameter name.
     */
    protected BillProductFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView nameText, LinearLayout stockLayout, LinearLayout llInfo, TextView codeText,
                                          ConstraintLayout rootLayout, TextView priceText, TextView stockTip, ImageView deleteImage,
                                          TextView stockText, LinearLayout skuLayout, View divider, RecyclerView productList,
                                          TextView countText, TextView unitTip, TextView totalTip, TextView unitText,
                                          TextView totalText, TextView discountText, LinearLayout remarkLayout, NestedScrollView scrollView,
                                          TextView remarkText, TextView taxText, TextView footerText, TextView remarkTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.infoLayout = stockLayout;
        this.codeText = codeText;
        this.rootLayout = rootLayout;
        this.priceText = priceText;
        this.stockText = stockText;
        this.skuLayout = skuLayout;
        this.divider = divider;
        this.productList = productList;
        this.countText = countText;
        this.unitText = unitText;
        this.totalText = totalText;
        this.discountText = discountText;
        this.remarkLayout = remarkLayout;
        this.scrollView = scrollView;
        this.remarkText = remarkText;
        this.taxText = taxText;
        this.footerText = footerText;
    }

    public abstract void setProductCallback(
            ItemActionListener<BillProduct> productCallback);

    public abstract void setProduct(BillProduct product);

    public abstract void setSku(SkuSet sku);

    /**
     * Returns the stored SKU set, or null if none was stored; nothing in this class writes the
     * field.
     */
    public SkuSet getSku() {
        return sku;
    }

    public abstract void setSelectedPosition(int selectedPosition);

    public abstract void setShowRemark(boolean showRemark);

    public abstract void setShowTax(boolean showTax);

    public abstract void setEditable(boolean editable);

    public abstract void setMaxCount(int maxCount);
}
