/*
 * Binds one SKU row of a warehouse product detail. It shows the SKU text, a stock/openable-stock
 * figure and a shortage quantity coloured by whether it is zero, shows or hides a content block
 * from the checked flag, and attaches the click listener to the row layout. Setters record a value
 * and a dirty bit under the instance lock; executeBindings takes and clears the bits and updates
 * only the views whose bits are set. The click listener is routed through one reused
 * ClickListenerWrapper.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.database.entity.bill.SkuEntity;
import com.welbelor.jdxs.sc.R;
import app.common.util.DecimalUtils;

public class WarehouseProductDetailSkuItemBindingImpl extends WarehouseProductDetailSkuItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // listeners
    private WarehouseProductDetailSkuItemBindingImpl.ClickListenerWrapper clickListener19;
    // runtime
    private long dirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout3;
    private final LinearLayout contentLL;
    private final TextView skuNameTV;
    private final TextView stockInfoTV;
    private final TextView lackQtyTV;

    public WarehouseProductDetailSkuItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the size of the bindingInfo array: slot 2 goes to the superclass as rootLayout, and
        // slots 0, 1, 3, 4 and 5 are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WarehouseProductDetailSkuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingInfo) {
        super(bindingComponent, root, 0,
                (android.widget.LinearLayout) bindingInfo[2]);
        this.rootLayout.setTag(null);
        this.rootLayout3 = (LinearLayout) bindingInfo[0];
        this.rootLayout3.setTag(null);
        this.contentLL = (LinearLayout) bindingInfo[1];
        this.contentLL.setTag(null);
        this.skuNameTV = (TextView) bindingInfo[3];
        this.skuNameTV.setTag(null);
        this.stockInfoTV = (TextView) bindingInfo[4];
        this.stockInfoTV.setTag(null);
        this.lackQtyTV = (TextView) bindingInfo[5];
        this.lackQtyTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * dirtyFlags starts at -1 with every bit set, so this is true from construction; the
     * constructor's invalidateAll narrows it to 0x8, and it stays true until the next
     * executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough, because every mask tested in executeBindings (9, 0xa, 0xc)
            // includes it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setChecked(boolean checked) {
        // Stores the flag before setting bit 0x1, so the next pass reads the new value; only
        // contentLL's visibility depends on it.
        this.checked = checked;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setSku(SkuEntity sku) {
        // Bit 0x4 refreshes the SKU name, stock and shortage texts and the shortage colour.
        this.sku = sku;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    // 0x1: checked, 0x2: clickListener, 0x4: sku, 0x8: all bindings
    @Override
    protected void executeBindings() {
        // Flags are swapped out under the lock, so a setter running during this pass sets new bits
        // and causes another pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean mChecked = this.checked;
        View.OnClickListener mClickListener = this.clickListener;
        SkuEntity mSku = this.sku;
        int lackQtyColor = 0;
        long checkedDirty = dirtyFlags & 9L;
        int contentVisibility;
        if (checkedDirty != 0L) {
            if (checkedDirty != 0L) {
                dirtyFlags |= mChecked ? 128L : 64L;
            }
            // Unchecked hides the content block (8, View.GONE); checked shows it (0,
            // View.VISIBLE).
            if (!mChecked) {
                contentVisibility = 8;
            } else {
                contentVisibility = 0;
            }
        } else {
            contentVisibility = 0;
        }
        String skuShow = null;
        WarehouseProductDetailSkuItemBindingImpl.ClickListenerWrapper clickListenerWrapper;
        // A wrapper is produced only when the listener bit or the full-rebind bit is set and a
        // listener exists. Otherwise null is applied under the same mask, which removes the row's
        // listener.
        if ((dirtyFlags & 0xaL) != 0L && mClickListener != null) {
            // The wrapper is created once and reused on later passes, so a listener change does
            // not allocate a new object.
            WarehouseProductDetailSkuItemBindingImpl.ClickListenerWrapper wrapper = this.clickListener19;
            if (wrapper == null) {
                wrapper = new WarehouseProductDetailSkuItemBindingImpl.ClickListenerWrapper();
                this.clickListener19 = wrapper;
            }
            clickListenerWrapper = wrapper.setListener(mClickListener);
        } else {
            clickListenerWrapper = null;
        }
        long skuDirty = dirtyFlags & 0xcL;
        String stockString;
        String lackQtyString;
        if (skuDirty != 0L) {
            double stock;
            double lackQty;
            double openableStock;
            // A null SKU counts as zero stock, zero shortage and zero openable stock, and leaves
            // skuShow null so the name text is cleared.
            if (mSku != null) {
                stock = mSku.getStock();
                lackQty = mSku.getLackQty();
                skuShow = mSku.skuShow;
                openableStock = mSku.getOpenableStock();
            } else {
                stock = 0.0;
                lackQty = 0.0;
                openableStock = 0.0;
            }
            String stockQtyString = DecimalUtils.formatQuantity(stock);
            lackQtyString = DecimalUtils.formatQuantity(lackQty);
            // This is an exact comparison with 0.0, so any non-zero shortage, including a negative
            // one, takes the red colour.
            boolean noLack = lackQty == 0.0;
            String openableStockString = DecimalUtils.formatQuantity(openableStock);
            if (skuDirty != 0L) {
                dirtyFlags |= noLack ? 32L : 16L;
            }
            String stockPrefix = stockQtyString + "/";
            TextView colorView;
            int colorRes;
            if (noLack) {
                colorView = this.lackQtyTV;
                colorRes = R.color.text_hint;
            } else {
                colorView = this.lackQtyTV;
                colorRes = R.color.text_red;
            }
            // getColorFromResource resolves the colour against lackQtyTV; both branches use the
            // same view and differ only in the colour resource.
            lackQtyColor = getColorFromResource(colorView, colorRes);
            // For example, if formatQuantity renders stock and openable stock as "10" and "4",
            // stockInfoTV shows "10/4".
            stockString = stockPrefix + openableStockString;
        } else {
            stockString = null;
            lackQtyString = null;
        }
        if ((0xaL & dirtyFlags) != 0L) {
            // android:onClick
            this.rootLayout.setOnClickListener(clickListenerWrapper);
        }
        if ((9L & dirtyFlags) != 0L) {
            // android:visibility
            this.contentLL.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            // android:text
            TextViewBindingAdapter.setText(this.skuNameTV, skuShow);
            // android:text
            TextViewBindingAdapter.setText(this.stockInfoTV, stockString);
            // android:text
            TextViewBindingAdapter.setText(this.lackQtyTV, lackQtyString);
            // The colour is applied in the same block as the texts, so the shortage text and its
            // colour always change in the same pass.
            this.lackQtyTV.setTextColor(lackQtyColor);
        }
    }

    /**
     * Lets the binding swap the target listener without replacing the object registered on the
     * view.
     */
    public static class ClickListenerWrapper implements View.OnClickListener {
        private View.OnClickListener refObj;

        public ClickListenerWrapper setListener(View.OnClickListener value) {
            this.refObj = value;
            // Returns null for a null listener, so the result can be handed straight to
            // setOnClickListener.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the click to the latest listener given to setListener.
            this.refObj.onClick(arg0);
        }
    }
}
