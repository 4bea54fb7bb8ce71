/*
 * Binds one product row of a transfer detail list. The constructor locates the views through
 * mapBindings, and the setters record a product, callback or maximum count and mark dirty bits.
 * executeBindings later turns the marked values into texts, visibilities and click handlers.
 * dirtyFlags is the state the two sides share, and it is read and written only under the instance
 * lock. Row clicks go through two ItemClickHandler objects that call back into onClick, which
 * forwards the current product to productCallback tagged with a view id.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ItemClickHandler;
import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.database.entity.bill.ProductEntity;
import com.welbelor.jdxs.sc.R;
import listener.ItemActionListener;
import model.SkuSet;
import app.common.util.DecimalUtils;

public class TransferDetailItemBinding extends BillProductFragmentBinding
        implements ItemClickHandler.ClickActionHandler {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Assigns slots 23 to 30 of the bindingInfo array to views found by id; the constructor reads
     * those slots back by the same indices.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lineView, 23);
        sViewsWithIds.put(R.id.priceSymbol2TV, 24);
        sViewsWithIds.put(R.id.batchNoLL, 25);
        sViewsWithIds.put(R.id.customerTitleTV, 26);
        sViewsWithIds.put(R.id.makeDateTitleTV, 27);
        sViewsWithIds.put(R.id.validDateTitleTV, 28);
        sViewsWithIds.put(R.id.listRV, 29);
        sViewsWithIds.put(R.id.donateIV, 30);
    }

    // views
    private final ConstraintLayout rootLayout2;
    private final TextView quantityTV;
    private final TextView inputQtyTV;
    private final LinearLayout batchLL;
    private final TextView remarkTV;
    private final ConstraintLayout donateLL;
    private final TextView giftOnlyTV;
    // listeners
    private final View.OnClickListener constraintClickListener;
    private final View.OnClickListener batchClickListener;
    // runtime
    private long dirtyFlags = -1L;

    public TransferDetailItemBinding(DataBindingComponent bindingComponent, View root) {
        // 31 is the size of the bindingInfo array, which must cover the highest slot the
        // constructor reads, 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    /**
     * Each superclass argument is cast from a fixed bindingInfo slot, so the order must match the
     * superclass constructor's parameters exactly. Tags are then cleared on every bound view, and
     * setRootTag attaches this binding to the root view.
     */
    private TransferDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindingInfo) {
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindingInfo[4], (android.widget.LinearLayout) bindingInfo[8],

                (android.widget.LinearLayout) bindingInfo[25], (android.widget.TextView) bindingInfo[9],

                (androidx.constraintlayout.widget.ConstraintLayout) bindingInfo[1], (android.widget.TextView) bindingInfo[10],

                (android.widget.TextView) bindingInfo[26], (android.widget.ImageView) bindingInfo[30],

                (android.widget.TextView) bindingInfo[20], (android.widget.LinearLayout) bindingInfo[14],

                (android.view.View) bindingInfo[23], (androidx.recyclerview.widget.RecyclerView) bindingInfo[29],

                (android.widget.TextView) bindingInfo[11], (android.widget.TextView) bindingInfo[27],

                (android.widget.TextView) bindingInfo[24], (android.widget.TextView) bindingInfo[5],

                (android.widget.TextView) bindingInfo[7], (android.widget.TextView) bindingInfo[3],

                (android.widget.LinearLayout) bindingInfo[13], (androidx.core.widget.NestedScrollView) bindingInfo[17],

                (android.widget.TextView) bindingInfo[6], (android.widget.TextView) bindingInfo[2],

                (android.widget.TextView) bindingInfo[12], (android.widget.TextView) bindingInfo[28]);
        this.nameText.setTag(null);
        this.infoLayout.setTag(null);
        this.codeText.setTag(null);
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.stockText.setTag(null);
        this.skuLayout.setTag(null);
        this.countText.setTag(null);
        // These row-only views come from slots 0, 15, 16, 18, 19, 21 and 22 and are kept privately
        // rather than passed to the superclass.
        this.rootLayout2 = (ConstraintLayout) bindingInfo[0];
        this.rootLayout2.setTag(null);
        this.quantityTV = (TextView) bindingInfo[15];
        this.quantityTV.setTag(null);
        this.inputQtyTV = (TextView) bindingInfo[16];
        this.inputQtyTV.setTag(null);
        this.batchLL = (LinearLayout) bindingInfo[18];
        this.batchLL.setTag(null);
        this.remarkTV = (TextView) bindingInfo[19];
        this.remarkTV.setTag(null);
        this.donateLL = (ConstraintLayout) bindingInfo[21];
        this.donateLL.setTag(null);
        this.giftOnlyTV = (TextView) bindingInfo[22];
        this.giftOnlyTV.setTag(null);
        this.unitText.setTag(null);
        this.totalText.setTag(null);
        this.discountText.setTag(null);
        this.remarkLayout.setTag(null);
        this.scrollView.setTag(null);
        this.remarkText.setTag(null);
        this.taxText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // listeners
        this.constraintClickListener = new ItemClickHandler(this, 1);
        // The integer given to each ItemClickHandler comes back as sourceId in onClick, which is
        // how the two click paths are told apart.
        this.batchClickListener = new ItemClickHandler(this, 2);
        // Schedules the first full bind, so executeBindings will run with bit 0x100 set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // dirtyFlags starts at -1 with every bit set, so this is true from construction. It stays
        // true between any setter or invalidateAll and the next executeBindings.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because 0x100 alone makes every binding block
            // in executeBindings run.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public void setShowTax(boolean showTax) {

    }

    @Override
    public void setShowRemark(boolean showRemark) {

    }

    @Override
    public void setSku(SkuSet sku) {
        this.sku = sku;
    }

    @Override
    public void setProductCallback(ItemActionListener<BillProduct> productCallback) {
        // The field is written before the dirty bit, so the rebind that follows sees the new
        // callback; onClick also reads the field directly at click time.
        this.productCallback = productCallback;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged informs observers of this property id, and requestRebind schedules
        // executeBindings rather than running it in place.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setSelectedPosition(int selectedPosition) {

    }

    @Override
    public void setEditable(boolean editable) {

    }

    @Override
    public void setMaxCount(int maxCount) {
        // Bit 0x10 only refreshes stockText, which shows maxCount as plain decimal text; for
        // example, 12 becomes "12".
        this.maxCount = maxCount;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setProduct(BillProduct product) {
        // Bit 0x1 recomputes every product-derived text and visibility in the next executeBindings
        // pass.
        this.product = product;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    /**
     * sourceId 1 comes from rootLayout's handler and reports R.id.constraint; sourceId 2 comes
     * from infoLayout's handler and reports R.id.batchLL. Any other id is ignored, and nothing is
     * reported while productCallback is null. The product sent is whatever the field holds at
     * click time, which may be null.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                BillProduct product = this.product;

                ItemActionListener<BillProduct> productCallback = this.productCallback;

                boolean productCallbackJavaLangObjectNull = (productCallback) != (null);
                if (productCallbackJavaLangObjectNull) {
                    productCallback.onItemClick(R.id.batchLL, product);
                }
            }
        } else {
            BillProduct product = this.product;
            ItemActionListener<BillProduct> productCallback = this.productCallback;
            boolean productCallbackJavaLangObjectNull = (productCallback) != (null);
            if (productCallbackJavaLangObjectNull) {
                productCallback.onItemClick(R.id.constraint, product);
            }
        }
    }

    // 0x1: product, 0x8: productCallback, 0x10: maxCount, 0x100: all bindings
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductEntity product = this.product;
        int maxCount = this.maxCount;
        // This mask is non-zero when the product changed (0x1) or a full rebind is pending
        // (0x100).
        long productDirty = dirtyFlags & 0x101L;
        boolean isBatch;
        String standardModel;
        String barcode;
        int donateVisibility;
        String batchNo;
        int skuVisibility;
        int notSkuVisibility;
        String inputQtyString;
        String amountString;
        String produceDate;
        int batchVisibility;
        String priceString;
        String validDate;
        String quantityString;
        int remarkVisibility;
        String name;
        String comment;
        boolean isSku;
        String customerName;
        String quantityUnitString;
        if (productDirty != 0L) {
            double discountPrice;
            double quantity;
            boolean donate;
            double inputQty;
            double amount;
            String unitName;
            // A null product falls back to zeros, nulls and false. The text views fed from string
            // fields are cleared, the batch, donate and remark views are hidden, and the item is
            // treated as non-SKU.
            if (product != null) {
                amount = product.amount;
                customerName = product.customerName;
                inputQty = product.inputQty;
                isSku = product.isSku;
                standardModel = product.getStandardModel();
                discountPrice = product.discountPrice;
                produceDate = product.produceDate;
                unitName = product.unitName;
                comment = product.comment;
                barcode = product.barcode;
                quantity = product.quantity;
                batchNo = product.batchNo;
                name = product.getName();
                isBatch = product.isBatch();
                validDate = product.validDate;
                donate = product.isDonate();
            } else {
                inputQty = 0.0;
                discountPrice = 0.0;
                quantity = 0.0;
                donate = false;
                comment = null;
                validDate = null;
                name = null;
                produceDate = null;
                isSku = false;
                customerName = null;
                standardModel = null;
                barcode = null;
                isBatch = false;
                batchNo = null;
                amount = 0.0;
                unitName = null;
            }
            if (productDirty != 0L) {
                long flags;
                long extraFlags;
                if (isSku) {
                    flags = dirtyFlags | 0x40000L;
                    extraFlags = 4194304L;
                } else {
                    flags = dirtyFlags | 0x20000L;
                    extraFlags = 2097152L;
                }
                dirtyFlags = flags | extraFlags;
            }
            if ((dirtyFlags & 0x101L) != 0L) {
                long flags;
                long extraFlags;
                if (isBatch) {
                    flags = dirtyFlags | 0x400L;
                    extraFlags = 65536L;
                } else {
                    flags = dirtyFlags | 0x200L;
                    extraFlags = 32768L;
                }
                dirtyFlags = flags | extraFlags;
            }
            if ((dirtyFlags & 0x101L) != 0L) {
                dirtyFlags |= donate ? 16384L : 8192L;
            }
            amountString = DecimalUtils.formatAmount(amount);
            inputQtyString = DecimalUtils.formatQuantity(inputQty);
            // 8 and 0 are View.GONE and View.VISIBLE. An SKU product hides skuLayout and
            // remarkLayout and shows scrollView; a non-SKU product does the reverse.
            notSkuVisibility = isSku ? 8 : 0;
            skuVisibility = isSku ? 0 : 8;
            String discountPriceString = DecimalUtils.formatCostAmount(discountPrice);
            // TextUtils.isEmpty treats both null and "" as no remark, which hides batchLL;
            // remarkTV still receives the comment.
            boolean hasNoRemark = TextUtils.isEmpty(comment);
            quantityString = DecimalUtils.formatQuantity(quantity);
            batchVisibility = isBatch ? 0 : 8;
            donateVisibility = donate ? 0 : 8;
            if ((dirtyFlags & 0x101L) != 0L) {
                dirtyFlags |= hasNoRemark ? 1048576L : 524288L;
            }
            // priceString prefixes the formatted discount price with the price_symbol string
            // resource; the lookup only borrows unitText's Resources.
            priceString = unitText.getResources().getString(R.string.price_symbol) + discountPriceString;
            remarkVisibility = hasNoRemark ? 8 : 0;
            String quantityPrefix = discountText.getResources().getString(R.string.x) + quantityString;
            // quantityUnitString joins the x string resource, the formatted quantity and the unit
            // name, in that order, and is shown in discountText.
            quantityUnitString = quantityPrefix + unitName;
        } else {
            // These are placeholders only: with neither 0x1 nor 0x100 set, the view-update block
            // below that would use them is skipped.
            priceString = null;
            quantityUnitString = null;
            donateVisibility = 0;
            remarkVisibility = 0;
            quantityString = null;
            comment = null;
            batchVisibility = 0;
            barcode = null;
            produceDate = null;
            amountString = null;
            inputQtyString = null;
            notSkuVisibility = 0;
            batchNo = null;
            customerName = null;
            isSku = false;
            validDate = null;
            name = null;
            standardModel = null;
            skuVisibility = 0;
            isBatch = false;
        }
        String maxCountString;
        // maxCount is converted when it changed (0x10) or on a full rebind (0x100).
        if ((dirtyFlags & 0x110L) != 0L) {
            maxCountString = String.valueOf(maxCount);
        } else {
            maxCountString = null;
        }
        long productDirtyAgain = dirtyFlags & 0x101L;
        int skuOrBatchVisibility;
        if (productDirtyAgain != 0L) {
            // visible for a sku or a batch product
            if (isBatch) {
                isSku = true;
            }
            if (productDirtyAgain != 0L) {
                dirtyFlags |= isSku ? 4096L : 2048L;
            }
            // For example, isSku false and isBatch true still gives 0, so divider is visible;
            // divider is gone only when the product is neither an SKU nor a batch.
            skuOrBatchVisibility = isSku ? 0 : 8;
        } else {
            skuOrBatchVisibility = 0;
        }
        // Pushes every product-derived value to its view. The pairing is fixed here: barcode goes
        // to nameText, batch number to codeText, customer name to priceText, produce date to
        // countText, standard model to remarkText, name to taxText and valid date to footerText.
        if ((dirtyFlags & 0x101L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, barcode);
            this.infoLayout.setVisibility(batchVisibility);
            TextViewBindingAdapter.setText(this.codeText, batchNo);
            TextViewBindingAdapter.setText(this.priceText, customerName);
            this.skuLayout.setVisibility(notSkuVisibility);
            this.divider.setVisibility(skuOrBatchVisibility);
            TextViewBindingAdapter.setText(this.countText, produceDate);
            TextViewBindingAdapter.setText(this.quantityTV, quantityString);
            TextViewBindingAdapter.setText(this.inputQtyTV, inputQtyString);
            this.batchLL.setVisibility(remarkVisibility);
            TextViewBindingAdapter.setText(this.remarkTV, comment);
            this.donateLL.setVisibility(donateVisibility);
            TextViewBindingAdapter.setText(this.unitText, priceString);
            TextViewBindingAdapter.setText(this.totalText, amountString);
            TextViewBindingAdapter.setText(this.discountText, quantityUnitString);
            this.remarkLayout.setVisibility(notSkuVisibility);
            this.scrollView.setVisibility(skuVisibility);
            TextViewBindingAdapter.setText(this.remarkText, standardModel);
            TextViewBindingAdapter.setText(this.taxText, name);
            TextViewBindingAdapter.setText(this.footerText, validDate);
        }
        // Runs only on a full rebind, because the click listeners never change once created and
        // the gift label is a fixed string resource, so neither needs a per-property update.
        if ((dirtyFlags & 0x100L) != 0L) {
            // android:onClick
            this.infoLayout.setOnClickListener(batchClickListener);
            // android:onClick
            this.rootLayout.setOnClickListener(constraintClickListener);
            // android:text
            TextView giftView = this.giftOnlyTV;
            TextViewBindingAdapter.setText(giftView, giftView.getResources().getString(R.string.gift_only));
        }
        // stockText is refreshed on a maxCount change or a full rebind, independently of the
        // product.
        if ((dirtyFlags & 0x110L) != 0L) {
            // android:text
            TextViewBindingAdapter.setText(this.stockText, maxCountString);
        }
    }
}
