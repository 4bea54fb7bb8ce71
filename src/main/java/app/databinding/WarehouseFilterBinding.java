/*
 * Binds the warehouse product filter screen. Three text rows show the warehouse, product and
 * category names held in a WarehouseProductParams, and reset and confirm buttons plus an included
 * toolbar complete the screen. One click listener serves every clickable row and button through a
 * reusable FilterClickWrapper, and the toolbar binding receives it unwrapped. Each pass updates
 * this layout's views for the set bits, sets the toolbar title on a full rebind, and then runs the
 * toolbar's pending bindings, so both parts update together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbelor.jdxs.bean.warehouse.WarehouseProductParams;
import com.welbelor.jdxs.sc.R;

/**
 * Warehouse product filter screen. Bits used here: 2 params, 4 clickListener, 8 full rebind set by
 * invalidateAll().
 */
public class WarehouseFilterBinding extends WarehouseFilterBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root view (index 0) holds the toolbar include, which mapBindings binds from
        // R.layout.toolbar into slot 10 of the 16-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{10}, new int[]{R.layout.toolbar});
        // The radio group, its three tabs and the bottom button bar are found by id into slots 11
        // to 15; the other views are found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stateRG, 11);
        sViewsWithIds.put(R.id.tab1RB, 12);
        sViewsWithIds.put(R.id.tab2RB, 13);
        sViewsWithIds.put(R.id.tab3RB, 14);
        sViewsWithIds.put(R.id.bottomButLL, 15);
    }

    private final LinearLayout filterLayout;
    private final TextView warehouseView;
    private final TextView productNameView;
    private final TextView categoryView;
    private FilterClickWrapper listenerWrapper;
    private long mDirtyFlags = -1L;

    public WarehouseFilterBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 16, sIncludes, sViewsWithIds));
    }

    private WarehouseFilterBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 1, (LinearLayout) bindings[15], (LinearLayout) bindings[6], (ConstraintLayout) bindings[0], (LinearLayout) bindings[4], (TextView) bindings[8], (RadioGroup) bindings[11], (TextView) bindings[9], (RadioButton) bindings[12], (RadioButton) bindings[13], (RadioButton) bindings[14], (ToolbarBinding) bindings[10], (LinearLayout) bindings[2]);
        categoryLayout.setTag(null);
        rootLayout.setTag(null);
        this.filterLayout = (LinearLayout) bindings[1];
        this.filterLayout.setTag(null);
        this.warehouseView = (TextView) bindings[3];
        this.warehouseView.setTag(null);
        this.productNameView = (TextView) bindings[5];
        this.productNameView.setTag(null);
        this.categoryView = (TextView) bindings[7];
        this.categoryView.setTag(null);
        productLayout.setTag(null);
        resetView.setTag(null);
        confirmView.setTag(null);
        // Links the toolbar binding to this one, so rebinds it requests are scheduled through this
        // binding.
        setContainedBinding(toolbarBinding);
        warehouseLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 4 reaches only the listener block (mask 12).
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setParams(WarehouseProductParams params) {
        this.params = params;
        synchronized (this) {
            // Bit 2 reaches only the three name texts (mask 10).
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long bits;
        String ignoreCategory;
        String ignoreProduct;
        String ignoreWarehouse;
        WarehouseProductParams params;
        View.OnClickListener clickListener;
        FilterClickWrapper clickWrapper;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock, so setters called during this pass
            // queue another one.
            bits = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        params = this.params;
        clickListener = this.clickListener;
        clickWrapper = null;
        ignoreCategory = null;
        ignoreProduct = null;
        ignoreWarehouse = null;
        // With null params the three names stay null, and those nulls are written to the text
        // views below.
        if ((bits & 10L) != 0L && params != null) {
            ignoreCategory = params.ignoreProductCategoryName;
            ignoreProduct = params.ignoreProductName;
            ignoreWarehouse = params.ignoreWarehouseName;
        }
        if ((bits & 12L) != 0L && clickListener != null) {
            if (listenerWrapper == null) {
                listenerWrapper = new FilterClickWrapper();
            }
            // setListener returns the wrapper itself here, because clickListener was checked for
            // null just above.
            clickWrapper = listenerWrapper.setListener(clickListener);
        }
        if ((bits & 12L) != 0L) {
            // The five local views share the wrapper, or get null when no listener is set, which
            // removes their click handling.
            this.categoryLayout.setOnClickListener(clickWrapper);
            this.productLayout.setOnClickListener(clickWrapper);
            this.resetView.setOnClickListener(clickWrapper);
            this.confirmView.setOnClickListener(clickWrapper);
            // The toolbar gets the raw listener through its own binding setter, not the wrapper.
            this.toolbarBinding.setClickListener(clickListener);
            this.warehouseLayout.setOnClickListener(clickWrapper);
        }
        if ((bits & 10L) != 0L) {
            TextViewBindingAdapter.setText(this.warehouseView, ignoreWarehouse);
            TextViewBindingAdapter.setText(this.productNameView, ignoreProduct);
            TextViewBindingAdapter.setText(this.categoryView, ignoreCategory);
        }
        if ((bits & 8) != 0L) {
            // No variable feeds the title, so it is set from the search_filter string only on a
            // full rebind.
            this.toolbarBinding.setTitle(getRoot().getResources().getString(R.string.search_filter));
        }
        // Runs on every pass, so changes pushed into the toolbar above reach its views before this
        // pass ends.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so a rebind is reported even when this
        // binding's own bits are clear.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // Invalidating the toolbar as well makes a full rebind redraw the included views, not only
        // this layout's.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    public static class FilterClickWrapper implements View.OnClickListener {
        private View.OnClickListener listener;

        public FilterClickWrapper setListener(View.OnClickListener listener) {
            this.listener = listener;
            return (listener == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.listener.onClick(view);
        }
    }
}
