/*
 * Binds one product price row to a PriceBean in both directions and forwards its clicks to an
 * ItemActionListener. setPriceBean, setPriceCallback and setTextCallback set dirty bits 1, 2 and
 * 3. executeBindings copies bean values into the edit texts and checkbox for bit 1 or the
 * full-rebind bit 4, and feeds the included image binding. Full rebinds also install text
 * watchers, labels and click handlers. Watchers write edited text back into the bean, and onClick
 * reads the price callback and bean at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbelor.jdxs.bean.product.PriceBean;
import com.welbelor.jdxs.sc.R;

import callback.ItemClickHandler;
import listener.ItemActionListener;
public class ProductCreatePriceItemBindingImpl extends ProductCreatePriceItemBinding  implements ItemClickHandler.ClickActionHandler {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout at slot 0 includes product_create_image_item, whose binding is placed in slot
        // 21; with three id-mapped rows in slots 22 to 24 the array has 25 slots.
        sIncludes = new IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[] {"product_create_image_item"}, new int[] {21}, new int[] {R.layout.product_create_image_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.row1LL, 22);
        sViewsWithIds.put(R.id.row2LL, 23);
        sViewsWithIds.put(R.id.row3LL, 24);
    }
    // views
    @NonNull
    private final LinearLayout generalCustomerRow;
    @NonNull
    private final TextView generalCustomerLabel;
    @NonNull
    private final LinearLayout importantCustomerRow;
    @NonNull
    private final TextView importantCustomerLabel;
    @NonNull
    private final LinearLayout weixinRow;
    @NonNull
    private final TextView weixinLabel;
    @NonNull
    private final LinearLayout retailRow;
    @NonNull
    private final LinearLayout originalPriceRow;
    @NonNull
    private final TextView originalPriceLabel;
    @NonNull
    private final LinearLayout retailPriceRow;
    @NonNull
    private final TextView retailLabel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener stateCheckClick;
    /**
     * Source id 3; attached to originalPriceLabel on full rebinds and reported to the price
     * callback as R.id.originalPriceET.
     */
    @Nullable
    private final android.view.View.OnClickListener originalPriceClick;
    /**
     * Source id 2; attached to stateIcon and reported as R.id.scanIV.
     */
    @Nullable
    private final android.view.View.OnClickListener stateClick;
    // Inverse Binding Event Handlers
    private InverseBindingListener barCodeWatcher = new InverseBindingListener() {
        // Called after barCodeEdit's text changes; the text is stored through setBarCode, and with
        // no bean set the edit is dropped.
        @Override
        public void onChange() {
            // getTextString gives the view's current text as a String, so the bean receives it as
            // typed, including an empty string.
            java.lang.String BarCode = TextViewBindingAdapter.getTextString(barCodeEdit);
            // priceBean
            com.welbelor.jdxs.bean.product.PriceBean priceBean = ProductCreatePriceItemBindingImpl.this.priceBean;
            // priceBean != null
            boolean priceBeanJavaLangObjectNull = false;



            priceBeanJavaLangObjectNull = (priceBean) != (null);
            if (priceBeanJavaLangObjectNull) {




                priceBean.setBarCode(BarCode);
            }
        }
    };
    private InverseBindingListener generalPriceWatcher = new InverseBindingListener() {
        // Same pattern for generalPriceEdit, written straight into the public
        // generalCustomerPriceString field.
        @Override
        public void onChange() {
            java.lang.String GeneralCustomerPriceString = TextViewBindingAdapter.getTextString(generalPriceEdit);
            // priceBean
            com.welbelor.jdxs.bean.product.PriceBean priceBean = ProductCreatePriceItemBindingImpl.this.priceBean;
            // priceBean != null
            boolean priceBeanJavaLangObjectNull = false;



            priceBeanJavaLangObjectNull = (priceBean) != (null);
            if (priceBeanJavaLangObjectNull) {




                priceBean.generalCustomerPriceString = GeneralCustomerPriceString;
            }
        }
    };
    private InverseBindingListener importantPriceWatcher = new InverseBindingListener() {
        // Copies importantPriceEdit into importantCustomerPriceString.
        @Override
        public void onChange() {
            java.lang.String ImportantCustomerPriceString = TextViewBindingAdapter.getTextString(importantPriceEdit);
            // priceBean
            com.welbelor.jdxs.bean.product.PriceBean priceBean = ProductCreatePriceItemBindingImpl.this.priceBean;
            // priceBean != null
            boolean priceBeanJavaLangObjectNull = false;



            priceBeanJavaLangObjectNull = (priceBean) != (null);
            if (priceBeanJavaLangObjectNull) {




                priceBean.importantCustomerPriceString = ImportantCustomerPriceString;
            }
        }
    };
    private InverseBindingListener originalPriceWatcher = new InverseBindingListener() {
        // Copies originalPriceEdit into originalPriceString.
        @Override
        public void onChange() {
            java.lang.String OriginalPriceString = TextViewBindingAdapter.getTextString(originalPriceEdit);
            // priceBean
            com.welbelor.jdxs.bean.product.PriceBean priceBean = ProductCreatePriceItemBindingImpl.this.priceBean;
            // priceBean != null
            boolean priceBeanJavaLangObjectNull = false;



            priceBeanJavaLangObjectNull = (priceBean) != (null);
            if (priceBeanJavaLangObjectNull) {




                priceBean.originalPriceString = OriginalPriceString;
            }
        }
    };
    private InverseBindingListener retailPriceWatcher = new InverseBindingListener() {
        // retailPriceEdit feeds referRetailPriceString, the same field executeBindings reads back
        // into that view.
        @Override
        public void onChange() {
            java.lang.String ReferRetailPriceString = TextViewBindingAdapter.getTextString(retailPriceEdit);
            // priceBean
            com.welbelor.jdxs.bean.product.PriceBean priceBean = ProductCreatePriceItemBindingImpl.this.priceBean;
            // priceBean != null
            boolean priceBeanJavaLangObjectNull = false;



            priceBeanJavaLangObjectNull = (priceBean) != (null);
            if (priceBeanJavaLangObjectNull) {




                priceBean.referRetailPriceString = ReferRetailPriceString;
            }
        }
    };
    private InverseBindingListener weixinPriceWatcher = new InverseBindingListener() {
        // Copies weixinPriceEdit into weixinCustomerPriceString.
        @Override
        public void onChange() {
            java.lang.String WeixinCustomerPriceString = TextViewBindingAdapter.getTextString(weixinPriceEdit);
            // priceBean
            com.welbelor.jdxs.bean.product.PriceBean priceBean = ProductCreatePriceItemBindingImpl.this.priceBean;
            // priceBean != null
            boolean priceBeanJavaLangObjectNull = false;



            priceBeanJavaLangObjectNull = (priceBean) != (null);
            if (priceBeanJavaLangObjectNull) {




                priceBean.weixinCustomerPriceString = WeixinCustomerPriceString;
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public ProductCreatePriceItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 25 slots and creates the included binding for slot 21 from the
        // sIncludes entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ProductCreatePriceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views passed here become the parent's fields, such as barCodeEdit, rootLayout and
        // imageItem; the rows and labels assigned below are private to this class.
        super(bindingComponent, root, 1
            , (EditText) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[17]
            , (ProductCreateImageItemBinding) bindings[21]
            , (EditText) bindings[14]
            , (EditText) bindings[8]
            , (EditText) bindings[11]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[24]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            , (CheckBox) bindings[2]
            , (EditText) bindings[20]
            );
        // Clearing each tag after mapping leaves the views' tags free for other use.
        this.barCodeEdit.setTag(null);
        this.rootLayout.setTag(null);
        this.generalPriceEdit.setTag(null);
        // Registers the included binding as contained by this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.imageItem);
        this.importantPriceEdit.setTag(null);
        this.generalCustomerRow = (LinearLayout) bindings[10];
        this.generalCustomerRow.setTag(null);
        this.generalCustomerLabel = (TextView) bindings[12];
        this.generalCustomerLabel.setTag(null);
        this.importantCustomerRow = (LinearLayout) bindings[13];
        this.importantCustomerRow.setTag(null);
        this.importantCustomerLabel = (TextView) bindings[15];
        this.importantCustomerLabel.setTag(null);
        this.weixinRow = (LinearLayout) bindings[16];
        this.weixinRow.setTag(null);
        this.weixinLabel = (TextView) bindings[18];
        this.weixinLabel.setTag(null);
        this.retailRow = (LinearLayout) bindings[19];
        this.retailRow.setTag(null);
        this.originalPriceRow = (LinearLayout) bindings[3];
        this.originalPriceRow.setTag(null);
        this.originalPriceLabel = (TextView) bindings[6];
        this.originalPriceLabel.setTag(null);
        this.retailPriceRow = (LinearLayout) bindings[7];
        this.retailPriceRow.setTag(null);
        this.retailLabel = (TextView) bindings[9];
        this.retailLabel.setTag(null);
        this.originalPriceEdit.setTag(null);
        this.retailPriceEdit.setTag(null);
        this.stateIcon.setTag(null);
        this.itemNamesEdit.setTag(null);
        this.stateCheck.setTag(null);
        this.weixinPriceEdit.setTag(null);
        // Lets this binding be found from its root view later.
        setRootTag(root);
        // listeners
        stateCheckClick = new ItemClickHandler(this, 1);
        originalPriceClick = new ItemClickHandler(this, 3);
        // The number given to each ItemClickHandler is the source id that onClick switches on.
        stateClick = new ItemClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is in the 0x12, 0x10 and 0x18 masks, so a full pass refreshes bean values,
                // watchers, labels, click handlers and the nested callback.
                mDirtyFlags = 0x10L;
        }
        // The included image binding keeps its own dirty flags, so it is invalidated separately.
        imageItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, matching executeBindings,
        // which runs it on every pass.
        if (imageItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setPriceCallback(@Nullable ItemActionListener<PriceBean> PriceCallback) {
        this.priceCallback = PriceCallback;
        synchronized(this) {
            // Bit 2 is in no mask of executeBindings: the price callback is only read inside
            // onClick.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setTextCallback(@Nullable ItemActionListener<String> TextCallback) {
        this.textCallback = TextCallback;
        synchronized(this) {
            // Bit 3 passes the 0x18 test that hands this callback to the image binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setPriceBean(@Nullable PriceBean PriceBean) {
        this.priceBean = PriceBean;
        synchronized(this) {
            // Bit 1 refreshes every bean-backed view; the watchers themselves are installed only
            // on full rebinds.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags inside the lock keeps any bit set by a setter during this pass for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbelor.jdxs.bean.product.PriceBean priceBean = this.priceBean;
        ItemActionListener<java.lang.String> textCallback = this.textCallback;
        java.lang.String priceBeanImageUrl = null;
        java.lang.String priceBeanOriginalPriceString = null;
        java.lang.String priceBeanImportantCustomerPriceString = null;
        java.lang.String priceBeanBarCode = null;
        java.lang.String priceBeanWeixinCustomerPriceString = null;
        int priceBeanState = 0;
        boolean priceBeanStateIsZero = false;
        java.lang.String priceBeanRetailPrice = null;
        java.lang.String priceBeanItemNames = null;
        java.lang.String priceBeanGeneralPrice = null;

        if ((dirtyFlags & 0x12L) != 0) {



                // With a null bean all strings stay null and priceBeanState stays 0; for example,
                // setPriceBean(null) empties every edit text and still checks stateCheck, since 0
                // == 0.
                if (priceBean != null) {
                    // read priceBean.getImageUrl()
                    priceBeanImageUrl = priceBean.getImageUrl();
                    // read priceBean.getBarCode()
                    priceBeanBarCode = priceBean.getBarCode();
                    // read priceBean.originalPriceString
                    priceBeanOriginalPriceString = priceBean.originalPriceString;
                    // read priceBean.referRetailPriceString
                    priceBeanRetailPrice = priceBean.referRetailPriceString;
                    // read priceBean.getItemNames()
                    priceBeanItemNames = priceBean.getItemNames();
                    // read priceBean.weixinCustomerPriceString
                    priceBeanWeixinCustomerPriceString = priceBean.weixinCustomerPriceString;
                    // read priceBean.importantCustomerPriceString
                    priceBeanImportantCustomerPriceString = priceBean.importantCustomerPriceString;
                    // read priceBean.generalCustomerPriceString
                    priceBeanGeneralPrice = priceBean.generalCustomerPriceString;
                    // read priceBean.getState()
                    priceBeanState = priceBean.getState();
                }

                // read priceBean.getState() == 0
                priceBeanStateIsZero = (priceBeanState) == (0);
        }
        // Text that a watcher wrote into the bean comes back here on the next bean rebind;
        // TextViewBindingAdapter.setText leaves a view alone when its content is unchanged, so
        // this round trip does not rewrite the text.
        if ((dirtyFlags & 0x12L) != 0) {

            // Every bean-backed view is written even if only one value changed, since one bit
            // covers the whole bean.
            TextViewBindingAdapter.setText(this.barCodeEdit, priceBeanBarCode);
            TextViewBindingAdapter.setText(this.generalPriceEdit, priceBeanGeneralPrice);
            // The image url is handed to the included binding before executeBindingsOn below runs
            // it, so that pass sees the new value.
            this.imageItem.setImageUrl(priceBeanImageUrl);
            TextViewBindingAdapter.setText(this.importantPriceEdit, priceBeanImportantCustomerPriceString);
            TextViewBindingAdapter.setText(this.originalPriceEdit, priceBeanOriginalPriceString);
            TextViewBindingAdapter.setText(this.retailPriceEdit, priceBeanRetailPrice);
            TextViewBindingAdapter.setText(this.itemNamesEdit, priceBeanItemNames);
            // The box is checked exactly when the state is 0; any other value, such as 1, unchecks
            // it, and the adapter skips the call when the box already matches.
            CompoundButtonBindingAdapter.setChecked(this.stateCheck, priceBeanStateIsZero);
            TextViewBindingAdapter.setText(this.weixinPriceEdit, priceBeanWeixinCustomerPriceString);
        }
        // Watchers, labels and click handlers never change, so they are set only on a full rebind;
        // each watcher is passed as the after-change listener alone.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.barCodeEdit, null, null, null, barCodeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.generalPriceEdit, null, null, null, generalPriceWatcher);
            TextViewBindingAdapter.setTextWatcher(this.importantPriceEdit, null, null, null, importantPriceWatcher);
            // Each label joins two string resources; the general, important and weixin labels
            // share R.string.price followed by R.string.price_symbol.
            TextViewBindingAdapter.setText(this.generalCustomerLabel, this.generalCustomerLabel.getResources().getString(R.string.price) + this.generalCustomerLabel.getResources().getString(R.string.price_symbol));
            TextViewBindingAdapter.setText(this.importantCustomerLabel, this.importantCustomerLabel.getResources().getString(R.string.price) + this.importantCustomerLabel.getResources().getString(R.string.price_symbol));
            TextViewBindingAdapter.setText(this.weixinLabel, this.weixinLabel.getResources().getString(R.string.price) + this.weixinLabel.getResources().getString(R.string.price_symbol));
            // Clicking originalPriceLabel reports source 3, while stateIcon and stateCheck report
            // 2 and 1.
            this.originalPriceLabel.setOnClickListener(this.originalPriceClick);
            TextViewBindingAdapter.setText(this.originalPriceLabel, this.originalPriceLabel.getResources().getString(R.string.original_price) + this.originalPriceLabel.getResources().getString(R.string.price_symbol));
            TextViewBindingAdapter.setText(this.retailLabel, this.retailLabel.getResources().getString(R.string.retail) + this.retailLabel.getResources().getString(R.string.price_symbol));
            TextViewBindingAdapter.setTextWatcher(this.originalPriceEdit, null, null, null, originalPriceWatcher);
            TextViewBindingAdapter.setTextWatcher(this.retailPriceEdit, null, null, null, retailPriceWatcher);
            this.stateIcon.setOnClickListener(this.stateClick);
            this.stateCheck.setOnClickListener(this.stateCheckClick);
            TextViewBindingAdapter.setTextWatcher(this.weixinPriceEdit, null, null, null, weixinPriceWatcher);
        }
        // textCallback is used by none of this binding's own views; it only passes through to the
        // image item.
        if ((dirtyFlags & 0x18L) != 0) {

            this.imageItem.setCallback(textCallback);
        }




        // Runs the included binding's pending work on every pass, after the url and callback above
        // are set, so it draws with this pass's values.
        ViewDataBinding.executeBindingsOn(imageItem);
    }
    // callback impl
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // priceCallback
        ItemActionListener<com.welbelor.jdxs.bean.product.PriceBean> priceCallback = this.priceCallback;
        // priceCallback != null
        boolean priceCallbackJavaLangObjectNull = false;
        // priceBean
        com.welbelor.jdxs.bean.product.PriceBean priceBean = this.priceBean;
        // Each case reads the callback and bean at click time; a null callback makes the click do
        // nothing, and a null bean is passed through.
        switch(sourceId) {
            // Source 1 is stateCheck; the callback receives R.id.stateCB.
            case 1: {
                // priceCallback != null
                priceCallbackJavaLangObjectNull = (priceCallback) != (null);
                if (priceCallbackJavaLangObjectNull) {




                    priceCallback.onItemClick(com.welbelor.jdxs.sc.R.id.stateCB, priceBean);
                }
                break;
            }
            // Source 2 is stateIcon, reported as R.id.scanIV.
            case 2: {
                // priceCallback
                ItemActionListener<com.welbelor.jdxs.bean.product.PriceBean> priceCallback1 = this.priceCallback;
                // priceBean
                com.welbelor.jdxs.bean.product.PriceBean priceBean1 = this.priceBean;
                // priceCallback1 != null
                boolean priceCallback1JavaLangObjectNull = false;
                // priceCallback1 != null
                priceCallback1JavaLangObjectNull = (priceCallback1) != (null);
                if (priceCallback1JavaLangObjectNull) {


                    priceCallback1.onItemClick(com.welbelor.jdxs.sc.R.id.scanIV, priceBean1);
                }
                break;
            }
            // Source 3 is originalPriceLabel, reported as R.id.originalPriceET.
            case 3: {
                // priceCallback
                ItemActionListener<com.welbelor.jdxs.bean.product.PriceBean> priceCallback2 = this.priceCallback;
                // priceBean
                com.welbelor.jdxs.bean.product.PriceBean priceBean2 = this.priceBean;
                // priceCallback2 != null
                boolean priceCallback2JavaLangObjectNull = false;
                // priceCallback2 != null
                priceCallback2JavaLangObjectNull = (priceCallback2) != (null);
                if (priceCallback2JavaLangObjectNull) {


                    priceCallback2.onItemClick(com.welbelor.jdxs.sc.R.id.originalPriceET, priceBean2);
                }
                break;
            }
        }
    }
    // dirty flag
    // flag mapping
    // flag 1 priceBean
    // flag 2 priceCallback
    // flag 3 textCallback
    // flag 4 null
}
