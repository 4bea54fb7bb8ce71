/*
 * Keeps a product edit screen in step with one bill product and a set of screen flags, and
 * forwards clicks on it to one listener. Each setter stores its value, marks its dirty bit under
 * the object lock and requests a rebind. executeBindings then takes and clears the bits, derives
 * visibilities, colours, drawables and hints for the groups that changed, and applies them only
 * where a group mask matched. One ClickListenerWrapper is shared by the clickable views, while the
 * toolbar receives the raw listener. The toolbar binding is invalidated, checked and executed
 * together with this one, and commentWatcher copies comment edits back into the product.
 */
package app.databinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.database.entity.bill.ProductEntity;
import com.welbelor.jdxs.sc.R;

import adapters.ImageBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.common.util.DecimalUtils;

/**
 * Binds one BillProduct to the product edit screen with an included toolbar, and writes the edited
 * comment back into the product. Dirty bits are 0x2 viewMode, 0x4 position, 0x8 switchOn, 0x10
 * subtitle, 0x20 onClickListener, 0x40 skuSelected, 0x80 price, 0x100 skuEnabled, 0x200
 * billProduct and 0x400 full rebind; title 0x1, priceVisible 0x200000000000 and stockVisible
 * 0x400000000000. Higher bits are added inside executeBindings to record branch
 * outcomes for the current pass.
 */
public class BillProductSkuFragmentBindingImpl extends BillProductSkuFragmentBinding {
    /**
     * There are 46 binding slots. Slot 0, the root, includes the toolbar layout, whose binding
     * goes into slot 36.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(46);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{36}, new int[]{R.layout.toolbar});
        // These views have an id but no binding expression; mapBindings places them in slots 37 to
        // 45.
        sViewsWithIds.put(R.id.productLL, 37);
        sViewsWithIds.put(R.id.batchRow1LL, 38);
        sViewsWithIds.put(R.id.unitRV, 39);
        sViewsWithIds.put(R.id.quantityTotalET, 40);
        sViewsWithIds.put(R.id.bodyRV, 41);
        sViewsWithIds.put(R.id.priceET, 42);
        sViewsWithIds.put(R.id.quantityET, 43);
        sViewsWithIds.put(R.id.bottomButLL, 44);
        sViewsWithIds.put(R.id.discountET, 45);
    }

    // views
    private final TextView customerNameTV;
    private final TextView produceDateTV;
    private final TextView validDateTV;
    private final EditText commentET;
    private final LinearLayout batchRowLL;
    private final LinearLayout discountRowLL;
    private final TextView nameTV;
    private final TextView priceTV;
    private final TextView quantityTV;
    private final TextView barcodeTV;
    private final TextView stockTV;
    private final TextView unitNameTV;
    private final TextView discountAmountTV;
    private final TextView storeQuantityTV;
    private final TextView averagePriceTV;
    private final LinearLayout extraRowLL;
    private final LinearLayout batchRowLL2;
    private final TextView batchNoTV;
    // dirty flag
    private long dirtyFlags = -1;

    public BillProductSkuFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    /**
     * The 1 passed as the local field count reserves one observable slot. Every other argument is
     * a slot from mapBindings, cast to its view type, in the order the base constructor declares.
     */
    private BillProductSkuFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[31], (ImageView) bindings[28], (LinearLayout) bindings[8],
                (LinearLayout) bindings[38], (RecyclerView) bindings[41], (LinearLayout) bindings[44], (ConstraintLayout) bindings[0],
                (ImageView) bindings[30], (ImageView) bindings[27], (EditText) bindings[45], (ImageView) bindings[17],
                (RecyclerView) bindings[25], (ImageView) bindings[1], (LinearLayout) bindings[29], (EditText) bindings[42],
                (TextView) bindings[35], (LinearLayout) bindings[12], (LinearLayout) bindings[37], (EditText) bindings[43],
                (EditText) bindings[40], (ImageView) bindings[23], (TextView) bindings[24], (ImageView) bindings[21],
                (TextView) bindings[22], (LinearLayout) bindings[10], (ToolbarBinding) bindings[36], (RecyclerView) bindings[39],
                (LinearLayout) bindings[14]);
        // Clears the binding tags that mapBindings used to find each view.
        this.ivBack.setTag(null);
        this.ivAdd.setTag(null);
        this.layoutTop.setTag(null);
        this.rootLayout.setTag(null);
        this.ivEdit.setTag(null);
        this.ivDelete.setTag(null);
        this.ivScan.setTag(null);
        this.rvList.setTag(null);
        this.ivClear.setTag(null);
        this.layoutBottom.setTag(null);
        this.customerNameTV = (TextView) bindings[11];
        this.customerNameTV.setTag(null);
        this.produceDateTV = (TextView) bindings[13];
        this.produceDateTV.setTag(null);
        this.validDateTV = (TextView) bindings[15];
        this.validDateTV.setTag(null);
        this.commentET = (EditText) bindings[16];
        this.commentET.setTag(null);
        this.batchRowLL = (LinearLayout) bindings[18];
        this.batchRowLL.setTag(null);
        this.discountRowLL = (LinearLayout) bindings[19];
        this.discountRowLL.setTag(null);
        this.nameTV = (TextView) bindings[2];
        this.nameTV.setTag(null);
        this.priceTV = (TextView) bindings[20];
        this.priceTV.setTag(null);
        this.quantityTV = (TextView) bindings[26];
        this.quantityTV.setTag(null);
        this.barcodeTV = (TextView) bindings[3];
        this.barcodeTV.setTag(null);
        this.stockTV = (TextView) bindings[32];
        this.stockTV.setTag(null);
        this.unitNameTV = (TextView) bindings[33];
        this.unitNameTV.setTag(null);
        this.discountAmountTV = (TextView) bindings[34];
        this.discountAmountTV.setTag(null);
        this.storeQuantityTV = (TextView) bindings[4];
        this.storeQuantityTV.setTag(null);
        this.averagePriceTV = (TextView) bindings[5];
        this.averagePriceTV.setTag(null);
        this.extraRowLL = (LinearLayout) bindings[6];
        this.extraRowLL.setTag(null);
        this.batchRowLL2 = (LinearLayout) bindings[7];
        this.batchRowLL2.setTag(null);
        this.batchNoTV = (TextView) bindings[9];
        this.batchNoTV.setTag(null);
        this.tvPrice.setTag(null);
        this.layoutExtra.setTag(null);
        this.ivArrow.setTag(null);
        this.tvUnit.setTag(null);
        this.ivIcon.setTag(null);
        this.tvStock.setTag(null);
        this.layoutFooter.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests go through this binding.
        setContainedBinding(this.includeToolbar);
        this.layoutSummary.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x400 and invalidates the toolbar, so the first pass fills
        // every view.
        invalidateAll();
    }

    // value

    @Override
    public void setBillProduct(BillProduct billProduct) {
        // Each notifying setter follows the same steps. It stores the value and ORs its bit under
        // the lock, so executeBindings cannot clear the bit halfway through. It then notifies
        // observers of the property and requests a rebind.
        this.mBillProduct = billProduct;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setSkuEnabled(boolean skuEnabled) {
        this.mSkuEnabled = skuEnabled;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setSkuSelected(boolean skuSelected) {
        this.mSkuSelected = skuSelected;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setSwitchOn(boolean switchOn) {
        this.mSwitchOn = switchOn;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setViewMode(boolean viewMode) {
        this.mViewMode = viewMode;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setPrice(String price) {
        this.mPrice = price;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setPriceVisible(boolean priceVisible) {
        this.mPriceVisible = priceVisible;
        synchronized (this) {
            dirtyFlags |= 0x200000000000L;
        }
        super.requestRebind();
    }

    @Override
    public void setStockVisible(boolean stockVisible) {
        // The only reader is the visibility of tvStock, through mask 0x400000000400. It reads this
        // field at bind time rather than from a snapshot.
        this.mStockVisible = stockVisible;
        synchronized (this) {
            dirtyFlags |= 0x400000000000L;
        }
        super.requestRebind();
    }

    /**
     * The title is kept for getters and subclasses; no view of this layout shows it.
     */
    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen in one locked step. Bits set by setters during this pass
        // remain for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The bound inputs are copied once, so every branch below sees the same values even if a
        // setter runs mid-pass.
        boolean viewMode = this.mViewMode;
        int position = this.mPosition;
        boolean switchOn = this.mSwitchOn;
        String subtitle = this.mSubtitle;
        View.OnClickListener onClickListener = this.mOnClickListener;
        boolean skuSelected = this.mSkuSelected;
        String price = this.mPrice;
        boolean skuEnabled = this.mSkuEnabled;
        BillProduct billProduct = this.mBillProduct;
        boolean hintRequired = false;

        int layoutBottomVisibility;
        int batchRowVisibility;
        // 0x402 means viewMode or a full rebind. viewMode true shows batchRowLL and hides
        // layoutBottom; false does the reverse.
        long dirtyFlagsAnd402 = dirtyFlags & 0x402L;
        if (dirtyFlagsAnd402 != 0) {
            if (dirtyFlagsAnd402 != 0) {
                dirtyFlags |= viewMode ? 0x10000L | 0x40000000000L : 0x8000L | 0x20000000000L;
            }
            batchRowVisibility = viewMode ? View.VISIBLE : View.GONE;
            layoutBottomVisibility = viewMode ? View.GONE : View.VISIBLE;
        } else {
            // These zeros are never applied: the apply step uses the same 0x402 mask, which is
            // zero here.
            layoutBottomVisibility = 0;
            batchRowVisibility = 0;
        }

        boolean positionIs20 = false;
        boolean positionIs10 = false;
        long dirtyFlagsAnd604 = dirtyFlags & 0x604L;
        if (dirtyFlagsAnd604 != 0) {
            // Position codes steer two outputs. 20, and 11 with an original detail id of "0",
            // decide the date and batch hints; 10 and 44 decide whether layoutFooter shows.
            positionIs20 = position == 20;
            if (dirtyFlagsAnd604 != 0) {
                // 0x20000000 (position not 20) gates the type-11 check further down; 0x40000000
                // marks position 20.
                dirtyFlags |= positionIs20 ? 0x40000000L : 0x20000000L;
            }
            // positionIs10 is computed only when the position or full bit is set. When only the
            // product changed it stays false, but the footer is then not reapplied either.
            long positionFlags = dirtyFlags & 0x404L;
            if (positionFlags != 0) {
                positionIs10 = position == 10;
                if (positionFlags != 0) {
                    // 0x2000 (position not 10) lets the footer check below test for 44.
                    dirtyFlags |= positionIs10 ? 0x4000L : 0x2000L;
                }
            }
        }

        int switchColor = 0;
        Drawable switchDrawable = null;
        long dirtyFlagsAnd408 = dirtyFlags & 0x408L;
        if (dirtyFlagsAnd408 != 0) {
            if (dirtyFlagsAnd408 != 0) {
                dirtyFlags |= switchOn ? 0x400000000L | 0x10000000000L : 0x200000000L | 0x8000000000L;
            }
            // switchOn true gives tvStock the app_theme colour and ivIcon the ic_open drawable;
            // false gives text_hint and ic_close.
            switchColor = ViewDataBinding.getColorFromResource(tvStock,
                    switchOn ? R.color.app_theme : R.color.text_hint);
            switchDrawable = AppCompatResources.getDrawable(ivIcon.getContext(),
                    switchOn ? R.drawable.ic_open : R.drawable.ic_close);
        }

        ClickListenerWrapper clickListener = null;
        // With a null listener, clickListener stays null and the apply step clears the views'
        // listeners.
        if ((dirtyFlags & 0x420L) != 0 && onClickListener != null) {
            // The wrapper is created once and reused, so a later listener change only swaps its
            // target.
            ClickListenerWrapper wrapper = this.clickListenerWrapper;
            if (wrapper == null) {
                wrapper = new ClickListenerWrapper();
                this.clickListenerWrapper = wrapper;
            }
            clickListener = wrapper.setListener(onClickListener);
        }

        int skuColor = 0;
        Drawable skuDrawable = null;
        long dirtyFlagsAnd440 = dirtyFlags & 0x440L;
        if (dirtyFlagsAnd440 != 0) {
            if (dirtyFlagsAnd440 != 0) {
                dirtyFlags |= skuSelected ? 0x1000L | 0x4000000L : 0x800L | 0x2000000L;
            }
            // skuSelected true colours tvUnit with app_theme and shows ic_selected on ivArrow;
            // false uses text_hint and ic_select_box.
            skuColor = ViewDataBinding.getColorFromResource(tvUnit,
                    skuSelected ? R.color.app_theme : R.color.text_hint);
            skuDrawable = AppCompatResources.getDrawable(ivArrow.getContext(),
                    skuSelected ? R.drawable.ic_selected : R.drawable.ic_select_box);
        }

        // rvList and discountRowLL show only when SKUs are enabled.
        int skuEnabledVisibility = 0;
        long dirtyFlagsAnd500 = dirtyFlags & 0x500L;
        if (dirtyFlagsAnd500 != 0) {
            if (dirtyFlagsAnd500 != 0) {
                dirtyFlags |= skuEnabled ? 0x40000L : 0x20000L;
            }
            skuEnabledVisibility = skuEnabled ? View.VISIBLE : View.GONE;
        }

        String comment = null;
        String produceDate = null;
        String validDate = null;
        String batchNo = null;
        String barcodeBracket = null;
        String discountAmount = null;
        String customerName = null;
        String name = null;
        String unitName = null;
        String imageUrl = null;
        String quantityStore = null;
        String averagePrice = null;
        String quantityText = null;
        Drawable donateDrawable = null;
        int batchVisibility = 0;
        // 0x600 means billProduct or a full rebind; every product-derived view value is read here
        // in one pass.
        long dirtyFlagsAnd600 = dirtyFlags & 0x600L;
        if (dirtyFlagsAnd600 != 0) {
            boolean donate = false;
            boolean batch = false;
            double quantity = 0;
            // With no product, all strings stay null, donate and batch stay false, and quantity
            // stays 0. The views then show empty text, ic_close, a formatted zero and a hidden
            // batch row.
            if (billProduct != null) {
                comment = billProduct.comment;
                donate = billProduct.isDonate();
                quantity = billProduct.quantity;
                batchNo = billProduct.batchNo;
                barcodeBracket = billProduct.getBarcodeBracket();
                discountAmount = billProduct.getDiscountAmount();
                customerName = billProduct.customerName;
                name = billProduct.getName();
                unitName = billProduct.unitName;
                imageUrl = billProduct.getImageUrl();
                quantityStore = billProduct.showQuantityStore();
                validDate = billProduct.validDate;
                batch = billProduct.isBatch();
                averagePrice = billProduct.showAveragePrice();
                produceDate = billProduct.produceDate;
            }
            if (dirtyFlagsAnd600 != 0) {
                dirtyFlags |= donate ? 0x1000000000L : 0x800000000L;
            }
            if ((dirtyFlags & 0x600L) != 0) {
                dirtyFlags |= batch ? 0x100000L : 0x80000L;
            }
            donateDrawable = AppCompatResources.getDrawable(ivScan.getContext(),
                    donate ? R.drawable.ic_open : R.drawable.ic_close);
            // Example: a quantity of 3.0 goes to DecimalUtils.formatQuantity, and the string that
            // helper returns is shown in stockTV.
            quantityText = DecimalUtils.formatQuantity(quantity);
            batchVisibility = batch ? View.VISIBLE : View.GONE;
        }

        boolean positionIs11 = false;
        // This bit is set only when position is not 20 in this pass, so position 20 never reaches
        // the type-11 branch.
        long dirtyFlagsAnd20000000 = dirtyFlags & 0x20000000L;
        if (dirtyFlagsAnd20000000 != 0) {
            positionIs11 = position == 11;
            if (dirtyFlagsAnd20000000 != 0) {
                dirtyFlags |= positionIs11 ? 0x10000000L : 0x8000000L;
            }
        }

        // Bit 0x2000 means position is not 10; together with position 44 it shows the footer, and
        // position 10 turns it on below. Example: 44 gives VISIBLE, 10 gives VISIBLE, 12 gives
        // GONE.
        boolean footerShown = (dirtyFlags & 0x2000L) != 0 && position == 44;
        int footerVisibility = 0;
        long dirtyFlagsAnd404 = dirtyFlags & 0x404L;
        if (dirtyFlagsAnd404 != 0) {
            if (positionIs10) {
                footerShown = true;
            }
            if (dirtyFlagsAnd404 != 0) {
                dirtyFlags |= footerShown ? 0x100000000L : 0x80000000L;
            }
            footerVisibility = footerShown ? View.VISIBLE : View.GONE;
        }

        String originalBillDetailId = null;
        boolean hasOriginalDetail = false;
        // 0x10000000 is set only for position 11, so originalBillDetailId is read only in that
        // case. An empty or null id counts as no original detail.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (billProduct != null) {
                originalBillDetailId = billProduct.originalBillDetailId;
            }
            hasOriginalDetail = !TextUtils.isEmpty(originalBillDetailId);
        }
        long originalFlags = dirtyFlags & 0x20000000L;
        if (originalFlags != 0) {
            // Any position other than 11 (and not 20) forces hasOriginalDetail to false.
            if (!positionIs11) {
                hasOriginalDetail = false;
            }
            if (originalFlags != 0) {
                dirtyFlags |= hasOriginalDetail ? 0x100000000000L : 0x80000000000L;
            }
        } else {
            hasOriginalDetail = false;
        }
        // Example: position 11 with originalBillDetailId "0" sets 0x100000000000 above, so
        // originalIsZero and then hintRequired become true. An id of "7" keeps both false.
        boolean originalIsZero = (dirtyFlags & 0x100000000000L) != 0
                ? "0".equals(billProduct != null ? billProduct.originalBillDetailId : originalBillDetailId) : false;
        if ((dirtyFlags & 0x20000000L) != 0 && hasOriginalDetail) {
            hintRequired = originalIsZero;
        }

        // type 20, or type 11 whose original detail id is "0", asks for date and batch input
        String produceDateHint = null;
        String validDateHint = null;
        String batchNoHint = null;
        // 0x604 means position, product or a full rebind. Position 20 requires the hints whatever
        // the product holds.
        long hintFlags = dirtyFlags & 0x604L;
        if (hintFlags != 0) {
            if (positionIs20) {
                hintRequired = true;
            }
            if (hintFlags != 0) {
                dirtyFlags |= hintRequired ? 0x400000L | 0x1000000L | 0x4000000000L
                        : 0x200000L | 0x800000L | 0x2000000000L;
            }
            // enter_please is used as the hint when input is required, and the empty string
            // resource otherwise.
            Resources produceDateResources = produceDateTV.getResources();
            produceDateHint = hintRequired ? produceDateResources.getString(R.string.enter_please)
                    : produceDateResources.getString(R.string.empty);
            Resources validDateResources = validDateTV.getResources();
            validDateHint = hintRequired ? validDateResources.getString(R.string.enter_please)
                    : validDateResources.getString(R.string.empty);
            batchNoHint = hintRequired ? batchNoTV.getResources().getString(R.string.enter_please)
                    : batchNoTV.getResources().getString(R.string.empty);
        }

        // The fourteen wrapped views share one listener object, so clicks can only be told apart
        // by the View passed to it. The toolbar gets the unwrapped listener.
        if ((dirtyFlags & 0x420L) != 0) {
            this.ivBack.setOnClickListener(clickListener);
            this.ivAdd.setOnClickListener(clickListener);
            this.layoutTop.setOnClickListener(clickListener);
            this.ivEdit.setOnClickListener(clickListener);
            this.ivDelete.setOnClickListener(clickListener);
            this.ivScan.setOnClickListener(clickListener);
            this.tvPrice.setOnClickListener(clickListener);
            this.layoutExtra.setOnClickListener(clickListener);
            this.ivArrow.setOnClickListener(clickListener);
            this.tvUnit.setOnClickListener(clickListener);
            this.ivIcon.setOnClickListener(clickListener);
            this.tvStock.setOnClickListener(clickListener);
            this.layoutFooter.setOnClickListener(clickListener);
            this.includeToolbar.setClickListener(onClickListener);
            this.layoutSummary.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivScan, donateDrawable);
            // The product's image URL is handed to ImageBindingAdapter.loadImage for ivClear; a
            // null product passes a null URL.
            ImageBindingAdapter.loadImage(this.ivClear, imageUrl);
            TextViewBindingAdapter.setText(this.customerNameTV, customerName);
            TextViewBindingAdapter.setText(this.produceDateTV, produceDate);
            TextViewBindingAdapter.setText(this.validDateTV, validDate);
            // TextViewBindingAdapter.setText leaves the text alone when it already matches.
            // Rebinding after a user edit therefore does not replace the text or re-trigger
            // commentWatcher.
            TextViewBindingAdapter.setText(this.commentET, comment);
            TextViewBindingAdapter.setText(this.nameTV, name);
            TextViewBindingAdapter.setText(this.barcodeTV, barcodeBracket);
            TextViewBindingAdapter.setText(this.stockTV, quantityText);
            TextViewBindingAdapter.setText(this.unitNameTV, unitName);
            TextViewBindingAdapter.setText(this.discountAmountTV, discountAmount);
            TextViewBindingAdapter.setText(this.storeQuantityTV, quantityStore);
            TextViewBindingAdapter.setText(this.averagePriceTV, averagePrice);

            // Batch row visibility follows billProduct.isBatch(), independent of viewMode, which
            // controls batchRowLL.
            this.batchRowLL2.setVisibility(batchVisibility);
            TextViewBindingAdapter.setText(this.batchNoTV, batchNo);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.rvList.setVisibility(skuEnabledVisibility);
            this.discountRowLL.setVisibility(skuEnabledVisibility);

        }
        if ((dirtyFlags & 0x402L) != 0) {
            this.layoutBottom.setVisibility(layoutBottomVisibility);
            this.batchRowLL.setVisibility(batchRowVisibility);

        }
        // Hints are reapplied whenever position or product changes, since both feed hintRequired.
        if ((dirtyFlags & 0x604L) != 0) {
            this.produceDateTV.setHint(produceDateHint);
            this.validDateTV.setHint(validDateHint);
            this.batchNoTV.setHint(batchNoHint);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // The watcher is attached only on a full rebind, and later passes keep it.
            TextViewBindingAdapter.setTextWatcher(this.commentET, null, null, null, commentWatcher);
            // The toolbar title and right-hand text are fixed resource strings set on a full
            // rebind, not bound values.
            this.includeToolbar.setTitle(getRoot().getResources().getString(R.string.product_feature_select));
            this.includeToolbar.setRightText(getRoot().getResources().getString(R.string.sure));

        }
        if ((dirtyFlags & 0x480L) != 0) {
            TextViewBindingAdapter.setText(this.priceTV, price);

        }
        if ((dirtyFlags & 0x410L) != 0) {
            // quantityTV shows the subtitle value, not the product quantity.
            TextViewBindingAdapter.setText(this.quantityTV, subtitle);

        }
        if ((dirtyFlags & 0x440L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivArrow, skuDrawable);

            this.tvUnit.setTextColor(skuColor);

        }
        if ((dirtyFlags & 0x408L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, switchDrawable);

            this.tvStock.setTextColor(switchColor);

        }
        if ((dirtyFlags & 0x404L) != 0) {
            this.layoutFooter.setVisibility(footerVisibility);
        }
        // 0x400000000000 is the stockVisible bit. A full rebind also applies it, after the colour
        // set above.
        if ((dirtyFlags & 0x400000000400L) != 0) {
            this.tvStock.setVisibility(this.mStockVisible ? View.VISIBLE : View.GONE);
        }
        // Runs the toolbar's pending bindings at the end of this pass, so its listener and texts
        // take effect together with this screen.
        ViewDataBinding.executeBindingsOn(this.includeToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the toolbar has unapplied changes.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits. This works because every apply mask above includes 0x400.
            dirtyFlags = 0x400L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    private ClickListenerWrapper clickListenerWrapper;

    /**
     * Gives the views one listener object whose target can be swapped without touching the views.
     */
    public static class ClickListenerWrapper implements View.OnClickListener {
        private View.OnClickListener listener;

        public ClickListenerWrapper setListener(View.OnClickListener listener) {
            this.listener = listener;
            // Returns null for a null target, so the views get no listener instead of a wrapper
            // with nothing to call.
            return (listener == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // executeBindings calls setListener only with a non-null listener, so the target is
            // set before any view receives the wrapper.
            this.listener.onClick(view);
        }
    }

    /**
     * Runs on each text change of commentET; it is attached in the full-rebind step of
     * executeBindings.
     */
    private InverseBindingListener commentWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String commentValue = TextViewBindingAdapter.getTextString(commentET);
            // mBillProduct is read through its ProductEntity type. The comment field written here
            // is the one executeBindings shows in commentET.
            ProductEntity billProductValue = mBillProduct;
            boolean billProductNull = (billProductValue != null);
            // With no product, the edit is dropped. No dirty bit is set and no rebind is
            // requested, since the field already shows this text.
            if (billProductNull) {
                billProductValue.comment = commentValue;
            }

        }
    };

}
