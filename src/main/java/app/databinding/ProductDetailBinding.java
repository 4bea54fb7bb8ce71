/*
 * Binds a ProductBean, a click listener and a search string onto the views of a product detail
 * layout. Each setter stores its value in a base-class field, ORs one bit into dirtyFlags and asks
 * for a rebind. executeBindings later takes those bits and pushes only the affected groups of
 * views. Bit 0x1 marks the bean, 0x2 the listener, 0x4 the search text and 0x8 a full refresh, and
 * every group tests its own bit together with 0x8. The private constructor pulls views out of the
 * array that mapBindings fills and ends with invalidateAll, so the first pass writes every view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbelor.jdxs.bean.product.ProductBean;
import com.welbelor.jdxs.sc.R;

import app.common.util.DecimalUtils;

public class ProductDetailBinding extends ProductDetailBindingBase  {

    /**
     * Always null here, so mapBindings receives no included-layout table for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 24 to 32 of the bindings array. The private constructor reads those
     * slots for the header, default image, lists, indicator and the other views it hands to the
     * base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView classifyText;
    @NonNull
    private final TextView skuNamesText;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final LinearLayout detailLayout;
    @NonNull
    private final TextView selfCodeText;
    @NonNull
    private final TextView standardText;
    @NonNull
    private final TextView modelText;
    @NonNull
    private final TextView placeText;
    @NonNull
    private final TextView brandText;
    @NonNull
    private final TextView commentText;
    @NonNull
    private final LinearLayout priceLayout;
    @NonNull
    private final TextView highestStockText;
    @NonNull
    private final TextView lowestStockText;
    @NonNull
    private final TextView searchTextView;
    @NonNull
    private final TextView unitNameText;
    @NonNull
    private final LinearLayout extraLayout;
    @NonNull
    private final TextView costText;
    @NonNull
    private final TextView moneyMethodText;
    @NonNull
    private final ImageView productImage;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerCL, 24);
        sViewsWithIds.put(R.id.defaultImageIV, 25);
        sViewsWithIds.put(R.id.imageRV, 26);
        sViewsWithIds.put(R.id.indicator, 27);
        sViewsWithIds.put(R.id.status_bar_height, 28);
        sViewsWithIds.put(R.id.unitTitle, 29);
        sViewsWithIds.put(R.id.nestedScrollView, 30);
        sViewsWithIds.put(R.id.titleRV, 31);
        sViewsWithIds.put(R.id.priceRV, 32);
    }

    /**
     * Created lazily on the first non-null listener and then reused, so later listener changes
     * only swap its target instead of allocating a new wrapper.
     */
    private ProductClickListener clickListenerCache;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x8.
     * Apart from this initializer, every read and write of the field happens inside
     * synchronized(this).
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an array of 33 entries, indices 0 to 32, which the private
     * constructor unpacks into typed view fields.
     */
    public ProductDetailBinding(final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    /**
     * Sets bit 0x2, so the next pass only rewires the click handlers of the four images and leaves
     * all text alone.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Sets bit 0x1, so the next pass re-reads every bean getter and rewrites all bean texts and
     * the product image. A null bean still triggers those writes, using the default values
     * described in executeBindings.
     */
    @Override
    public void setBean(@Nullable ProductBean bean) {
        this.productBean = bean;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    /**
     * Sets bit 0x4, which only the searchTextView block tests, so no bean data is recomputed.
     */
    @Override
    public void setSearchText(@Nullable String searchText) {
        this.searchText = searchText;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    /**
     * Copies and clears the flags under the lock, then works on the local copy. A setter called
     * during the pass sets a fresh bit and schedules another pass instead of being cleared by this
     * one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductBean bean = this.productBean;
        int beanCostingInt = 0;
        java.lang.String beanSkuNames = null;
        java.lang.String moneyMethod = null;
        java.lang.String beanGetLowestStock = null;
        java.lang.String beanGetSelfCode = null;
        java.lang.String beanClassifyName = null;
        java.lang.String beanGetHighestStock = null;
        java.lang.String beanStatusName = null;
        java.lang.String beanGetBrand = null;
        java.lang.String beanGetComment = null;
        java.lang.String beanUnitName = null;
        java.lang.String beanGetPlace = null;
        java.lang.String beanGetModel = null;
        boolean beanIsBatch = false;
        java.lang.String beanGetStandard = null;
        boolean beanCostingInt1 = false;
        Drawable productImageViewAndroidDrawableIcOpenProductImageViewAndroidDrawableIcClose = null;
        java.lang.String beanGetBarCode = null;
        View.OnClickListener clickListener = this.clickListener;
        java.lang.String searchText = this.searchText;

        String beanName = null;

        // 0x9 is the bean bit 0x1 or the full-refresh bit 0x8. For example, after setBean the
        // flags are 0x1 and 0x1 & 0x9 is nonzero, so the block runs. After only setSearchText the
        // flags are 0x4 and the block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null bean the locals keep their defaults: null strings, costing 0 and batch
            // false. The views are therefore rewritten from those defaults, not skipped.
            if (bean != null) {
                // read bean.comment
                beanGetComment = bean.getComment();
                // read bean.name
                beanName = bean.getName();
                // read bean.costing
                beanCostingInt = bean.getCosting();
                // read bean.barCode
                beanGetBarCode = bean.getBarCode();
                // read bean.statusName
                beanStatusName = bean.statusName;
                // read bean.unitName
                beanUnitName = bean.unitName;
                // read bean.selfCode
                beanGetSelfCode = bean.getSelfCode();
                // read bean.place
                beanGetPlace = bean.getPlace();
                // read bean.model
                beanGetModel = bean.getModel();
                // read bean.batch
                beanIsBatch = bean.isBatch();
                // read bean.standard
                beanGetStandard = bean.getStandard();
                // read bean.lowestStock
                beanGetLowestStock = bean.getLowestStock();
                // read bean.skuNames
                beanSkuNames = bean.skuNames;
                // read bean.brand
                beanGetBrand = bean.getBrand();
                // read bean.highestStock
                beanGetHighestStock = bean.getHighestStock();
                // read bean.classifyName
                beanClassifyName = bean.classifyName;
            }
            if((dirtyFlags & 0x9L) != 0) {
                // isBatch also picks the product image below. true shows ic_open, and false, which
                // is also the value for a null bean, shows ic_close.
                if(beanIsBatch) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read bean.costing == 1
            beanCostingInt1 = (beanCostingInt) == (1);
            if((dirtyFlags & 0x9L) != 0) {
                // costing equal to 1 selects money_method_1 below. Any other value, such as 2 or
                // the 0 left by a null bean, selects money_method_2.
                if(beanCostingInt1) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // read bean.batch ? @drawable/ic_open : @drawable/ic_close
            productImageViewAndroidDrawableIcOpenProductImageViewAndroidDrawableIcClose = AppCompatResources.getDrawable(productImage.getContext(), beanIsBatch ? R.drawable.ic_open : R.drawable.ic_close);
            // read DecimalUtils.formatQuantityString(bean.lowestStock)
            beanGetLowestStock = DecimalUtils.formatQuantityString(beanGetLowestStock);
            // read DecimalUtils.formatQuantityString(bean.highestStock)
            beanGetHighestStock = DecimalUtils.formatQuantityString(beanGetHighestStock);

            // read bean.costing == 1 ? @string/money_method_1 : @string/money_method_2
            moneyMethod = moneyMethodText.getResources().getString(beanCostingInt1 ? R.string.money_method_1 : R.string.money_method_2);
        }

        // Uses the same mask as the computation block, so every value written here was freshly
        // computed in this pass. The stock texts get DecimalUtils.formatQuantityString output
        // rather than the raw bean strings.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.classifyText, beanClassifyName);
            TextViewBindingAdapter.setText(this.skuNamesText, beanSkuNames);
            TextViewBindingAdapter.setText(this.statusText, beanStatusName);
            TextViewBindingAdapter.setText(this.selfCodeText, beanGetSelfCode);
            TextViewBindingAdapter.setText(this.standardText, beanGetStandard);
            TextViewBindingAdapter.setText(this.modelText, beanGetModel);
            TextViewBindingAdapter.setText(this.placeText, beanGetPlace);
            TextViewBindingAdapter.setText(this.brandText, beanGetBrand);
            TextViewBindingAdapter.setText(this.commentText, beanGetComment);
            TextViewBindingAdapter.setText(this.highestStockText, beanGetHighestStock);
            TextViewBindingAdapter.setText(this.lowestStockText, beanGetLowestStock);
            TextViewBindingAdapter.setText(this.unitNameText, beanUnitName);
            // costText receives the bean's bar code value.
            TextViewBindingAdapter.setText(this.costText, beanGetBarCode);
            TextViewBindingAdapter.setText(this.moneyMethodText, moneyMethod);
            ImageViewBindingAdapter.setImageDrawable(this.productImage, productImageViewAndroidDrawableIcOpenProductImageViewAndroidDrawableIcClose);
            // nameText belongs to the base class; it is filled from bean.getName() in the same
            // bean group.
            TextViewBindingAdapter.setText(this.nameText, beanName);
        }

        // 0xa is the listener bit 0x2 or the full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            ProductClickListener clickListenerWrapper = null;
            // A null listener leaves the wrapper null, so the four images get a null click
            // listener rather than a wrapper whose onClick would have no target.
            if(clickListener != null) {
                if (clickListenerCache == null) {
                    clickListenerCache = new ProductClickListener();
                }
                // Because clickListener is non-null here, setListener returns the cached wrapper
                // itself.
                clickListenerWrapper = this.clickListenerCache.setListener(clickListener);
            }
            this.cameraImage.setOnClickListener(clickListenerWrapper);
            this.addImage.setOnClickListener(clickListenerWrapper);
            this.productImage.setOnClickListener(clickListenerWrapper);
            this.moreImage.setOnClickListener(clickListenerWrapper);
        }

        // 0xc is the search bit 0x4 or the full-refresh bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.searchTextView, searchText);
        }
    }

    /**
     * Reports pending work for any set bit, including the all-ones initial value before the
     * constructor runs invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x8 rather than ORing it, which drops any single bits already set. Every group mask
     * includes 0x8, so the next pass still rewrites all three groups.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Unpacks the array from mapBindings. Slots passed to super become base-class fields such as
     * cameraImage, addImage and nameText, and the remaining slots become this class's private view
     * fields.
     */
    private ProductDetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.recyclerview.widget.RecyclerView) bindings[26]
                , (com.welbelor.jdxs.module.image.circle.CircleIndicator) bindings[27]
                , (android.widget.TextView) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[30]
                , (androidx.recyclerview.widget.RecyclerView) bindings[32]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[28]
                , (androidx.recyclerview.widget.RecyclerView) bindings[31]
                , (android.widget.TextView) bindings[29]
                );
        this.cameraImage.setTag(null);
        this.addImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.classifyText = (android.widget.TextView) bindings[10];
        this.classifyText.setTag(null);
        this.skuNamesText = (android.widget.TextView) bindings[11];
        this.skuNamesText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[12];
        this.statusText.setTag(null);
        this.detailLayout = (android.widget.LinearLayout) bindings[13];
        this.detailLayout.setTag(null);
        this.selfCodeText = (android.widget.TextView) bindings[14];
        this.selfCodeText.setTag(null);
        this.standardText = (android.widget.TextView) bindings[15];
        this.standardText.setTag(null);
        this.modelText = (android.widget.TextView) bindings[16];
        this.modelText.setTag(null);
        this.placeText = (android.widget.TextView) bindings[17];
        this.placeText.setTag(null);
        this.brandText = (android.widget.TextView) bindings[18];
        this.brandText.setTag(null);
        this.commentText = (android.widget.TextView) bindings[19];
        this.commentText.setTag(null);
        this.priceLayout = (android.widget.LinearLayout) bindings[20];
        this.priceLayout.setTag(null);
        this.highestStockText = (android.widget.TextView) bindings[21];
        this.highestStockText.setTag(null);
        this.lowestStockText = (android.widget.TextView) bindings[22];
        this.lowestStockText.setTag(null);
        this.searchTextView = (android.widget.TextView) bindings[23];
        this.searchTextView.setTag(null);
        this.unitNameText = (android.widget.TextView) bindings[5];
        this.unitNameText.setTag(null);
        this.extraLayout = (android.widget.LinearLayout) bindings[6];
        this.extraLayout.setTag(null);
        this.costText = (android.widget.TextView) bindings[7];
        this.costText.setTag(null);
        this.moneyMethodText = (android.widget.TextView) bindings[8];
        this.moneyMethodText.setTag(null);
        this.productImage = (android.widget.ImageView) bindings[9];
        this.productImage.setTag(null);
        this.nameText.setTag(null);
        this.moreImage.setTag(null);
        // invalidateAll comes last so that the first executeBindings finds every view field
        // already assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Forwards clicks to the listener it holds, so one instance can serve all four images.
     */
    public static class ProductClickListener implements android.view.View.OnClickListener{
        private View.OnClickListener listener;

        /**
         * Returns null for a null listener, so the caller attaches nothing instead of a wrapper
         * with no target.
         */
        public ProductClickListener setListener(View.OnClickListener listener) {
            this.listener = listener;
            return (listener == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Depends on setListener having stored a non-null listener, and executeBindings only
            // attaches the wrapper in that case.
            this.listener.onClick(view);
        }
    }
}
