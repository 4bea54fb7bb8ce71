/*
 * Exposes the views of a product report screen: a header and a body, three included tab bindings,
 * a logo, title and subtitle texts, a pager, a total label and value, an empty-state layout and an
 * included toolbar. It keeps a tab callback, a tab list, a title, a subtitle, a loading flag, a
 * selected index and a click listener, each supplied through an abstract setter. Its inflate
 * methods create the view from product_report_fragment with no parent and unattached, so the
 * caller must add the root view to a hierarchy itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.main.MainTabItem;
import com.welbelor.jdxs.common.view.SupViewPage;
import com.welbelor.jdxs.sc.R;
import callback.BillCallback;
import java.util.List;

public abstract class ProductReportFragmentBinding extends ViewDataBinding {

    public final LinearLayout headerLayout;

    public final LinearLayout bodyLayout;

    public final View divider;

    /**
     * The left, right and center tabs are each a separate included binding, so their views are
     * reached through these objects.
     */
    public final BaseMainTabBinding leftTab;

    public final BaseMainTabBinding rightTab;

    public final ConstraintLayout rootLayout;

    public final ImageView logoImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final SupViewPage pager;

    public final TextView totalLabel;

    public final TextView totalValue;

    public final BaseMainTabBinding centerTab;

    public final ToolbarBinding toolbar;

    public final RelativeLayout emptyLayout;

    /**
     * Takes MainTabItem values, the same element type as tabs, so a tab action can pass its item
     * along.
     */
    protected BillCallback<MainTabItem> tabCallback;

    protected String title;

    protected List<MainTabItem> tabs;

    protected String subtitle;

    protected boolean loading;

    /**
     * There is no bounds check against tabs in this class; the index stays 0 until a subclass
     * setter stores another value.
     */
    protected int selectedIndex;

    protected View.OnClickListener clickListener;

    /**
     * Several views arrive under short names and are stored under longer ones: llHead as
     * headerLayout, llBody as bodyLayout, allText as totalLabel, allAmountText as totalValue and
     * rlEmpty as emptyLayout.
     */
    protected ProductReportFragmentBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, LinearLayout llHead, LinearLayout llBody, View divider,
                                           BaseMainTabBinding layoutLeft, BaseMainTabBinding layoutRight, ConstraintLayout rootLayout,
                                           ImageView logoImage, LinearLayout llLeft, LinearLayout llRight, TextView titleText,
                                           TextView subtitleText, SupViewPage pager, TextView allText, TextView allAmountText,
                                           BaseMainTabBinding layoutCenter, ToolbarBinding toolbar, RelativeLayout rlEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = llHead;
        this.bodyLayout = llBody;
        this.divider = divider;
        this.leftTab = layoutLeft;
        this.rightTab = layoutRight;
        this.rootLayout = rootLayout;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pager = pager;
        this.totalLabel = allText;
        this.totalValue = allAmountText;
        this.centerTab = layoutCenter;
        this.toolbar = toolbar;
        this.emptyLayout = rlEmpty;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setTabCallback(
            BillCallback<MainTabItem> tabCallback);

    public abstract void setLoading(boolean loading);

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setTabs(List<MainTabItem> tabs);

    public abstract void setSelectedIndex(int selectedIndex);

    /**
     * Unlike the other inflate helpers, this one takes no parent; it supplies the default binding
     * component.
     */
    public static ProductReportFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null as the parent and false for attachToRoot, so the returned root view is attached
     * to nothing.
     */
    @Deprecated
    public static ProductReportFragmentBinding inflate(LayoutInflater inflater,
                                                       Object component) {
        return inflateInternal(inflater, R.layout.product_report_fragment, null, false,
                component);
    }
}
