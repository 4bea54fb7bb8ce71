package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.bill.order.BillOrderHeaderBean;

import listener.ItemActionListener;

/**
 * Binding of one sale order row in the reference list (R.layout.bill_reference_item): the order,
 * the type of the bill it is referenced into, and the row's listener.
 */
public abstract class BillReferenceItemBinding extends ViewDataBinding {
    public final TextView billNoTV;
    public final TextView infoTV;
    protected BillOrderHeaderBean bean;
    protected int billType;
    protected ItemActionListener<BillOrderHeaderBean> listener;

    protected BillReferenceItemBinding(Object bindingComponent, View root, int localFieldCount,
                                       TextView billNoTV, TextView infoTV) {
        super(bindingComponent, root, localFieldCount);
        this.billNoTV = billNoTV;
        this.infoTV = infoTV;
    }

    public abstract void setBean(BillOrderHeaderBean bean);

    public abstract void setBillType(int billType);

    public abstract void setListener(ItemActionListener<BillOrderHeaderBean> listener);
}
