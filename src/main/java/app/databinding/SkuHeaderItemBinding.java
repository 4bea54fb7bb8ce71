/*
 * Declares an abstract binding that holds a header item bean and a listener typed on that bean,
 * with no view fields of its own; storing them and reacting to them is left to a subclass's two
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.bill.sku.SkuHeaderItemBean;

import listener.ItemActionListener;

/**
 * Binding of one header chip (first SKU attribute) of the bill line editor
 * (R.layout.bill_product_sku_header_item).
 */
public abstract class SkuHeaderItemBinding extends ViewDataBinding {
    protected SkuHeaderItemBean item;
    protected ItemActionListener<SkuHeaderItemBean> listener;

    /**
     * Passes straight to ViewDataBinding, since there are no views to keep.
     */
    protected SkuHeaderItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(SkuHeaderItemBean item);

    public abstract void setListener(ItemActionListener<SkuHeaderItemBean> listener);
}
