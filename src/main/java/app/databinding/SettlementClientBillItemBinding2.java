/*
 * Holds the root layout of one client settlement bill row. It declares abstract setters for the
 * bill bean and for an item callback typed on that bean.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.settlement.SettlementClientBillBean;
import listener.ItemActionListener;
public abstract class SettlementClientBillItemBinding2 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    protected SettlementClientBillBean bill;

    protected ItemActionListener<SettlementClientBillBean> billCallback;

    /**
     * Only the root layout becomes a field. The base class receives the binding component, root
     * view and local field count.
     */
    protected SettlementClientBillItemBinding2(Object _bindingComponent, View _root,
                                               int _localFieldCount, LinearLayout llBill, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setBill(SettlementClientBillBean bill);

    public abstract void setBillCallback(
            ItemActionListener<SettlementClientBillBean> billCallback);
}
