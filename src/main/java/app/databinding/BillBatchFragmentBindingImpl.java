/*
 * Binds a batch selection screen. Four setters store a product, a click listener, a selectable
 * flag and a batch number; each marks its own bit in mDirtyFlags and asks for a rebind.
 * executeBindings later reads and clears those bits under a lock and writes only the views whose
 * inputs changed. The product fills the name, order id and shortage views, the selectable flag
 * swaps the batch list with the hint text, and the included toolbar receives the listener and
 * fixed texts. invalidateAll sets the full-refresh bit, so the constructor's call makes the first
 * pass write every view.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.database.entity.bill.ProductEntity;
import com.welbelor.jdxs.sc.R;
import app.common.util.DecimalUtils;

public class BillBatchFragmentBindingImpl extends BillBatchFragmentBinding {
    /**
     * Sized for all 11 mapped views; the toolbar layout is included under view 0 and lands at
     * index 8 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    /**
     * Maps the ids of views that have no binding expression to their array slots, 9 and 10, so
     * mapBindings can place them.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{8}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerCL, 9);
        sViewsWithIds.put(R.id.quantityLL, 10);
    }

    private final TextView orderIdText;
    private final TextView batchNameText;
    private final TextView orderIdLabel;
    private final TextView lackQtyText;
    /**
     * Bits: 0x2 product, 0x4 click listener, 0x8 selectable, 0x10 batch number, 0x20 full refresh.
     * It starts with every bit set, and the constructor's invalidateAll then replaces that with
     * 0x20, which every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree and fills an 11-slot array that the private constructor
     * unpacks.
     */
    public BillBatchFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes
                , sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // The flag update is locked so it cannot be lost while executeBindings clears the flags on
        // another thread.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setProduct(BillProduct product) {
        this.product = product;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing while still holding the lock means a setter that runs after this point
            // marks its bit for the next pass instead of being dropped.
            mDirtyFlags = 0L;
        }
        ProductEntity product = this.product;
        View.OnClickListener clickListener = this.clickListener;
        boolean selectable = this.selectable;
        String batchNo = this.batchNo;
        double lackQty = 0.0;
        String productName = null;
        String orderId = null;
        // 0x22 selects the product bit or a full refresh. With a null product the name and order
        // id stay null and the shortage is 0.0, so the texts are cleared and the order rows
        // hidden.
        long productDirty = dirtyFlags & 0x22L;
        int orderIdVisibility;
        String lackQtyString;
        if (productDirty != 0L) {
            if (product != null) {
                productName = product.getName();
                orderId = product.getOrderId();
                lackQty = product.getLackQty();
            }
            // TextUtils.isEmpty treats null and "" alike, so either one hides the order id label,
            // the order id value and the shortage text.
            boolean orderIdEmpty = TextUtils.isEmpty(orderId);
            lackQtyString = DecimalUtils.formatQuantity(lackQty);
            if (productDirty != 0L) {
                dirtyFlags |= orderIdEmpty ? 2048L : 1024L;
            }
            // the order id and shortage rows only show for products with an order id
            orderIdVisibility = orderIdEmpty ? View.GONE : View.VISIBLE;
        } else {
            // These are placeholders: the apply step below tests the same mask, so they are never
            // written to a view.
            lackQtyString = null;
            orderIdVisibility = 0;
        }
        // 0x28 is the selectable bit or a full refresh. If selectable is true, the list is VISIBLE
        // and the hint INVISIBLE; if false, the reverse. INVISIBLE keeps the hidden view's space
        // in the layout.
        long selectableDirty = dirtyFlags & 0x28L;
        int listVisibility;
        int hintVisibility;
        if (selectableDirty != 0L) {
            if (selectableDirty != 0L) {
                dirtyFlags |= selectable ? 512L : 256L;
            }
            boolean notSelectable = !selectable;
            listVisibility = selectable ? View.VISIBLE : View.INVISIBLE;
            if ((dirtyFlags & 0x28L) != 0L) {
                dirtyFlags |= notSelectable ? 128L : 64L;
            }
            hintVisibility = notSelectable ? View.VISIBLE : View.INVISIBLE;
        } else {
            listVisibility = 0;
            hintVisibility = 0;
        }
        long batchNoDirty = dirtyFlags & 0x30L;
        // Each apply block tests the mask used to compute its values, so views whose inputs did
        // not change are left untouched.
        if ((0x28L & dirtyFlags) != 0L) {
            batchList.setVisibility(listVisibility);
            hintText.setVisibility(hintVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            orderIdText.setVisibility(orderIdVisibility);
            orderIdLabel.setVisibility(orderIdVisibility);
            TextViewBindingAdapter.setText(lackQtyText, lackQtyString);
            lackQtyText.setVisibility(orderIdVisibility);
            TextViewBindingAdapter.setText(nameText, productName);
        }
        if (batchNoDirty != 0L) {
            TextViewBindingAdapter.setText(batchNameText, batchNo);
        }
        // 0x24 means the toolbar gets the listener when the listener changes or on a full refresh.
        if ((0x24L & dirtyFlags) != 0L) {
            toolbar.setClickListener(clickListener);
        }
        // The title and confirm texts come from constant resources, so they are written only on a
        // full refresh.
        if ((dirtyFlags & 0x20L) != 0L) {
            toolbar.setTitle(getRoot().getResources().getString(R.string.batch_select));
            toolbar.setConfirmText(getRoot().getResources().getString(R.string.sure));
        }
        // Runs the included toolbar's own pending bindings in the same pass, after its listener
        // and texts have been set.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending if this binding has any dirty bit or the included toolbar still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 0x20 rather than ORing it in; 0x20 alone makes every block in
            // executeBindings run. The toolbar keeps its own flags, so it is invalidated
            // separately.
            mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    private BillBatchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 9, 7, 1, 10, 6 and 8 go to the base class; slots 2 to 5 become this class's
        // private text views.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[9]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[6]
                , (ToolbarBinding) bindings[8]
        );
        // Clears the tags that marked the bound views in the layout, now that those views have
        // been found.
        this.rootLayout.setTag(null);
        this.batchList.setTag(null);
        this.orderIdText = (TextView) bindings[2];
        this.orderIdText.setTag(null);
        this.batchNameText = (TextView) bindings[3];
        this.batchNameText.setTag(null);
        this.orderIdLabel = (TextView) bindings[4];
        this.orderIdLabel.setTag(null);
        this.lackQtyText = (TextView) bindings[5];
        this.lackQtyText.setTag(null);
        this.nameText.setTag(null);
        this.hintText.setTag(null);
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks a full refresh so the first executeBindings fills every view.
        invalidateAll();
    }
}
