/*
 * Abstract binding for the delivery way screen, which holds a radio group, the user's name, mobile
 * and address, order and total rows, and an item list. The inflate methods build
 * delivery_way_fragment and cast it to this type. The constructor then keeps those views plus an
 * included toolbar binding as public fields. Subclasses implement setters for the delivery bean,
 * consignee text, phone number, pay type and a click listener, and getDelivery reads the stored
 * bean back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.bean.delivery.DeliveryBean;

public abstract class DeliveryWayBinding extends ViewDataBinding {

    public final ImageView addressArrow;
    public final LinearLayout consignee;
    public final ImageView consigneeArrow;
    public final ConstraintLayout container;
    public final RadioGroup deliveryGroup;
    public final View divider;
    public final RecyclerView itemList;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout10;
    public final LinearLayout linearLayout11;
    public final LinearLayout linearLayout13;
    public final LinearLayout linearLayout15;
    public final LinearLayout linearLayout17;
    public final LinearLayout linearLayout20;
    public final LinearLayout linearLayout23;
    public final LinearLayout linearLayout25;
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout30;
    public final LinearLayout linearLayout32;
    public final LinearLayout linearLayout7;
    public final ConstraintLayout listLayout;
    public final NestedScrollView nestedScrollView;
    public final LinearLayout orderCodeLayout;
    public final LinearLayout orderTimeLayout;
    public final LinearLayout promotionLayout;
    public final LinearLayout saleLayout;
    public final View split1;
    public final View split2;
    public final TextView textView17;
    public final TextView textView18;
    /**
     * Included toolbar, exposed as its binding so its title and clicks are set through
     * ToolbarBinding.
     */
    public final ToolbarBinding toolbar;
    public final LinearLayout totalLayout;
    public final TextView tvTotal;
    public final TextView userAddress;
    public final LinearLayout userLayout;
    public final TextView userMobile;
    public final TextView userName;
    /**
     * String layout variables; consigneeText, payType and phoneNo each have a setter below.
     */
    protected String consigneeText;
    protected String payType;
    protected String phoneNo;
    /**
     * Read back through getDelivery; it is null until a subclass setter assigns it.
     */
    protected DeliveryBean delivery;
    protected View.OnClickListener clickListener;

    /**
     * Many parameters share a type, mostly LinearLayout, and are identified only by order, so a
     * shifted argument compiles but puts the wrong row into a field. Only the parameters named
     * like a public field are kept.
     */
    protected DeliveryWayBinding(Object bindingComponent, View root, int localFieldCount, TextView userAddress, TextView userMobile, LinearLayout address, TextView userName, ConstraintLayout container, TextView textView17, TextView textView3, TextView textView18, RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3, RadioGroup deliveryGroup, ConstraintLayout titleLayout, RecyclerView itemList, ConstraintLayout listLayout, View divider, LinearLayout consignee, LinearLayout linearLayout1, LinearLayout linearLayout10, View split1, View split2, LinearLayout linearLayout11, LinearLayout linearLayout13, LinearLayout linearLayout15, LinearLayout linearLayout17, LinearLayout linearLayout20, LinearLayout linearLayout23, NestedScrollView nestedScrollView, TextView orderCodeText, LinearLayout linearLayout25, LinearLayout linearLayout27, LinearLayout linearLayout3, LinearLayout linearLayout30, LinearLayout linearLayout32, LinearLayout linearLayout5, LinearLayout linearLayout7, LinearLayout linearLayout9, LinearLayout orderCodeLayout, LinearLayout orderTimeLayout, LinearLayout promotionLayout, LinearLayout saleLayout, LinearLayout totalLayout, TextView tvTotal, ImageView addressArrow, ImageView consigneeArrow, ToolbarBinding toolbar, LinearLayout userLayout) {
        super(bindingComponent, root, localFieldCount);
        this.userAddress = userAddress;
        this.userMobile = userMobile;
        this.userName = userName;
        this.container = container;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.deliveryGroup = deliveryGroup;
        this.itemList = itemList;
        this.listLayout = listLayout;
        this.divider = divider;
        this.consignee = consignee;
        this.linearLayout1 = linearLayout1;
        this.linearLayout10 = linearLayout10;
        this.split1 = split1;
        this.split2 = split2;
        this.linearLayout11 = linearLayout11;
        this.linearLayout13 = linearLayout13;
        this.linearLayout15 = linearLayout15;
        this.linearLayout17 = linearLayout17;
        this.linearLayout20 = linearLayout20;
        this.linearLayout23 = linearLayout23;
        this.nestedScrollView = nestedScrollView;
        this.linearLayout25 = linearLayout25;
        this.linearLayout3 = linearLayout3;
        this.linearLayout30 = linearLayout30;
        this.linearLayout32 = linearLayout32;
        this.linearLayout7 = linearLayout7;
        this.orderCodeLayout = orderCodeLayout;
        this.orderTimeLayout = orderTimeLayout;
        this.promotionLayout = promotionLayout;
        this.saleLayout = saleLayout;
        this.totalLayout = totalLayout;
        this.tvTotal = tvTotal;
        this.addressArrow = addressArrow;
        this.consigneeArrow = consigneeArrow;
        this.toolbar = toolbar;
        this.userLayout = userLayout;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    public static DeliveryWayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DeliveryWayBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates delivery_way_fragment into root, attaching it only when attachToRoot is true, and
     * casts the result. The cast throws ClassCastException if that layout's binding does not
     * extend this class.
     */
    @Deprecated
    public static DeliveryWayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (DeliveryWayBinding) ViewDataBinding.inflateInternal(inflater, com.welbelor.jdxs.sc.R.layout.delivery_way_fragment, root, attachToRoot, bindingComponent);
    }

    /**
     * Returns the bean last stored in the protected delivery field, so a call made before
     * setDelivery has run gets null.
     */
    public DeliveryBean getDelivery() {
        return delivery;
    }

    public abstract void setDelivery(DeliveryBean delivery);

    public abstract void setConsigneeText(String consigneeText);

    public abstract void setPhoneNo(String phoneNo);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setPayType(String payType);
}
