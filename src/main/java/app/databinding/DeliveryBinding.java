/*
 * Abstract binding for the delivery screen. The static inflate methods build the delivery_fragment
 * layout and cast it to this type. The constructor then keeps its bars, lists, header, footer and
 * two included toolbar bindings as public fields. Subclasses implement setters for the delivery
 * name, address, remark, the show-detail switch and a shared click listener. The delivery bean and
 * item callback fields are only declared here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.sc.R;
import listener.ItemActionListener;
public abstract class DeliveryBinding extends ViewDataBinding {

    public final ConstraintLayout bar;
    public final ImageView barImage;
    public final TextView bar2Text;
    public final ConstraintLayout content;
    public final LinearLayout contentLayout;
    public final ConstraintLayout expressLayout;
    public final RecyclerView itemList;
    public final TextView name;
    public final LinearLayout nameLayout;
    public final TextView nameTitle;
    public final RelativeLayout rlFoot;
    public final ImageView shadowImage;
    public final TextView sku;
    public final TextView tvFoot;
    /**
     * Included toolbar layouts expose their own binding objects rather than plain views, so their
     * state is set through ToolbarBinding.
     */
    public final ToolbarBinding inventoryBatchToolbar;
    public final ToolbarBinding titleBar;
    public final ConstraintLayout searchLayout;
    public final ConstraintLayout headerLayout;
    public final RelativeLayout bottomLayout;
    public final TextView bottomText;
    public final View deleteView;
    public final RecyclerView recyclerView;
    /**
     * The string variables deliveryName, address and remark each have their own setter below.
     */
    protected String deliveryName;
    protected String address;
    protected BillBean delivery;
    /**
     * Primitive flag, so it is false until setShowDetail is called.
     */
    protected boolean showDetail;
    protected String remark;
    protected ItemActionListener<BillBean> callback;
    protected View.OnClickListener clickListener;

    /**
     * Arguments are matched by position. Many share a type such as ConstraintLayout or TextView,
     * so a misordered call still compiles but binds the wrong view.
     */
    protected DeliveryBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout bar, TextView bar2Text, LinearLayout contentLayout, TextView name, TextView nameTitle, ConstraintLayout content, LinearLayout nameLayout, ImageView barImage, ConstraintLayout expressLayout, RecyclerView itemList, TextView sku, TextView money, ImageView expressImage, RelativeLayout rlFoot, ImageView shadowImage, TextView tvFoot, ToolbarBinding inventoryBatchToolbar, ToolbarBinding titleBar, ConstraintLayout searchLayout, ConstraintLayout headerLayout, RelativeLayout bottomLayout, TextView bottomText, View deleteView, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.bar = bar;
        this.contentLayout = contentLayout;
        this.expressLayout = expressLayout;
        this.itemList = itemList;
        this.name = name;
        this.nameLayout = nameLayout;
        this.nameTitle = nameTitle;
        this.rlFoot = rlFoot;
        this.shadowImage = shadowImage;
        this.sku = sku;
        this.tvFoot = tvFoot;
        this.barImage = barImage;
        this.bar2Text = bar2Text;
        this.content = content;
        this.inventoryBatchToolbar = inventoryBatchToolbar;
        this.titleBar = titleBar;
        this.searchLayout = searchLayout;
        this.headerLayout = headerLayout;
        this.bottomLayout = bottomLayout;
        this.bottomText = bottomText;
        this.deleteView = deleteView;
        this.recyclerView = recyclerView;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    public static DeliveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DeliveryBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates delivery_fragment into root and attaches it only when attachToRoot is true. The
     * cast throws ClassCastException if the layout's binding does not extend this class.
     */
    @Deprecated
    public static DeliveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (DeliveryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.delivery_fragment, root, attachToRoot, bindingComponent);
    }

    public abstract void setDeliveryName(String deliveryName);

    public abstract void setAddress(String address);

    public abstract void setShowDetail(boolean showDetail);

    public abstract void setRemark(String remark);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
