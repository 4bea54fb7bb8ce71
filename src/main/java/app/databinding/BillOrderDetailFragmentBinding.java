/*
 * Declares the views and variables of the order-bill detail page and inflates that layout through
 * DataBindingUtil. The constructor keeps twenty-one views that a subclass hands over in a fixed
 * order. The variables are the bill, one click listener and four permission flags. Each setter is
 * abstract, so storing a value and scheduling a rebind is left to the subclass;
 * BillOrderDetailFragmentBindingImpl is that subclass here. A caller inflates the binding, sets
 * the variables in any order, and the next binding pass shows them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.sc.R;

import app.bill.DeliveryIconView;

/**
 * Binding of the order-bill detail page (R.layout.bill_order_detail_fragment): the bill, four
 * permission flags that show its actions, and the click listener of those actions.
 */
public abstract class BillOrderDetailFragmentBinding extends ViewDataBinding {
    public final RecyclerView productList;
    public final DeliveryIconView deliveryIcon;
    public final LinearLayout accountLayout;
    public final TextView billNoTV;
    public final TextView clientTV;
    public final TextView warehouseTV;
    public final TextView dateTV;
    public final TextView amountTV;
    public final TextView payableTV;
    public final TextView carriageTV;
    public final TextView commentTV;
    public final TextView accountTV;
    public final View backIV;
    public final View rightIV;
    public final View right2IV;
    public final View invalidLL;
    public final View confirmLL;
    public final View recordLL;
    public final View callBuilder;
    public final View turnSaleBillLL;
    public final View freightLL;
    /**
     * Read back through getBill, and read by the implementation's executeBindings to fill the text
     * views.
     */
    protected BillBean bill;
    protected View.OnClickListener clickListener;
    /**
     * In BillOrderDetailFragmentBindingImpl, flag one shows invalidLL, flag two shows confirmLL
     * and flag three shows turnSaleBillLL. Flag four only enables or disables freightLL.
     */
    protected boolean permissionFlagOne;
    protected boolean permissionFlagTwo;
    protected boolean permissionFlagThree;
    protected boolean permissionFlagFour;

    /**
     * Arguments are positional and must match the order in which the subclass reads its bindings
     * array, from productList in slot 1 to freightLL in slot 21.
     */
    protected BillOrderDetailFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                RecyclerView productList, DeliveryIconView deliveryIcon, LinearLayout accountLayout,
                                TextView billNoTV, TextView clientTV, TextView warehouseTV, TextView dateTV,
                                TextView amountTV, TextView payableTV, TextView carriageTV, TextView commentTV,
                                TextView accountTV, View backIV, View rightIV, View right2IV, View invalidLL,
                                View confirmLL, View recordLL, View callBuilder, View turnSaleBillLL, View freightLL) {
        super(bindingComponent, root, localFieldCount);
        this.productList = productList;
        this.deliveryIcon = deliveryIcon;
        this.accountLayout = accountLayout;
        this.billNoTV = billNoTV;
        this.clientTV = clientTV;
        this.warehouseTV = warehouseTV;
        this.dateTV = dateTV;
        this.amountTV = amountTV;
        this.payableTV = payableTV;
        this.carriageTV = carriageTV;
        this.commentTV = commentTV;
        this.accountTV = accountTV;
        this.backIV = backIV;
        this.rightIV = rightIV;
        this.right2IV = right2IV;
        this.invalidLL = invalidLL;
        this.confirmLL = confirmLL;
        this.recordLL = recordLL;
        this.callBuilder = callBuilder;
        this.turnSaleBillLL = turnSaleBillLL;
        this.freightLL = freightLL;
    }

    /**
     * DataBindingUtil picks the binding class registered for this layout id, so the object
     * returned is the concrete subclass. attachToParent is passed through to the layout inflater
     * unchanged.
     */
    public static BillOrderDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.bill_order_detail_fragment, parent, attachToParent);
    }

    /**
     * Null until a bill is set.
     */
    public BillBean getBill() {
        return bill;
    }

    /**
     * Implementations store the bill and schedule a rebind. A null bill is accepted, and the text
     * views then keep their old values.
     */
    public abstract void setBill(BillBean bill);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setPermissionFlagOne(boolean flag);

    public abstract void setPermissionFlagTwo(boolean flag);

    public abstract void setPermissionFlagThree(boolean flag);

    public abstract void setPermissionFlagFour(boolean flag);
}
