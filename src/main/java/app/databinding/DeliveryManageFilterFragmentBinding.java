/*
 * Declares the views of the delivery management filter screen and the two variables bound into
 * them, and leaves the binding work to a subclass. inflate builds the layout through the data
 * binding machinery and casts the result to this type. setParams and setClickListener then feed
 * the variables, and getParams or collectParams read the params back. Each view field is filled
 * once in the constructor and is never reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.delivery.management.DeliveryManageParams;
import com.welbelor.jdxs.sc.R;

/**
 * Base binding for delivery_manage_filter_fragment, the delivery management filter. Variables are
 * the params and the click listener; consignee and comment are edited in place (two-way), so
 * collectParams hands back the params with what was typed.
 */
public abstract class DeliveryManageFilterFragmentBinding extends ViewDataBinding {
    public final ImageView backIV;
    public final TextView resetTV;
    public final LinearLayout clientLL;
    public final TextView clientTV;
    public final LinearLayout handlerLL;
    public final TextView handlerTV;
    public final LinearLayout planDateLL;
    public final TextView planDateTV;
    public final LinearLayout dateLL;
    public final TextView dateTV;
    public final LinearLayout wayLL;
    public final TextView wayTV;
    public final EditText consigneeET;
    public final EditText commentET;
    public final TextView sureTV;
    /**
     * Assigned only through setParams. The subclass's text watchers write the typed consignee and
     * comment into this same object, so it is changed in place rather than copied.
     */
    protected DeliveryManageParams params;
    /**
     * The subclass attaches this one listener to all eight clickable views: back, reset, client,
     * handler, plan date, date, way and sure.
     */
    protected View.OnClickListener clickListener;

    /**
     * Each view argument is stored in the matching final field. localFieldCount goes straight to
     * ViewDataBinding, and the subclass passes 0.
     */
    protected DeliveryManageFilterFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                    ImageView backIV, TextView resetTV, LinearLayout clientLL, TextView clientTV,
                                    LinearLayout handlerLL, TextView handlerTV, LinearLayout planDateLL,
                                    TextView planDateTV, LinearLayout dateLL, TextView dateTV, LinearLayout wayLL,
                                    TextView wayTV, EditText consigneeET, EditText commentET, TextView sureTV) {
        super(bindingComponent, root, localFieldCount);
        this.backIV = backIV;
        this.resetTV = resetTV;
        this.clientLL = clientLL;
        this.clientTV = clientTV;
        this.handlerLL = handlerLL;
        this.handlerTV = handlerTV;
        this.planDateLL = planDateLL;
        this.planDateTV = planDateTV;
        this.dateLL = dateLL;
        this.dateTV = dateTV;
        this.wayLL = wayLL;
        this.wayTV = wayTV;
        this.consigneeET = consigneeET;
        this.commentET = commentET;
        this.sureTV = sureTV;
    }

    /**
     * Inflates delivery_manage_filter_fragment with the default binding component. The cast holds
     * only if the binding created for that layout is a subclass of this type.
     */
    public static DeliveryManageFilterFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (DeliveryManageFilterFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.delivery_manage_filter_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Plain read of the field. It is null until setParams has been called.
     */
    public DeliveryManageParams getParams() {
        return params;
    }

    /**
     * The params as the views stand, with the typed consignee and comment.
     */
    public abstract DeliveryManageParams collectParams();

    /**
     * Stores the params and schedules a rebind. The views change when the rebind runs, not inside
     * this call.
     */
    public abstract void setParams(DeliveryManageParams params);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
