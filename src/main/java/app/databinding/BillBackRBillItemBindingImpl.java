/*
 * Renders one bill row of a list and sends clicks on four parts of it to a caller-supplied item
 * listener. Each setter stores the select mode, the bill or the callback, marks a dirty bit under
 * the object lock and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. Clicks arrive through ItemClickHandler instances as
 * a number, and onClick turns that number into the matching view id and passes it, with the
 * current bill, to the callback.
 */
package app.databinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.sc.R;

import callback.ItemClickHandler;
import listener.ItemActionListener;
import androidx.appcompat.content.res.AppCompatResources;
import app.common.util.DecimalUtils;

public class BillBackRBillItemBindingImpl extends BillBackRBillItemBinding implements ItemClickHandler.ClickActionHandler {


    /**
     * Both null: the layout has no included layouts and no views that are located only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView billDateTV;
    private final TextView lackQtyTV;
    // listeners
    private final View.OnClickListener billNoClickListener;
    private final View.OnClickListener dataClickListener;
    private final View.OnClickListener detailClickListener;
    private final View.OnClickListener selectClickListener;
    // dirty flag
    private long dirtyFlags = -1;

    /**
     * mapBindings walks the inflated tree and fills a 7-slot array. Slot 0 is the root, slots 1 to
     * 4 go to the base-class fields, and slots 5 and 6 are kept here.
     */
    public BillBackRBillItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BillBackRBillItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[4], (ImageView) bindings[3], (ImageView) bindings[1]);
        // setTag(null) removes the binding tags that mapBindings used to locate each view.
        this.billNoTV.setTag(null);
        this.rootLayout.setTag(null);
        this.dataLL.setTag(null);
        this.detailIV.setTag(null);
        this.billDateTV = (TextView) bindings[5];
        this.billDateTV.setTag(null);
        this.lackQtyTV = (TextView) bindings[6];
        this.lackQtyTV.setTag(null);
        this.selectIV.setTag(null);
        setRootTag(root);
        // listeners
        this.billNoClickListener = new ItemClickHandler(this, 2);
        // The numbers given to the handlers match the cases of onClick: 1 is the select icon, 2
        // the bill number, 3 the detail icon and 4 the data row.
        this.dataClickListener = new ItemClickHandler(this, 4);
        this.detailClickListener = new ItemClickHandler(this, 3);
        this.selectClickListener = new ItemClickHandler(this, 1);
        // Sets only the full-rebind bit 0x20, so the first executeBindings pass attaches the
        // listeners and fills every view.
        invalidateAll();
    }

    // callback

    @Override
    public void setCallback(ItemActionListener<BillBean> callback) {
        this.callback = callback;
        synchronized (this) {
            // No branch of executeBindings tests 0x8. onClick reads the callback at click time, so
            // a new callback takes effect without rebinding.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    // binding value

    @Override
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setBill(BillBean bill) {
        this.bill = bill;
        synchronized (this) {
            // 0x2 falls inside mask 34 (0x22) but not mask 33 (0x21). Setting a bill after the
            // first pass refreshes the three texts and the check icon but leaves the icon's
            // visibility and the listeners alone.
            dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(85);
        super.requestRebind();
    }

    // listener

    @Override
    public final void onClick(int flag, View v) {
        BillBean bill;
        ItemActionListener<BillBean> callback;
        boolean listenerNull;
        // A number outside 1 to 4 matches no case, and the click is ignored. Each case reads bill
        // and callback at click time, so a bill set after binding is the one reported.
        switch (flag) {
            case 1: {
                bill = this.bill;
                callback = this.callback;
                // listenerNull is true when a callback exists; with no callback the click is
                // dropped.
                listenerNull = (callback != null);
                if (listenerNull) {
                    callback.onItemClick(R.id.selectIV, bill);
                }
                break;
            }
            case 2: {
                bill = this.bill;
                callback = this.callback;
                listenerNull = (callback != null);
                if (listenerNull) {
                    callback.onItemClick(R.id.billNoTV, bill);
                }
                break;
            }
            case 3: {
                bill = this.bill;
                callback = this.callback;
                listenerNull = (callback != null);
                if (listenerNull) {
                    callback.onItemClick(R.id.detailIV, bill);
                }
                break;
            }
            case 4: {
                bill = this.bill;
                callback = this.callback;
                listenerNull = (callback != null);
                if (listenerNull) {
                    callback.onItemClick(R.id.dataLL, bill);
                }
                break;
            }
        }

    }

    /**
     * Executes pending bindings using the bindings stored
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the same lock the setters use. A setter running during
        // this pass marks a new bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean selectMode = this.selectMode;
        BillBean bill = this.bill;

        Drawable checkIconDrawable;
        int checkIconVisibility;
        double lackQty = 0;
        // Defaults to GONE. It is applied only when mask 33 matched, and in that case it is
        // recomputed below.
        checkIconVisibility = View.GONE;
        long dirtyFlagsAnd33 = dirtyFlags & 33;
        if (dirtyFlagsAnd33 != 0) {
            if (dirtyFlagsAnd33 != 0) {
                dirtyFlags |= selectMode ? 128 : 64;
            }
            checkIconVisibility = selectMode ? View.VISIBLE : View.GONE;
        }

        String billNo = null;
        String billDate = null;
        String lackQtyFormat = null;
        checkIconDrawable = null;
        long dirtyFlagsAnd34 = dirtyFlags & 34;
        if (dirtyFlagsAnd34 != 0) {
            boolean selected = false;
            // With a null bill the texts are set to null, and the quantity stays 0 and is shown
            // formatted. selected stays false, so the empty box icon is used.
            if (bill != null) {
                // read bill.lackQty
                lackQty = bill.getLackQty();
                // read bill.billNo
                billNo = bill.getBillNo();
                // read bill.selected
                selected = bill.isSelected;
                // read bill.billDate
                billDate = bill.getBillDate();
            }
            if (dirtyFlagsAnd34 != 0) {
                dirtyFlags |= selected ? 512 : 256;
            }


            // read DecimalUtils.formatQuantity(bill.getLackQty())
            lackQtyFormat = DecimalUtils.formatQuantity(lackQty);
            // read selected ? R.drawable.ic_selected : R.drawable.ic_select_box
            int iconId = selected ? R.drawable.ic_selected : R.drawable.ic_select_box;
            // read AppCompatResources.getDrawable(context, iconId)
            checkIconDrawable = AppCompatResources.getDrawable(this.selectIV.getContext(), iconId);
        }
        // batch bindings
        if ((dirtyFlags & 32) != 0) {
            // Listeners are attached only on a full rebind (bit 0x20), because the four listener
            // objects are final and never change.
            billNoTV.setOnClickListener(this.billNoClickListener);
            dataLL.setOnClickListener(this.dataClickListener);
            detailIV.setOnClickListener(this.detailClickListener);
            selectIV.setOnClickListener(this.selectClickListener);
        }
        if ((dirtyFlags & 34) != 0) {
            TextViewBindingAdapter.setText(billNoTV, billNo);

            TextViewBindingAdapter.setText(billDateTV, billDate);
            TextViewBindingAdapter.setText(lackQtyTV, lackQtyFormat);
            ImageViewBindingAdapter.setImageDrawable(selectIV, checkIconDrawable);
        }
        if ((dirtyFlags & 33) != 0) {
            // selectMode true shows the select icon; false hides it and frees its space (GONE).
            this.selectIV.setVisibility(checkIconVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces any earlier bits. This works because masks 32, 33
            // and 34 all contain 0x20.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
