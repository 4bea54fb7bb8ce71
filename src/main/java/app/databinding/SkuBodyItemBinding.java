package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.bill.sku.SkuBodyItemBean;

import listener.ItemActionListener;

/**
 * Binding of one SKU combination row of the bill line editor (R.layout.bill_product_sku_body_item):
 * name, stock, price and quantity fields, and the − / + buttons, reported to the listener by view
 * id.
 */
public abstract class SkuBodyItemBinding extends ViewDataBinding {
    public final TextView nameTV;
    public final TextView stockTV;
    public final EditText etPrice;
    public final TextView deleteIV;
    public final EditText etQuantity;
    public final TextView addIV;
    protected SkuBodyItemBean item;
    protected ItemActionListener<SkuBodyItemBean> listener;

    protected SkuBodyItemBinding(Object bindingComponent, View root, int localFieldCount, TextView nameTV,
                                 TextView stockTV, EditText etPrice, TextView deleteIV, EditText etQuantity,
                                 TextView addIV) {
        super(bindingComponent, root, localFieldCount);
        this.nameTV = nameTV;
        this.stockTV = stockTV;
        this.etPrice = etPrice;
        this.deleteIV = deleteIV;
        this.etQuantity = etQuantity;
        this.addIV = addIV;
    }

    public abstract void setItem(SkuBodyItemBean item);

    public abstract void setListener(ItemActionListener<SkuBodyItemBean> listener);
}
