/*
 * Declares the binding for the delivery management screen, which shows a refreshable list,
 * select-all and edit check boxes, an empty-state text, an included toolbar binding and a footer.
 * The constructor maps positional views to named fields. The three abstract setters push the click
 * listener and the checked and editable flags, and the inflate helpers create an instance from
 * R.layout.delivery_manage_fragment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.jdxs.sc.R;

public abstract class DeliveryManageFragmentBinding extends ViewDataBinding {
    // data
    protected View.OnClickListener clickListener;
    protected boolean editable;
    protected boolean checkedAll;
    // views
    public final ConstraintLayout clRoot;
    public final CheckBox cbSelectAll;
    public final CheckBox cbEdit;
    public final RecyclerView rvList;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView tvEmpty;
    public final ToolbarBinding emptyView;
    public final LinearLayout llFooter;

    /**
     * Positional mapping: root1 becomes clRoot, check1 cbSelectAll, check2 cbEdit, listRV rvList,
     * messageText tvEmpty, itemPager emptyView and llTotal llFooter.
     */
    protected DeliveryManageFragmentBinding(Object bindingComponent, View root, int id,ConstraintLayout root1, CheckBox check1, CheckBox check2,RecyclerView listRV,SwipeRefreshLayout refreshLayout,TextView messageText, ToolbarBinding itemPager,LinearLayout llTotal) {
        super(bindingComponent, root, id);
        this.clRoot = root1;
        this.cbSelectAll = check1;
        this.cbEdit = check2;
        this.rvList = listRV;
        this.refreshLayout = refreshLayout;
        this.tvEmpty = messageText;
        this.emptyView = itemPager;
        this.llFooter = llTotal;
    }

    public static DeliveryManageFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     */
    @Deprecated
    public static DeliveryManageFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; when it is false, root
        // only supplies layout parameters for the inflated view.
        return ((DeliveryManageFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.delivery_manage_fragment, root, attachToRoot, bindingComponent));
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
    public abstract void setChecked(boolean checked);
    public abstract void setEditable(boolean editable);

}
