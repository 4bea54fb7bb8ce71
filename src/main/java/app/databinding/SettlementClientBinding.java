/*
 * Binds a settlement record, a client, a click listener and two booleans onto a settlement screen
 * that includes a toolbar layout. Each setter stores its value, ORs in one bit and requests a
 * rebind: 0x2 for selected, 0x4 for the listener, 0x8 for expanded, 0x10 for the client and 0x20
 * for the settlement. invalidateAll sets 0x40, which every group mask in executeBindings includes.
 * executeBindings computes values group by group, writes the views, and then runs the included
 * toolbar binding in the same pass. Edits to the comment field flow back into the settlement
 * record through commentInverseListener, which is attached on a full refresh.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbelor.jdxs.bean.client.ClientBean;
import com.welbelor.jdxs.bean.settlement.SettlementClientBean;
import com.welbelor.jdxs.sc.R;

import app.common.util.DecimalUtils;

public class SettlementClientBinding extends SettlementClientBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView creditText;
    @NonNull
    private final LinearLayout row2Layout;
    @NonNull
    private final ImageView expandIcon;
    @NonNull
    private final TextView clearingAmountText;
    @NonNull
    private final TextView clearingBillsText;
    @NonNull
    private final TextView shouldTakeLabelText;
    @NonNull
    private final TextView payLabelText;
    @NonNull
    private final TextView creditLimitText;
    @NonNull
    private final ImageView billTypeIcon;

    static {
        // Gives 27 binding slots. The root entry, index 0, includes the toolbar layout, whose
        // binding is stored at index 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {17}, new int[] {com.welbelor.jdxs.sc.R.layout.toolbar} );
        // Views found by id fill slots 18 to 26, covering the app bar, the row layouts, the scroll
        // view and the two lists.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 18);
        sViewsWithIds.put(R.id.row1LL, 19);
        sViewsWithIds.put(R.id.creditLimitLL, 20);
        sViewsWithIds.put(R.id.row3LL, 21);
        sViewsWithIds.put(R.id.nestedScrollView, 22);
        sViewsWithIds.put(R.id.accountRV, 23);
        sViewsWithIds.put(R.id.row4LL, 24);
        sViewsWithIds.put(R.id.enterMoneyLL, 25);
        sViewsWithIds.put(R.id.listRV, 26);
    }

    /**
     * Created lazily on the first non-null listener and reused afterwards, so only its target
     * changes on later listener updates.
     */
    private SettlementClickListener clickListenerCache;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x40, and
     * afterwards it is only touched inside synchronized(this).
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings fills an array of 27 entries, indices 0 to 26, which the private constructor
     * unpacks.
     */
    public SettlementClientBinding(final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    /**
     * Sets bit 0x20. The next pass recomputes the amount texts, labels, comment and row3
     * visibility, and also the should-take text, which reads billType.
     */
    @Override
    public void setSettlementClient(@Nullable SettlementClientBean settlementClient) {
        this.settlementClient = settlementClient;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Stored in clickListener. Bit 0x4 makes the next pass rewire the four row layouts and hand
     * the raw listener to the toolbar.
     */
    @Override
    public void setListener(@Nullable View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Sets bit 0x10, which refreshes the name, the credit balance and the should-take text.
     */
    @Override
    public void setClient(@Nullable ClientBean client) {
        this.client = client;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Sets bit 0x8, which only swaps the billTypeIcon drawable.
     */
    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2, which only swaps the expandIcon drawable.
     */
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    /**
     * Copies and clears the flags under the lock, so a setter running during the pass sets a new
     * bit and triggers another rebind rather than being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean selected = this.selected;
        View.OnClickListener listener = this.clickListener;
        boolean expanded = this.expanded;
        ClientBean client = this.client;
        SettlementClientBean settlementBean = this.settlementClient;
        Drawable expandIconViewAndroidDrawableIcSelectedExpandIconViewAndroidDrawableIcSelectBox = null;
        SettlementClickListener listenerWrapper = null;
        Drawable billTypeIconViewAndroidDrawableIcOpenBillTypeIconViewAndroidDrawableIcClose = null;
        String clientName = null;
        String clientGetCreditBalance = null;
        String creditBalanceText = null;
        String beanComment = null;
        String clearingAmountString = null;
        String clearingBillsPrice = null;
        String amountPrice = null;
        String payLabel = null;
        String shouldTakeLabel = null;
        int settlementBillType = 0;
        boolean settlementBillTypeIntEQUALS15 = false;
        String clientGetShouldTake = null;
        int row3Visibility = View.VISIBLE;

        // 0x42 is selected or a full refresh. true picks ic_selected for expandIcon, and false
        // picks ic_select_box.
        if ((dirtyFlags & 0x42L) != 0) {
            if((dirtyFlags & 0x42L) != 0) {
                if(selected) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // read selected ? @drawable/ic_selected : @drawable/ic_select_box
            expandIconViewAndroidDrawableIcSelectedExpandIconViewAndroidDrawableIcSelectBox = AppCompatResources.getDrawable(expandIcon.getContext(), selected ? R.drawable.ic_selected : R.drawable.ic_select_box);
        }
        // 0x44 is the listener bit or a full refresh. A null listener leaves listenerWrapper null,
        // so the rows below get no click handler.
        if((dirtyFlags & 0x44L) != 0 && listener != null) {
            if (clickListenerCache == null) {
                clickListenerCache = new SettlementClickListener();
            }
            listenerWrapper = clickListenerCache.setListener(listener);
        }
        // 0x48 is expanded or a full refresh. true gives billTypeIcon ic_open, and false gives it
        // ic_close.
        if((dirtyFlags & 0x48L) != 0) {
            if((dirtyFlags & 0x48L) != 0) {
                if(expanded) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // read expanded ? @drawable/ic_open : @drawable/ic_close
            billTypeIconViewAndroidDrawableIcOpenBillTypeIconViewAndroidDrawableIcClose = AppCompatResources.getDrawable(billTypeIcon.getContext(), expanded ? R.drawable.ic_open : R.drawable.ic_close);
        }

        // 0x70 covers the client, settlement and full-refresh bits. This outer gate exists because
        // the should-take text needs both the client and the settlement's billType.
        if ((dirtyFlags & 0x70L) != 0) {
            // 0x50 is the client bit or a full refresh. With a null client the name stays null and
            // roundAmountString is called with null.
            if ((dirtyFlags & 0x50L) != 0) {
                if (client != null) {
                    // read client.name
                    clientName = client.getName();
                    // read client.creditBalance
                    clientGetCreditBalance = client.getCreditBalance();
                }

                // read DecimalUtils.roundAmountString(client.creditBalance)
                creditBalanceText = DecimalUtils.roundAmountString(clientGetCreditBalance);
            }
            // 0x60 is the settlement bit or a full refresh. With a null settlement the three
            // amounts stay 0.0 and the comment stays null. For example, a clearingBillsAmount of
            // 12.5 gives the price_symbol string followed by formatAmount(12.5).
            if((dirtyFlags & 0x60L) != 0) {
                double clearingAmount = 0.0;
                double clearingBillsAmount = 0.0;
                double amount = 0.0;
                if (settlementBean != null) {
                    // read settlementClient.comment
                    beanComment = settlementBean.comment;
                    // read settlementClient.clearingAmount
                    clearingAmount = settlementBean.clearingAmount;
                    // read settlementClient.clearingBillsAmount
                    clearingBillsAmount = settlementBean.clearingBillsAmount;
                    // read settlementClient.amount
                    amount = settlementBean.amount;
                }

                // read DecimalUtils.formatAmount(settlementClient.clearingAmount)
                clearingAmountString = DecimalUtils.formatAmount(clearingAmount);
                // read DecimalUtils.formatAmount(settlementClient.clearingBillsAmount)
                String clearingBillsAmountString = DecimalUtils.formatAmount(clearingBillsAmount);
                // read DecimalUtils.formatAmount(settlementClient.amount)
                String amountString = DecimalUtils.formatAmount(amount);
                // read clearingBillsText.getResources().getString(R.string.price_symbol) + DecimalUtils.formatAmount(settlementClient.clearingBillsAmount)
                clearingBillsPrice = clearingBillsText.getResources().getString(R.string.price_symbol) + clearingBillsAmountString;
                // read clearingAmountText.getResources().getString(R.string.price_symbol) + DecimalUtils.formatAmount(settlementClient.amount)
                amountPrice = clearingAmountText.getResources().getString(R.string.price_symbol) + amountString;
            }
            // billType is read whenever the 0x70 gate opens, even for a client-only change,
            // because getShouldTake below needs it. A null settlement leaves it at 0.
            if (settlementBean != null) {
                // read settlementClient.billType
                settlementBillType = settlementBean.billType;
            }
            // billType 15 selects take_minus_pay, should_take_money and a visible row3. Any other
            // value, for example 16 or the 0 from a null settlement, selects pay_minus_take and
            // pay, and sets row3 to GONE.
            if((dirtyFlags & 0x60L) != 0) {
                // read settlementClient.billType == 15
                settlementBillTypeIntEQUALS15 = (settlementBillType) == (15);
                if((dirtyFlags & 0x60L) != 0) {
                    if(settlementBillTypeIntEQUALS15) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(settlementBillTypeIntEQUALS15) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }


                // read settlementClient.billType == 15 ? @string/take_minus_pay : @string/pay_minus_take
                payLabel = payLabelText.getResources().getString(settlementBillTypeIntEQUALS15 ? R.string.take_minus_pay : R.string.pay_minus_take);
                // read settlementClient.billType == 15 ? @string/should_take_money : @string/pay
                shouldTakeLabel = settlementBillTypeIntEQUALS15 ? shouldTakeLabelText.getResources().getString(R.string.should_take_money) : shouldTakeLabelText.getResources().getString(R.string.pay);
                // read settlementClient.billType == 15 ? View.VISIBLE : View.GONE
                row3Visibility = settlementBillTypeIntEQUALS15 ? View.VISIBLE : View.GONE;
            }
            // A null client leaves the should-take text null. Otherwise getShouldTake receives the
            // billType read above, which is 0 when the settlement is null.
            if (client != null) {
                // read client.getShouldTake(settlementClient.billType)
                clientGetShouldTake = client.getShouldTake(settlementBillType);
            }
        }

        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.shouldTakeText, clientGetShouldTake);
        }
        // creditLimitText shows the client's credit balance after roundAmountString, not a limit
        // field.
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, clientName);
            TextViewBindingAdapter.setText(this.creditLimitText, creditBalanceText);
        }
        // The rows get the wrapper, but the toolbar gets the raw listener, so a null listener
        // reaches the toolbar directly.
        if ((dirtyFlags & 0x44L) != 0) {
            this.row1Layout.setOnClickListener(listenerWrapper);
            this.creditLimitLayout.setOnClickListener(listenerWrapper);
            this.row3Layout.setOnClickListener(listenerWrapper);
            this.enterMoneyLayout.setOnClickListener(listenerWrapper);
            this.toolbar.setClickListener(listener);
        }
        // creditText shows the formatted clearingAmount with no symbol, while clearingAmountText
        // shows the price symbol followed by the formatted amount field.
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.creditText, clearingAmountString);
            TextViewBindingAdapter.setText(this.clearingAmountText, amountPrice);
            TextViewBindingAdapter.setText(this.clearingBillsText, clearingBillsPrice);
            TextViewBindingAdapter.setText(this.shouldTakeLabelText, shouldTakeLabel);
            TextViewBindingAdapter.setText(this.payLabelText, payLabel);
            TextViewBindingAdapter.setText(this.commentEditText, beanComment);
            // row3Visibility is always recomputed before this write, because both use the 0x60
            // mask, so its VISIBLE default is never written on its own.
            this.row3Layout.setVisibility(row3Visibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.expandIcon, expandIconViewAndroidDrawableIcSelectedExpandIconViewAndroidDrawableIcSelectBox);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.billTypeIcon, billTypeIconViewAndroidDrawableIcOpenBillTypeIconViewAndroidDrawableIcClose);
        }
        // Runs only when 0x40 is set, which is set by invalidateAll at construction. It attaches
        // the comment watcher and sets the toolbar title.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.commentEditText, null, null, null, commentInverseListener);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.take_money));
        }
        // Runs the included toolbar binding's pending work in the same pass, so the listener and
        // title set above reach its views.
        executeBindingsOn(this.toolbar);
    }

    /**
     * Also reports pending work when only the included toolbar binding has changes of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Invalidates the toolbar binding as well, so a full refresh covers the included layout.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Slots passed to super become base-class fields such as the rows, comment EditText and
     * toolbar binding, and the rest fill this class's private fields. setContainedBinding
     * registers the toolbar binding as a child of this one.
     */
    private SettlementClientBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (com.google.android.material.appbar.AppBarLayout) bindings[18]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[25]
                , (androidx.recyclerview.widget.RecyclerView) bindings[26]
                , (androidx.core.widget.NestedScrollView) bindings[22]
                , (android.widget.EditText) bindings[11]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[13]
                , (ToolbarBinding) bindings[17]
                );
        this.shouldTakeText.setTag(null);
        this.nameText.setTag(null);
        this.appBar.setTag(null);
        this.row1Layout.setTag(null);
        this.creditText = (android.widget.TextView) bindings[10];
        this.creditText.setTag(null);
        this.row2Layout = (android.widget.LinearLayout) bindings[12];
        this.row2Layout.setTag(null);
        this.expandIcon = (android.widget.ImageView) bindings[14];
        this.expandIcon.setTag(null);
        this.clearingAmountText = (android.widget.TextView) bindings[15];
        this.clearingAmountText.setTag(null);
        this.clearingBillsText = (android.widget.TextView) bindings[16];
        this.clearingBillsText.setTag(null);
        this.shouldTakeLabelText = (android.widget.TextView) bindings[2];
        this.shouldTakeLabelText.setTag(null);
        this.payLabelText = (android.widget.TextView) bindings[3];
        this.payLabelText.setTag(null);
        this.creditLimitText = (android.widget.TextView) bindings[6];
        this.creditLimitText.setTag(null);
        this.billTypeIcon = (android.widget.ImageView) bindings[9];
        this.billTypeIcon.setTag(null);
        this.commentEditText.setTag(null);
        this.creditLimitLayout.setTag(null);
        this.row3Layout.setTag(null);
        this.enterMoneyLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Comes last, so the first pass finds every view field and the contained toolbar already
        // set.
        invalidateAll();
    }

    /**
     * Forwards clicks to the listener it holds. setListener returns null for a null listener, so a
     * wrapper with no target is never attached.
     */
    public static class SettlementClickListener implements android.view.View.OnClickListener{
        private View.OnClickListener listener;

        public SettlementClickListener setListener(View.OnClickListener listener) {
            this.listener = listener;
            return (listener == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.listener.onClick(view);
        }
    }

    // Writes the edited comment text back into settlementClient.comment
    private InverseBindingListener commentInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text each time the watcher reports a change.
            java.lang.String comment = TextViewBindingAdapter.getTextString(commentEditText);
            SettlementClientBean settlementClient = SettlementClientBinding.this.settlementClient;
            // With no settlement bound, the edit is not stored anywhere.
            if (settlementClient != null) {
                settlementClient.comment = comment;
            }
        }
    };
}
