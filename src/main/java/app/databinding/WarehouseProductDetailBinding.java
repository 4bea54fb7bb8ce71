/*
 * Concrete binding for the warehouse product detail screen that writes a product detail item, a
 * search text, a refreshing flag and a click listener into the views. Each setter stores its
 * value, sets one bit in mDirtyFlags under the instance lock, notifies observers and requests a
 * rebind. executeBindings later snapshots and clears those bits and updates only the views whose
 * inputs changed. Bit 32 marks a full invalidation and is part of every mask, and the included
 * toolbar binding is invalidated and executed along with this one.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import com.welbelor.jdxs.bean.warehouse.product.WarehouseProductDetailItem;
import com.welbelor.jdxs.sc.R;
import app.common.util.DecimalUtils;

public class WarehouseProductDetailBinding extends WarehouseProductDetailBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private WarehouseProductDetailBinding.ClickDelegate mclickDelegate;
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 32.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The root view, slot 0, includes the toolbar layout, whose binding lands in slot 14.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{14}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // These views carry ids but no bound expressions. They are placed in slots 15 to 17 so the
        // constructor can hand them to the base class.
        sViewsWithIds.put(R.id.headerLL, 15);
        sViewsWithIds.put(R.id.swipeLayout, 16);
        sViewsWithIds.put(R.id.listRV, 17);
    }

    public WarehouseProductDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns an 18-element array indexed by binding
        // slot, which the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private WarehouseProductDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its parameter order, with a cast per slot. Slots 6,
        // 7 and 10 to 13 are text views kept only in this class.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (LinearLayout) bindings[15], (LinearLayout) bindings[4], (LinearLayout) bindings[1], (LinearLayout) bindings[8], (RecyclerView) bindings[17], (TextView) bindings[2], (CheckBox) bindings[3], (SwipeRefreshLayout) bindings[16], (ToolbarBinding) bindings[14], (LinearLayout) bindings[5], (LinearLayout) bindings[9]);
        // Clears the tags on bound views once mapping has read them.
        this.container.setTag(null);
        this.amountLL.setTag(null);
        this.warehouseLL.setTag(null);
        this.stockLL.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.warehouseName.setTag(null);
        this.checkbox.setTag(null);
        // Registers the toolbar as a contained binding so rebind requests from it go through this
        // binding.
        setContainedBinding(this.toolbar);
        this.sumLL.setTag(null);
        this.totalLL.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind; nothing is written to the views
        // until executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 8 is read by the checks against mask 40 (8 | 32), which rewire the checkbox and
            // toolbar clicks.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        synchronized (this) {
            // Bit 16 is picked up by mask 48, which updates the checkbox's checked state.
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setSearchText(String searchText) {
        this.searchText = searchText;
        synchronized (this) {
            // Bit 2 is picked up by mask 34, which updates the toolbar title.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public void setItem(WarehouseProductDetailItem item) {
        this.detailItem = item;
        synchronized (this) {
            // Bit 4 is picked up by mask 36, which reformats and rewrites all item-derived texts.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String searchText = this.searchText;
        WarehouseProductDetailItem item = this.detailItem;
        View.OnClickListener clickListener = this.clickListener;
        boolean refreshing = this.refreshing;
        String amount = null;
        String stock = null;
        String openableStock = null;
        String price = null;
        String amountTitle = null;
        boolean unitEmpty = false;
        String remark = null;
        String lackQty = null;
        String unitName = null;
        String total = null;
        String warehouseName = null;
        if ((36L & dirtyFlags) != 0L) {
            // A null item leaves every field null, and the formatting calls below still run on
            // those nulls.
            if (item != null) {
                amount = item.amount;
                openableStock = item.openableStock;
                lackQty = item.lackQty;
                unitName = item.unitName;
                warehouseName = item.warehouseName;
                stock = item.stock;
                price = item.price;
            }

            amount = DecimalUtils.roundAmountString(amount);
            openableStock = DecimalUtils.formatQuantityString(openableStock);
            lackQty = DecimalUtils.formatQuantityString(lackQty);
            unitEmpty = TextUtils.isEmpty(unitName);
            // remark holds the formatted stock, which ends up in mboundView11.
            remark = DecimalUtils.formatQuantityString(stock);
            price = DecimalUtils.normalizeString(price);
            // 0x80 selects the plain title, 0x40 the title with the unit name
            if ((dirtyFlags & 36L) != 0L) {
                // For example, unitName "kg" sets bit 64, and the title is later built from the
                // unit. A null or empty unitName sets bit 128, and the plain total_quantity string
                // is used.
                if (unitEmpty) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
        }

        WarehouseProductDetailBinding.ClickDelegate clickDelegate;
        // The delegate object is created once and reused, so the checkbox keeps the same listener
        // instance across rebinds. With a null listener the checkbox gets null.
        if ((dirtyFlags & 40L) != 0L && clickListener != null) {
            WarehouseProductDetailBinding.ClickDelegate delegate = this.mclickDelegate;
            if (delegate == null) {
                delegate = new ClickDelegate();
                this.mclickDelegate = delegate;
            }

            clickDelegate = delegate.setDelegate(clickListener);
        } else {
            clickDelegate = null;
        }

        if ((48L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, refreshing);
        }

        if ((64L & dirtyFlags) != 0L) {
            // Builds the titled total as the total_quantity_unit_name string, then the unit name,
            // then the bracket_end string, using mboundView10's resources.
            String property = this.mboundView10.getResources().getString(R.string.total_quantity_unit_name);
            total = property + unitName;
            property = this.mboundView10.getResources().getString(R.string.bracket_end);
            total += property;
        }

        // unitEmpty was computed in this pass under the same mask, so this choice agrees with the
        // bit set above.
        if ((36L & dirtyFlags) != 0L) {
            if (unitEmpty) {
                amountTitle = this.mboundView10.getResources().getString(R.string.total_quantity);
            } else {
                amountTitle = total;
            }
        }

        // All seven texts are rewritten together whenever the item or a full invalidation is
        // dirty.
        if ((36L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, amountTitle);
            TextViewBindingAdapter.setText(this.mboundView11, remark);
            TextViewBindingAdapter.setText(this.mboundView12, openableStock);
            TextViewBindingAdapter.setText(this.mboundView13, lackQty);
            TextViewBindingAdapter.setText(this.mboundView6, price);
            TextViewBindingAdapter.setText(this.mboundView7, amount);
            TextViewBindingAdapter.setText(this.warehouseName, warehouseName);
        }

        if ((dirtyFlags & 40L) != 0L) {
            this.checkbox.setOnClickListener(clickDelegate);
            this.toolbar.setClickListener(clickListener);
        }

        if ((dirtyFlags & 34L) != 0L) {
            this.toolbar.setTitle(searchText);
        }

        // Runs the toolbar's own pending bindings now, so its title and listener land in the same
        // pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 32 rather than or-ing it in, since that bit alone selects every update
            // block.
            this.mDirtyFlags = 32L;
        }

        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    // Forwards clicks to the current listener; null when no listener is set
    public static class ClickDelegate implements View.OnClickListener {

        /**
         * Target of forwarded clicks. executeBindings only calls setDelegate with a non-null
         * value, so it is set before the checkbox can receive a click.
         */
        private View.OnClickListener value;

        /**
         * Returns this for a non-null listener and null otherwise, so the result can go straight
         * to setOnClickListener.
         */
        public ClickDelegate setDelegate(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClick(view);
        }
    }
}
