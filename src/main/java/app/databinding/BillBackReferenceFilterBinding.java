/*
 * Holds typed references to the views of the bill back-reference filter layout, plus the params
 * and click listener that the layout's expressions read. Callers create it through inflate, which
 * loads R.layout.bill_back_reference_filter_fragment and casts the result. A concrete subclass
 * supplies the two setters, which store the variables for the layout to use.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.bill.back.BackReferenceParams;
import com.welbelor.jdxs.sc.R;

public abstract class BillBackReferenceFilterBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final LinearLayout filterLayout;
    public final TextView startDateView;
    public final TextView endDateView;
    public final LinearLayout buttonLayout;
    public final ToolbarBinding toolbarBinding;
    protected BackReferenceParams params;
    protected View.OnClickListener clickListener;

    protected BillBackReferenceFilterBinding(Object bindingComponent, View rootView, int i, LinearLayout layout, ConstraintLayout rootLayout, LinearLayout filterLayout, TextView startDateView, TextView endDateView, LinearLayout buttonLayout, ToolbarBinding toolbarBinding) {
        super(bindingComponent, rootView, i);
        this.rootLayout = rootLayout;
        this.filterLayout = filterLayout;
        this.startDateView = startDateView;
        this.endDateView = endDateView;
        this.buttonLayout = buttonLayout;
        this.toolbarBinding = toolbarBinding;
    }

    public static BillBackReferenceFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes DataBindingUtil's default component, so callers never have to supply one
        // themselves.
        return inflateInternal(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BillBackReferenceFilterBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The cast holds only if the binding created for this layout id is this type; any other
        // layout id would fail here with a ClassCastException.
        return (BillBackReferenceFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bill_back_reference_filter_fragment, parent, attachToParent, bindingComponent);
    }

    /**
     * The layout reads the listener and params through these setters; changing either one is how
     * the filter's buttons and date labels are updated.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setParams(BackReferenceParams params);
}
