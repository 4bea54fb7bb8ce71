/*
 * Typed view holder for the bill reference screen: a pair of date labels, a swipe-refresh list, an
 * empty-state label and an included toolbar. Four layout variables are set through abstract
 * setters that the concrete subclass implements: an empty-state flag, a click listener, a position
 * index and a title string. Only title has a getter here, so code that needs the current title can
 * read back the last value stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.jdxs.sc.R;

public abstract class BillReferenceFragmentBinding extends ViewDataBinding {
    public final TextView titleView;
    public final ConstraintLayout contentLayout;
    public final RecyclerView listView;
    public final TextView startDateView;
    public final TextView endDateView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView emptyView;
    public final ToolbarBinding toolbarBinding;
    protected boolean showEmpty;
    protected View.OnClickListener clickListener;
    protected int position;
    protected String title;

    protected BillReferenceFragmentBinding(Object bindingComponent, View rootView, int i, TextView titleView, ConstraintLayout contentLayout, ConstraintLayout layout, RecyclerView listView, TextView startDateView, TextView endDateView, SwipeRefreshLayout refreshLayout, TextView emptyView, ToolbarBinding toolbarBinding) {
        super(bindingComponent, rootView, i);
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.startDateView = startDateView;
        this.endDateView = endDateView;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
        this.toolbarBinding = toolbarBinding;
    }

    public static BillReferenceFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BillReferenceFragmentBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Loads R.layout.bill_reference_fragment through ViewDataBinding.inflateInternal and casts
        // the created binding to this type.
        return (BillReferenceFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bill_reference_fragment, parent, attachToParent, bindingComponent);
    }

    /**
     * Returns null until a title has been stored, because the field starts unset.
     */
    public String getTitle() { return title; }

    /**
     * showEmpty, position and title are read by the layout's expressions, so each setter is how
     * the empty label, position and title shown are changed.
     */
    public abstract void setShowEmpty(boolean showEmpty);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setPosition(int position);

    public abstract void setTitle(String title);
}
