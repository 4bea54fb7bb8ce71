/*
 * Declares the binding for the client-creation screen: it keeps the root layout, title and submit
 * text views, a SupViewPage and a nested toolbar binding. It leaves the status and click-listener
 * setters abstract and offers static inflate helpers that build an instance from
 * R.layout.client_create_fragment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.common.view.SupViewPage;
import com.welbelor.jdxs.sc.R;

public abstract class ClientCreateFragmentBinding extends ViewDataBinding {
    // data
    protected int status;
    protected View.OnClickListener clickListener;
    // views
    public final LinearLayout llRoot;
    public final TextView tvTitle;
    public final TextView tvSubmit;
    public final SupViewPage viewPage;
    public final ToolbarBinding contentLayout;

    /**
     * Arguments are positional. tvTitle receives titleText and tvSubmit receives actionText;
     * llLeftLabel and llRightLabel are not kept.
     */
    protected ClientCreateFragmentBinding(Object bindingComponent, View root, int id, LinearLayout llRoot, TextView actionText, TextView titleText, LinearLayout llLeftLabel, LinearLayout llRightLabel, SupViewPage viewPage, ToolbarBinding llContent) {
        super(bindingComponent, root, id);

        this.llRoot = llRoot;
        this.tvTitle = titleText;
        this.tvSubmit = actionText;
        this.viewPage = viewPage;
        this.contentLayout = llContent;
    }

    public abstract void setStatus(int status);

    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Shortcut that supplies the default binding component from DataBindingUtil.
     */
    public static ClientCreateFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     */
    @Deprecated
    public static ClientCreateFragmentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself; the cast holds only if that layout's generated binding is of
        // this type.
        return ((ClientCreateFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.client_create_fragment, null, false, bindingComponent));
    }

}
