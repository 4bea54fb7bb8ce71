/*
 * Binds one bill product row: it copies a BillProduct and a few row settings into about thirty
 * views and forwards taps on those views to an ItemActionListener. Each setter stores its value,
 * sets its own bit in dirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits and recomputes only the view groups whose mask matches. The constructor builds one
 * ItemClickHandler per tappable view, and its closing invalidateAll call sets the one bit that
 * attaches those handlers. A tap returns through onClick with the handler's number, which picks
 * the view id that is reported to the listener together with the current product.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bill.helper.BillProductUtils;
import app.common.util.DecimalUtils;
import listener.ItemActionListener;
import viewmodel.BillViewModel;
import callback.ItemClickHandler;
import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.bean.bill.product.UnitsBean;
import com.welbelor.jdxs.sc.R;

import java.util.List;

/**
 * Also acts as the ItemClickHandler.ClickActionHandler for its own handlers, so every tap comes
 * back through onClick(int, View) on this object.
 */
public class BillItemBindingImpl extends BillItemBinding implements ItemClickHandler.ClickActionHandler {
    /**
     * Null means mapBindings gets no included sub-layouts to resolve for this row.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views that have an id but no bound expression, mapped to fixed slots in the view array that
     * the private constructor reads.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Bit set of pending changes: 0x1 product, 0x2 position, 0x4 itemListener, 0x8 count, 0x10
     * editable, 0x20 expanded, and 0x80 for a full rebind. It starts as all ones, so
     * hasPendingBindings is true until the constructor's invalidateAll replaces it with 0x80.
     */
    private long dirtyFlags = -1;

    /**
     * Views held only by this class and taken from fixed slots of the mapped view array.
     * executeBindings writes text or visibility to them.
     */
    private final ConstraintLayout rootLayout;
    private final TextView infoTV;
    private final TextView stockShowTV;
    private final TextView skuTitleTV;
    private final LinearLayout commentLL;
    private final TextView commentTV;
    private final ConstraintLayout donateLayout;
    private final TextView changeTV;
    /**
     * One tap handler per tappable view. The number in each name is the id passed to
     * ItemClickHandler and switched on in onClick, so a handler and its case must keep the same
     * number.
     */
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener15;
    private final View.OnClickListener clickListener16;
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener13;
    private final View.OnClickListener clickListener14;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener7;
    private final View.OnClickListener clickListener11;
    private final View.OnClickListener clickListener8;
    private final View.OnClickListener clickListener12;
    private final View.OnClickListener clickListener5;
    private final View.OnClickListener clickListener17;
    private final View.OnClickListener clickListener9;
    private final View.OnClickListener clickListener18;
    private final View.OnClickListener clickListener6;
    private final View.OnClickListener clickListener10;

    static {
        // Slot 33 holds the list and slot 34 the donate image, and both are passed to the
        // superclass constructor. No binding expression writes to either.
        viewsWithIds.put(R.id.listRV, 33);
        viewsWithIds.put(R.id.donateIV, 34);
    }

    /**
     * Maps the 35 views under the given root into an array and passes it to the private
     * constructor, which does the real setup.
     */
    public BillItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 35, includes, viewsWithIds));
    }

    /**
     * Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings does
     * not read this field.
     */
    @Override
    public void setViewModel(BillViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Sets bit 0x2, which falls inside mask 0x82. That mask drives the four field hints and the
     * visibility of the customer row.
     */
    @Override
    public void setPosition(int position) {
        this.position = position;
        // dirtyFlags is changed under this object's lock because executeBindings reads and clears
        // it under the same lock. Without it a bit set between that read and the clear could be
        // lost.
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        // Tells observers of this binding that the property with this id changed, then schedules
        // executeBindings to run.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Sets bit 0x4, but no mask in executeBindings includes 0x4, so no view changes. onClick reads
     * the listener field at tap time, so a new listener takes effect on the next tap.
     */
    @Override
    public void setItemListener(ItemActionListener<BillProduct> itemListener) {
        this.itemListener = itemListener;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Sets bit 0x8, which falls inside mask 0x88. Only countTV uses it; for example, a count of 3
     * is shown as "3".
     */
    @Override
    public void setCount(int count) {
        this.count = count;
        synchronized (this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Sets bit 0x20, which falls inside masks 0xa0 and 0xa1. So it recomputes the open/close
     * label, the expanded area, and the SKU, quantity and batch rows.
     */
    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    /**
     * Sets bit 0x10, which falls inside mask 0x90. Only the visibility of the select icon depends
     * on it.
     */
    @Override
    public void setEditable(boolean editable) {
        this.editable = editable;
        synchronized (this) {
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * Sets bit 0x1, which falls inside masks 0x81 and 0xa1. These cover all product text, the
     * flags drawn from the product, and the SKU, quantity and batch rows.
     */
    @Override
    public void setProduct(BillProduct product) {
        this.product = product;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }


    /**
     * Runs when a handler built in the constructor is tapped. It reads the product and listener
     * fields at that moment, so it reports the latest setProduct value, which may be null.
     */
    @Override
    public final void onClick(int id, View view) {
        // Each case reports the id of the view its handler was attached to in executeBindings; for
        // example, id 17 is on addIV and reports R.id.addIV. An id outside 1 to 18 does nothing,
        // and with no listener set every tap is ignored.
        switch (id) {
            case 1: {
                com.welbelor.jdxs.bean.bill.product.BillProduct product = this.product;
                boolean flag = this.itemListener != null;
                if (flag) {
                    this.itemListener.onItemClick(R.id.constraint, product);
                }
                break;
            }
            case 2: {
                com.welbelor.jdxs.bean.bill.product.BillProduct product = this.product;
                boolean flag = this.itemListener != null;
                if (flag) {
                    this.itemListener.onItemClick(R.id.selectIV, product);
                }
                break;
            }
            case 3: {
                BillProduct product = this.product;
                boolean flag = this.itemListener != null;
                if (flag) {
                    this.itemListener.onItemClick(R.id.imageIV, product);
                }
                break;
            }
            case 4: {
                com.welbelor.jdxs.bean.bill.product.BillProduct product = this.product;
                boolean flag = this.itemListener != null;
                if (flag) {
                    this.itemListener.onItemClick(R.id.unitTV, product);
                }
                break;
            }
            case 5: {
                com.welbelor.jdxs.bean.bill.product.BillProduct product = this.product;
                boolean flag = this.itemListener != null;
                if (flag) {
                    this.itemListener.onItemClick(R.id.unitSelectIV, product);
                }
                break;
            }
            case 6: {
                com.welbelor.jdxs.bean.bill.product.BillProduct product = this.product;
                boolean flag = this.itemListener != null;
                if (flag) {
                    this.itemListener.onItemClick(R.id.controlTV, product);
                }
                break;
            }
            case 7: {
                com.welbelor.jdxs.bean.bill.product.BillProduct product = this.product;
                boolean flag = this.itemListener != null;
                if (flag) {
                    this.itemListener.onItemClick(R.id.batchLL, product);
                }
                break;
            }
            case 8: {
                com.welbelor.jdxs.bean.bill.product.BillProduct product = this.product;
                boolean flag = this.itemListener != null;
                if (flag) {
                    this.itemListener.onItemClick(R.id.batchNoLL, product);
                }
                break;
            }
            case 9: {
                com.welbelor.jdxs.bean.bill.product.BillProduct product = this.product;
                boolean flag = this.itemListener != null;
                if (flag) {
                    this.itemListener.onItemClick(R.id.customerTitleTV, product);
                }
                break;
            }
            case 10: {
                com.welbelor.jdxs.bean.bill.product.BillProduct product = this.product;
                boolean flag = this.itemListener != null;
                if (flag) {
                    this.itemListener.onItemClick(R.id.customerTV, product);
                }
                break;
            }
            case 11: {
                com.welbelor.jdxs.bean.bill.product.BillProduct product = this.product;
                boolean flag = this.itemListener != null;
                if (flag) {
                    this.itemListener.onItemClick(R.id.makeDateTitleTV, product);
                }
                break;
            }
            case 12: {
                com.welbelor.jdxs.bean.bill.product.BillProduct product = this.product;
                boolean flag = this.itemListener != null;
                if (flag) {
                    this.itemListener.onItemClick(R.id.makeDateTV, product);
                }
                break;
            }
            case 13: {
                com.welbelor.jdxs.bean.bill.product.BillProduct product = this.product;
                boolean flag = this.itemListener != null;
                if (flag) {
                    this.itemListener.onItemClick(R.id.validDateTitleTV, product);
                }
                break;
            }
            case 14: {
                com.welbelor.jdxs.bean.bill.product.BillProduct product = this.product;
                boolean flag = this.itemListener != null;
                if (flag) {
                    this.itemListener.onItemClick(R.id.validDateTV, product);
                }
                break;
            }
            case 15: {
                com.welbelor.jdxs.bean.bill.product.BillProduct product = this.product;
                boolean flag = this.itemListener != null;
                if (flag) {
                    this.itemListener.onItemClick(R.id.quantityLL, product);
                }
                break;
            }
            case 16: {
                com.welbelor.jdxs.bean.bill.product.BillProduct product = this.product;
                boolean flag = this.itemListener != null;
                if (flag) {
                    this.itemListener.onItemClick(R.id.deleteIV, product);
                }
                break;
            }
            case 17: {
                com.welbelor.jdxs.bean.bill.product.BillProduct product = this.product;
                boolean flag = this.itemListener != null;
                if (flag) {
                    this.itemListener.onItemClick(R.id.addIV, product);
                }
                break;
            }
            case 18: {
                com.welbelor.jdxs.bean.bill.product.BillProduct product = this.product;
                boolean flag = this.itemListener != null;
                if (flag) {
                    this.itemListener.onItemClick(R.id.skuTitleLL, product);
                }
                break;
            }
        }
    }

    /**
     * Runs the pending rebind. It snapshots and clears the dirty bits, computes every value whose
     * mask matches, and then writes only the matching view groups. Groups whose bits are clear
     * keep the values they were last given.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The copy and the reset happen under one lock, so a setter running in parallel either
        // lands in this pass or leaves its bit for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The fields are copied into locals once, so every value in this pass comes from the same
        // snapshot.
        com.welbelor.jdxs.bean.bill.product.BillProduct product = this.product;
        int position = this.position;
        int count = this.count;
        boolean editable = this.editable;
        boolean expanded = this.expanded;

        String orderQuantityText;
        String validDate;
        String unitName;
        String formulaShow;
        String skuTitle;
        String stockShow;
        String comment;
        String customer_name;
        String produce_date;
        String batchNo;
        String name;
        String quantity;
        String changeText;
        int infoVisibility;
        int donateLayoutVisibility;
        int commentVisibilityInt;
        Drawable selectDrawableRight;
        boolean hasUnits;
        List<UnitsBean> productUnits;
        boolean isSku;
        boolean isBatch;
        boolean notSku;

        // Mask 0xa1 matches a change to the product, to expanded, or a full rebind.
        if ((dirtyFlags & 0xa1L) != 0) {
            // Mask 0x81 excludes expanded. All product text, the select drawable and most
            // visibility values are computed only when the product changed or on a full rebind.
            if ((dirtyFlags & 0x81L) != 0) {
                orderQuantityText = BillProductUtils.orderQuantityText(product);
                boolean hasOrder = BillProductUtils.hasOrder(product);
                if ((dirtyFlags & 0x81L) != 0) {
                    if (hasOrder) {
                        // Bits ORed into the local copy record which branch was taken. They never
                        // reach the field, because it was already cleared. Later code tests some
                        // of them, such as 0x40000 and 0x800000.
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }

                boolean isSelected;
                boolean isDonate;
                double productQuantity;
                // A null product gives null text for every field, false for the selected and
                // donate flags, and a quantity of 0.0. The quantity label therefore shows whatever
                // DecimalUtils.formatQuantity returns for 0.0.
                if (product != null) {
                    produce_date = product.produceDate;
                    isSelected = product.isSelected;
                    unitName = product.unitName;
                    formulaShow = product.formulaShow;
                    isDonate = product.isDonate();
                    skuTitle = product.skuTitle;
                    customer_name = product.customerName;
                    productUnits = product.units;
                    stockShow = product.stockShow;
                    comment = product.comment;
                    batchNo = product.batchNo;
                    productQuantity = product.quantity;
                    name = product.getName();
                    validDate = product.validDate;
                } else {
                    productUnits = null;
                    validDate = null;
                    produce_date = null;
                    unitName = null;
                    formulaShow = null;
                    skuTitle = null;
                    stockShow = null;
                    comment = null;
                    customer_name = null;
                    batchNo = null;
                    name = null;
                    isSelected = false;
                    isDonate = false;
                    productQuantity = 0.0;
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    if (isSelected) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }

                if ((dirtyFlags & 0x81L) != 0) {
                    if (isDonate) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE. The info line with the order quantity
                // text is shown only when BillProductUtils.hasOrder returns true.
                if (hasOrder) {
                    infoVisibility = 0;
                } else {
                    infoVisibility = 8;
                }
                // The select icon changes with the product's isSelected flag. The drawable is
                // loaded through AppCompatResources using selectIV's context.
                if (isSelected) {
                    selectDrawableRight = AppCompatResources.getDrawable(selectIV.getContext(), R.drawable.ic_selected);
                } else {
                    selectDrawableRight = AppCompatResources.getDrawable(selectIV.getContext(), R.drawable.ic_select_box);
                }
                // A donated product gets the gift_only label and shows donateLayout. Any other
                // product gets the change label and hides that layout.
                if (isDonate) {
                    changeText = changeTV.getResources().getString(R.string.gift_only);
                } else {
                    changeText = changeTV.getResources().getString(R.string.change);
                }
                if (isDonate) {
                    donateLayoutVisibility = 0;
                } else {
                    donateLayoutVisibility = 8;
                }
                // hasUnits only checks for a non-null list. An empty list still counts, and the
                // unit selector is decided later from the list size.
                if (productUnits != null) {
                    hasUnits = true;
                } else {
                    hasUnits = false;
                }
                // TextUtils.isEmpty is true for both null and "". Either one hides commentLL, so a
                // null product also hides the comment row.
                boolean commentEmpty = TextUtils.isEmpty(comment);
                quantity = DecimalUtils.formatQuantity(productQuantity);
                if ((dirtyFlags & 0x81L) != 0) {
                    if (hasUnits) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    if (commentEmpty) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }

                if (commentEmpty) {
                    commentVisibilityInt = 8;
                } else {
                    commentVisibilityInt = 0;
                }
            } else {
                productUnits = null;
                changeText = null;
                produce_date = null;
                unitName = null;
                formulaShow = null;
                orderQuantityText = null;
                skuTitle = null;
                validDate = null;
                stockShow = null;
                comment = null;
                customer_name = null;
                batchNo = null;
                name = null;
                quantity = null;
                selectDrawableRight = null;
                donateLayoutVisibility = 0;
                infoVisibility = 0;
                hasUnits = false;
                commentVisibilityInt = 0;
            }

            // isSku and isBatch are read under the wider mask 0xa1. So a change to expanded alone
            // can still recompute the SKU and batch rows from the current product.
            if (product != null) {
                isSku = product.isSku;
                isBatch = product.isBatch();
            } else {
                isBatch = false;
                isSku = false;
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (isSku) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (isBatch) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
            notSku = !isSku;
            if ((dirtyFlags & 0xa1L) != 0) {
                if (notSku) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            stockShow = null;
            customer_name = null;
            produce_date = null;
            batchNo = null;
            formulaShow = null;
            orderQuantityText = null;
            unitName = null;
            changeText = null;
            comment = null;
            skuTitle = null;
            productUnits = null;
            validDate = null;
            name = null;
            quantity = null;
            selectDrawableRight = null;
            isBatch = false;
            isSku = false;
            infoVisibility = 0;
            hasUnits = false;
            donateLayoutVisibility = 0;
            notSku = false;
            commentVisibilityInt = 0;
        }

        String customerTVHint;
        String batchNoHint;
        String validDateHint;
        String makeDateHint;
        boolean customerForced;
        // Mask 0x82 matches a change to position or a full rebind.
        if ((dirtyFlags & 0x82L) != 0) {
            // A position of 20 picks the "select" and "enter" hint strings. Any other value gives
            // all four fields the empty string resource.
            boolean hintsShown = position == 20;
            // A position of 10 forces the customer row visible. This flag is combined with the 44
            // check further down.
            customerForced = position == 10;
            if ((dirtyFlags & 0x82L) != 0) {
                if (hintsShown) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x400000000000L;
                }
            }
            if ((dirtyFlags & 0x82L) != 0) {
                if (customerForced) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }

            // Each hint is loaded from the resources of the view it will be set on.
            Resources resources = customerTV.getResources();
            if (hintsShown) {
                customerTVHint = resources.getString(R.string.select_please);
            } else {
                customerTVHint = resources.getString(R.string.empty);
            }
            if (hintsShown) {
                batchNoHint = batchNoET.getResources().getString(R.string.enter_please);
            } else {
                batchNoHint = batchNoET.getResources().getString(R.string.empty);
            }
            if (hintsShown) {
                validDateHint = validDateTV.getResources().getString(R.string.select_please);
            } else {
                validDateHint = validDateTV.getResources().getString(R.string.empty);
            }
            if (hintsShown) {
                makeDateHint = makeDateTV.getResources().getString(R.string.select_please);
            } else {
                makeDateHint = makeDateTV.getResources().getString(R.string.empty);
            }
        } else {
            batchNoHint = null;
            validDateHint = null;
            customerTVHint = null;
            makeDateHint = null;
            customerForced = false;
        }

        // The count is converted on every rebind that includes bit 0x8 or 0x80. Negative numbers
        // are passed through as they are, for example "-1".
        String countText;
        if ((dirtyFlags & 0x88L) != 0) {
            countText = String.valueOf(count);
        } else {
            countText = null;
        }

        int selectVisibility;
        if ((dirtyFlags & 0x90L) != 0) {
            if ((dirtyFlags & 0x90L) != 0) {
                if (editable) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            // The select icon is shown only when the row is editable.
            if (!editable) {
                selectVisibility = 8;
            } else {
                selectVisibility = 0;
            }
        } else {
            selectVisibility = 0;
        }

        int controlVisibility;
        String title;
        // Mask 0xa0 matches a change to expanded or a full rebind. When expanded, expandLayout is
        // visible and controlTV shows the close string; otherwise expandLayout is gone and
        // controlTV shows open.
        if ((dirtyFlags & 0xa0L) != 0) {
            if ((dirtyFlags & 0xa0L) != 0) {
                if (expanded) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x100000000000L;
                }
            }
            if (expanded) {
                controlVisibility = 0;
            } else {
                controlVisibility = 8;
            }
            if (expanded) {
                title = controlTV.getResources().getString(R.string.close);
            } else {
                title = controlTV.getResources().getString(R.string.open);
            }
        } else {
            title = null;
            controlVisibility = 0;
        }
        if ((dirtyFlags & 0x80008008000L) != 0 && (dirtyFlags & 0xa0L) != 0) {
            if (expanded) {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x200000000000L;
            } else {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x100000000000L;
            }
        }

        // Bit 0x40000 is set only when position is not 10. So this is true only for position 44 in
        // a pass that includes mask 0x82, and forced is false in that case.
        boolean customerShown = (dirtyFlags & 0x40000L) != 0 && position == 44;

        boolean multipleUnits;
        // Bit 0x800000 was set only when the unit list is non-null. So size() is called only on a
        // list that exists, and more than one unit turns on the selector.
        if ((dirtyFlags & 0x800000L) != 0) {
            int unitCount;
            if (productUnits != null) {
                unitCount = productUnits.size();
            } else {
                unitCount = 0;
            }
            multipleUnits = unitCount > 1;
        } else {
            multipleUnits = false;
        }

        int skuLayoutVisibility;
        int quantityEditVisibility;
        int batchVisibility;
        // Each row is shown only when the row kind matches and the item is expanded. For example,
        // with isSku true and expanded true, skuLayout is VISIBLE and quantityLL is GONE because
        // notSku is false. batchLL depends on isBatch alone, so it can show next to either of
        // them.
        if ((dirtyFlags & 0xa1L) != 0) {
            boolean skuExpanded;
            if (isSku) {
                skuExpanded = expanded;
            } else {
                skuExpanded = false;
            }
            boolean quantityExpanded;
            if (notSku) {
                quantityExpanded = expanded;
            } else {
                quantityExpanded = false;
            }
            boolean batchExpanded;
            if (isBatch) {
                batchExpanded = expanded;
            } else {
                batchExpanded = false;
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (skuExpanded) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (quantityExpanded) {
                    dirtyFlags |= 0x8000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000L;
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (batchExpanded) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if (skuExpanded) {
                skuLayoutVisibility = 0;
            } else {
                skuLayoutVisibility = 8;
            }
            if (quantityExpanded) {
                quantityEditVisibility = 0;
            } else {
                quantityEditVisibility = 8;
            }
            if (batchExpanded) {
                batchVisibility = 0;
            } else {
                batchVisibility = 8;
            }
        } else {
            skuLayoutVisibility = 0;
            quantityEditVisibility = 0;
            batchVisibility = 0;
        }

        int customerVisibility;
        if ((dirtyFlags & 0x82L) != 0) {
            // Customer row trace: position 10 sets forced, so it is VISIBLE; position 44 makes
            // customerShown true, so it is VISIBLE; 20 or any other position gives GONE. Title and
            // value share this visibility.
            if (customerForced) {
                customerShown = true;
            }
            if ((dirtyFlags & 0x82L) != 0) {
                if (customerShown) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            if (customerShown) {
                customerVisibility = 0;
            } else {
                customerVisibility = 8;
            }
        } else {
            customerVisibility = 0;
        }

        int unitSelectIVVisibilityInt;
        if ((dirtyFlags & 0x81L) != 0) {
            // A null unit list always hides the selector, even if multipleUnits was carried over
            // from the earlier branch. For example, 2 units show it, while 1 unit or null hide it.
            if (!hasUnits) {
                multipleUnits = false;
            }
            if ((dirtyFlags & 0x81L) != 0) {
                if (multipleUnits) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if (multipleUnits) {
                unitSelectIVVisibilityInt = 0;
            } else {
                unitSelectIVVisibilityInt = 8;
            }
        } else {
            unitSelectIVVisibilityInt = 0;
        }

        // Only invalidateAll sets bit 0x80, so the handlers are attached once for each full
        // invalidation and never on a partial rebind. If this step were skipped, taps would never
        // reach onClick.
        if ((dirtyFlags & 0x80L) != 0) {
            addIV.setOnClickListener(clickListener17);
            batchLL.setOnClickListener(clickListener7);
            this.batchNoLL.setOnClickListener(clickListener8);
            constraint.setOnClickListener(clickListener1);
            controlTV.setOnClickListener(clickListener6);
            customerTV.setOnClickListener(clickListener10);
            customerTitleTV.setOnClickListener(clickListener9);
            deleteIV.setOnClickListener(clickListener16);
            imageIV.setOnClickListener(clickListener3);
            makeDateTV.setOnClickListener(clickListener12);
            makeDateTitleTV.setOnClickListener(clickListener11);
            quantityLL.setOnClickListener(clickListener15);
            selectIV.setOnClickListener(clickListener2);
            skuTitleLL.setOnClickListener(clickListener18);
            unitSelectIV.setOnClickListener(clickListener5);
            unitTV.setOnClickListener(clickListener4);
            validDateTV.setOnClickListener(clickListener14);
            validDateTitleTV.setOnClickListener(clickListener13);
        }

        // These three rows share mask 0xa1. A product change or an expand toggle updates them
        // together.
        if ((0xa1L & dirtyFlags) != 0) {
            batchLL.setVisibility(batchVisibility);
            quantityLL.setVisibility(quantityEditVisibility);
            skuLayout.setVisibility(skuLayoutVisibility);
        }

        // Hints and customer row visibility are written together, because all of them depend on
        // position alone.
        if ((dirtyFlags & 0x82L) != 0) {
            batchNoET.setHint(batchNoHint);
            customerTV.setHint(customerTVHint);
            customerTV.setVisibility(customerVisibility);
            customerTitleTV.setVisibility(customerVisibility);
            makeDateTV.setHint(makeDateHint);
            validDateTV.setHint(validDateHint);
        }
        // Texts and product visibility values are written only under 0x81. So the null
        // placeholders from an expand-only pass never reach the views.
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(batchNoET, batchNo);
            TextViewBindingAdapter.setText(customerTV, customer_name);
            TextViewBindingAdapter.setText(formulaTV, formulaShow);
            TextViewBindingAdapter.setText(makeDateTV, produce_date);
            TextViewBindingAdapter.setText(infoTV, orderQuantityText);
            infoTV.setVisibility(infoVisibility);
            TextViewBindingAdapter.setText(stockShowTV, stockShow);
            TextViewBindingAdapter.setText(skuTitleTV, skuTitle);
            commentLL.setVisibility(commentVisibilityInt);
            TextViewBindingAdapter.setText(commentTV, comment);
            donateLayout.setVisibility(donateLayoutVisibility);
            TextViewBindingAdapter.setText(changeTV, changeText);
            TextViewBindingAdapter.setText(quantityTV, quantity);
            ImageViewBindingAdapter.setImageDrawable(selectIV, selectDrawableRight);
            TextViewBindingAdapter.setText(nameTV, name);
            unitSelectIV.setVisibility(unitSelectIVVisibilityInt);
            TextViewBindingAdapter.setText(unitTV, unitName);
            TextViewBindingAdapter.setText(validDateTV, validDate);
        }
        // The open/close label and the visibility of expandLayout move together on each expanded
        // change.
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(controlTV, title);
            expandLayout.setVisibility(controlVisibility);
        }
        // countTV is the only view tied to the count bit.
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(countTV, countText);
        }
        // Only the visibility of selectIV follows editable. Its drawable is set in the 0x81 block
        // above.
        if ((dirtyFlags & 0x90L) != 0) {
            selectIV.setVisibility(selectVisibility);
        }
    }


    /**
     * True while any bit is set. That includes the all-ones start value held until the
     * constructor's invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the whole bit set with 0x80 instead of ORing it in. 0x80 is in every mask, so the
     * next pass recomputes and writes every group and attaches the tap handlers again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L ;
        }
        super.requestRebind();
    }

    /**
     * The slots of varRef match the view indexes given to mapBindings. The superclass receives its
     * views in a fixed order, so a slot can only be moved together with that order.
     */
    private BillItemBindingImpl(DataBindingComponent bindings, View root, Object[] varRef) {
        super(bindings, root, 0
                , (android.widget.ImageView) varRef[25]
                , (android.widget.LinearLayout) varRef[11]
                , (android.widget.LinearLayout) varRef[12]
                , (android.widget.TextView) varRef[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) varRef[1]
                , (android.widget.TextView) varRef[9]
                , (android.widget.TextView) varRef[15]
                , (android.widget.TextView) varRef[14]
                , (android.widget.ImageView) varRef[23]
                , (android.widget.ImageView) varRef[34]
                , (android.widget.TextView) varRef[6]
                , (android.widget.ImageView) varRef[3]
                , (android.widget.TextView) varRef[4]
                , (android.widget.LinearLayout) varRef[10]
                , (androidx.recyclerview.widget.RecyclerView) varRef[33]
                , (android.widget.TextView) varRef[17]
                , (android.widget.TextView) varRef[16]
                , (android.widget.EditText) varRef[24]
                , (android.widget.LinearLayout) varRef[20]
                , (android.widget.ImageView) varRef[2]
                , (androidx.core.widget.NestedScrollView) varRef[26]
                , (android.widget.LinearLayout) varRef[27]
                , (android.widget.TextView) varRef[5]
                , (android.widget.ImageView) varRef[8]
                , (android.widget.TextView) varRef[7]
                , (android.widget.TextView) varRef[19]
                , (android.widget.TextView) varRef[18]
                );
        // Clears each bound view's tag, which mapBindings used to find the view. After that the
        // tags do not keep pointing at binding data.
        this.addIV.setTag(null);
        this.batchLL.setTag(null);
        this.batchNoLL.setTag(null);
        this.batchNoET.setTag(null);
        this.constraint.setTag(null);
        this.controlTV.setTag(null);
        this.customerTV.setTag(null);
        this.customerTitleTV.setTag(null);
        this.deleteIV.setTag(null);
        this.formulaTV.setTag(null);
        this.imageIV.setTag(null);
        this.countTV.setTag(null);
        this.expandLayout.setTag(null);
        this.makeDateTV.setTag(null);
        this.makeDateTitleTV.setTag(null);
        // Slot 0 is the row's root layout. It and the other class-only views are cast here because
        // the superclass does not hold them.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) varRef[0];
        this.rootLayout.setTag(null);
        this.infoTV = (android.widget.TextView) varRef[21];
        this.infoTV.setTag(null);
        this.stockShowTV = (android.widget.TextView) varRef[22];
        this.stockShowTV.setTag(null);
        this.skuTitleTV = (android.widget.TextView) varRef[28];
        this.skuTitleTV.setTag(null);
        this.commentLL = (android.widget.LinearLayout) varRef[29];
        this.commentLL.setTag(null);
        this.commentTV = (android.widget.TextView) varRef[30];
        this.commentTV.setTag(null);
        this.donateLayout = (androidx.constraintlayout.widget.ConstraintLayout) varRef[31];
        this.donateLayout.setTag(null);
        this.changeTV = (android.widget.TextView) varRef[32];
        this.changeTV.setTag(null);
        this.quantityTV.setTag(null);
        this.quantityLL.setTag(null);
        this.selectIV.setTag(null);
        this.skuLayout.setTag(null);
        this.skuTitleLL.setTag(null);
        this.nameTV.setTag(null);
        this.unitSelectIV.setTag(null);
        this.unitTV.setTag(null);
        this.validDateTV.setTag(null);
        this.validDateTitleTV.setTag(null);
        // Stores this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        // Each handler keeps this object and its own number. When tapped it calls onClick with
        // that number.
        this.clickListener3 = new ItemClickHandler(this, 3);
        this.clickListener15 = new ItemClickHandler(this, 15);
        this.clickListener16 = new ItemClickHandler(this, 16);
        this.clickListener4 = new ItemClickHandler(this, 4);
        this.clickListener1 = new ItemClickHandler(this, 1);
        this.clickListener13 = new ItemClickHandler(this, 13);
        this.clickListener14 = new ItemClickHandler(this, 14);
        this.clickListener2 = new ItemClickHandler(this, 2);
        this.clickListener7 = new ItemClickHandler(this, 7);
        this.clickListener11 = new ItemClickHandler(this, 11);
        this.clickListener8 = new ItemClickHandler(this, 8);
        this.clickListener12 = new ItemClickHandler(this, 12);
        this.clickListener5 = new ItemClickHandler(this, 5);
        this.clickListener17 = new ItemClickHandler(this, 17);
        this.clickListener9 = new ItemClickHandler(this, 9);
        this.clickListener18 = new ItemClickHandler(this, 18);
        this.clickListener6 = new ItemClickHandler(this, 6);
        this.clickListener10 = new ItemClickHandler(this, 10);
        // Must stay last, because it sets 0x80 and asks for the first pass. That pass reads all
        // the views and handlers assigned above and attaches the handlers.
        invalidateAll();
    }
}
