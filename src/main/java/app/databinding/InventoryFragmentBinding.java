/*
 * Exposes the views of an inventory list screen: a pull-to-refresh layout around a list, an
 * empty-state text and an included toolbar binding. It declares abstract setters for a click
 * listener and a refreshing flag. The static inflate methods build the binding from the
 * inventory_fragment layout; the three-argument form supplies the default binding component and
 * delegates to the four-argument form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.jdxs.sc.R;

public abstract class InventoryFragmentBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final RecyclerView listView;

    public final SwipeRefreshLayout refreshLayout;

    public final TextView emptyText;

    public final ToolbarBinding toolbar;

    protected View.OnClickListener clickListener;

    protected boolean refreshing;

    protected InventoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ConstraintLayout rootLayout, RecyclerView listView, SwipeRefreshLayout refreshLayout,
                                       TextView emptyText, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setRefreshing(boolean refreshing);

    /**
     * root is the parent given to the inflater. With attachToRoot false the new view is not added
     * to it.
     */
    public static InventoryFragmentBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed Object and handed, together with the inventory_fragment layout id,
     * straight to inflateInternal.
     */
    @Deprecated
    public static InventoryFragmentBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot, Object component) {
        return inflateInternal(inflater, R.layout.inventory_fragment,
                root, attachToRoot, component);
    }
}
