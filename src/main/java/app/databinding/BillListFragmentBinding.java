/*
 * Gives typed access to the bill list screen's views: a two-tab radio group, a swipe-refresh list
 * with empty and total labels, and an included toolbar. The layout's expressions read three
 * variables: the selected tab index, the refreshing flag and a click listener. The concrete
 * subclass stores these through the abstract setters. Instances come from inflate, which loads
 * R.layout.bill_list_fragment with the default binding component and casts the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.jdxs.sc.R;

public abstract class BillListFragmentBinding extends ViewDataBinding {
    public final TextView titleView;
    public final RadioGroup stateGroup;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final RecyclerView listView;
    public final TextView emptyView;
    public final TextView totalView;
    public final SwipeRefreshLayout refreshLayout;
    public final ToolbarBinding toolbarBinding;
    public final RadioButton firstTab;
    public final RadioButton secondTab;
    protected int selectedTab;
    protected boolean refreshing;
    protected View.OnClickListener clickListener;

    protected BillListFragmentBinding(Object bindingComponent, View rootView, int i, TextView titleView, RadioGroup stateGroup, ConstraintLayout headerLayout, ConstraintLayout contentLayout, RecyclerView listView, TextView emptyView, TextView totalView, SwipeRefreshLayout refreshLayout, TextView textView, ToolbarBinding toolbarBinding, RadioButton firstTab, RadioButton secondTab) {
        super(bindingComponent, rootView, i);
        this.titleView = titleView;
        this.stateGroup = stateGroup;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.emptyView = emptyView;
        this.totalView = totalView;
        this.refreshLayout = refreshLayout;
        this.toolbarBinding = toolbarBinding;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
    }

    /**
     * attachToParent decides whether the inflated root is added to parent at once; when it is
     * false, parent still supplies the layout params, as with LayoutInflater.
     */
    public static BillListFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BillListFragmentBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // ViewDataBinding.inflateInternal creates the binding for this layout id, and the cast
        // fails if that binding is not a BillListFragmentBinding.
        return (BillListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bill_list_fragment, parent, attachToParent, bindingComponent);
    }

    /**
     * These setters are the only way to change the tab, refresh state and click handling that the
     * layout's expressions read.
     */
    public abstract void setRefreshing(boolean refreshing);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setSelectedTab(int selectedTab);
}
