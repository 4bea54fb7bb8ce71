/*
 * Fills a header of text labels, a list/hint pair and four included sort tabs from values handed
 * to its setters. Each setter stores a value, sets one dirty bit and requests a rebind.
 * executeBindings then formats price and date, toggles the list and hint, wires the click listener
 * onto two views, and pushes sort state into the four tab bindings, which it flushes at the end.
 * Bit 0x2000 is the full-rebind bit and is part of every mask, so invalidateAll, which also
 * invalidates the four tabs, refreshes everything.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.welbelor.jdxs.sc.R;

import sort.SortOrder;
import app.common.util.DecimalUtils;
import app.common.util.ResUtils;

public class ClientStatementSaleFragmentBindingImpl extends ClientStatementSaleFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEW_ID_MAP;
    static {
        // The LinearLayout in slot 7 hosts four tab_sort layouts whose bindings land in slots
        // 11–14 of the 18-slot array; the constructor casts them to TabSortBinding from those
        // slots.
        INCLUDES = new ViewDataBinding.IncludedLayouts(18);
        INCLUDES.setIncludes(7,
            new String[] {"tab_sort", "tab_sort", "tab_sort", "tab_sort"},
            new int[] {11, 12, 13, 14},
            new int[] {R.layout.tab_sort, R.layout.tab_sort, R.layout.tab_sort,
                R.layout.tab_sort});
        // Views with ids but no binding expressions take slots 15–17, matched by the casts in the
        // private constructor.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.appBar, 15);
        VIEW_ID_MAP.put(R.id.headerLL, 16);
        VIEW_ID_MAP.put(R.id.swipeLayout, 17);
    }

    // views
    private final TextView nameView;
    /**
     * Along with nameView, these five labels belong only to this binding and are filled from slots
     * 2–6.
     */
    private final TextView codeView;
    private final TextView typeView;
    private final TextView priceView;
    private final TextView dateView;

    // variables
    private OnClickListenerImpl clickListenerCache;
    /**
     * Starts with every bit set, but the private constructor's invalidateAll narrows it to 0x2000
     * before any pass runs. Bits: 0x10 sort, 0x20 code, 0x40 name, 0x80 price, 0x100 sortMode,
     * 0x200 type, 0x400 click listener, 0x800 selected, 0x1000 date.
     */
    private long dirtyFlags = -1L;

    public ClientStatementSaleFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, INCLUDES, VIEW_ID_MAP));
    }

    /**
     * Bit 0x400 is tested with mask 0x2400, so a new listener only re-wires detailLL and actionTV.
     */
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setCode(String code) {
        mCode = code;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setType(String type) {
        mType = type;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setName(String name) {
        mName = name;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Bit 0x800 reaches only the visibility step, through mask 0x2800.
     */
    @Override
    public void setSelected(boolean selected) {
        mSelected = selected;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setDate(String date) {
        mDate = date;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setPrice(String price) {
        mPrice = price;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    /**
     * Bit 0x100 makes the next pass hand the same sortMode to all four tabs; their own asc/desc
     * mode pairs are set only on a full rebind.
     */
    @Override
    public void setSortMode(int sortMode) {
        mSortMode = sortMode;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    /**
     * The same SortOrder is handed to all four tabs on the next pass through mask 0x2010.
     */
    @Override
    public void setSort(SortOrder sort) {
        mSort = sort;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    /**
     * Example: setPrice alone leaves 0x80; 0x80 & 0x2080 is non-zero, so the price string is
     * reformatted and set, while every other mask gives zero and those steps are skipped. The
     * child tabs are flushed at the end of every pass regardless of flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SortOrder sort = mSort;
        String code = mCode;
        String name = mName;
        String price = mPrice;
        int sortMode = mSortMode;
        String type = mType;
        View.OnClickListener clickListener = mClickListener;
        boolean selected = mSelected;
        String date = mDate;

        String priceString = null;

        // Formatting runs only when its input or the full-rebind bit changed; a value left null
        // here is never used, because the matching setText below tests the same mask.
        if (((dirtyFlags & 0x2080L) != 0)) {
            priceString = DecimalUtils.formatQuantityString(price);
        }
        String dateString = null;

        if (((dirtyFlags & 0x3000L) != 0)) {
            dateString = ResUtils.formatMoney(date);
        }

        OnClickListenerImpl clickListenerImpl = null;

        // The wrapper is created once and reused; with a null listener it stays null and the two
        // views below lose their click handler.
        if (((dirtyFlags & 0x2400L) != 0) && ((clickListener) != (null))) {
            if ((clickListenerCache) == (null)) {
                clickListenerCache = new OnClickListenerImpl();
            }
            clickListenerImpl = (clickListenerCache).setListener(clickListener);
        }

        int itemVisibility = 0;
        int hintVisibility = 0;

        if (((dirtyFlags & 0x2800L) != 0)) {
            if ((dirtyFlags & 0x2800L) != 0) {
                dirtyFlags |= ((selected) ? 0x8000L : 0x4000L);
            }
            if ((dirtyFlags & 0x2800L) != 0)
            { dirtyFlags |= (!selected) ? 0x20000L : 0x10000L; }

            // the list is shown while selected, the hint text otherwise
            itemVisibility = selected ? View.VISIBLE : View.INVISIBLE;
            hintVisibility = (!selected) ? View.VISIBLE : View.INVISIBLE;
        }

        if ((dirtyFlags & 0x2400L) != 0) {
            (detailLL).setOnClickListener(clickListenerImpl);
            (actionTV).setOnClickListener(clickListenerImpl);
        }

        if ((dirtyFlags & 0x2800L) != 0) {
            (itemRV).setVisibility(itemVisibility);
            (hintTV).setVisibility(hintVisibility);
        }

        if ((dirtyFlags & 0x2040L) != 0) {
            TextViewBindingAdapter.setText(nameView, name);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            TextViewBindingAdapter.setText(codeView, code);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            TextViewBindingAdapter.setText(typeView, type);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            TextViewBindingAdapter.setText(priceView, priceString);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            TextViewBindingAdapter.setText(dateView, dateString);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            moneyTab.setSort(sort);
            nameTab.setSort(sort);
            quantityTab.setSort(sort);
            timeTab.setSort(sort);
        }
        // Static tab setup runs only on a full rebind: each tab gets its own asc/desc pair (name
        // 1/2, money 3/4, quantity 5/6, time 7/8), its id, a title from resources and a sort key.
        if ((dirtyFlags & 0x2000L) != 0) {
            moneyTab.setDescMode(4);
            moneyTab.setAscMode(3);
            moneyTab.setTabId(R.id.moneyTab);
            String moneyTitle = getRoot().getResources().getString(R.string.money);
            moneyTab.setTitle(moneyTitle);
            moneyTab.setSortKey("money");

            nameTab.setDescMode(2);
            nameTab.setAscMode(1);
            nameTab.setTabId(R.id.nameTab);
            String nameTitle = getRoot().getResources().getString(R.string.name);
            nameTab.setTitle(nameTitle);
            nameTab.setSortKey("name");

            quantityTab.setDescMode(6);
            quantityTab.setAscMode(5);
            quantityTab.setTabId(R.id.quantityTab);
            String quantityTitle = getRoot().getResources().getString(R.string.quantity);
            quantityTab.setTitle(quantityTitle);
            quantityTab.setSortKey("quantity");

            this.timeTab.setDescMode(8);
            this.timeTab.setAscMode(7);
            this.timeTab.setTabId(R.id.timeTab);
            String timeTitle = getRoot().getResources().getString(R.string.time);
            this.timeTab.setTitle(timeTitle);
            this.timeTab.setSortKey("time");
        }


        if ((dirtyFlags & 0x2100L) != 0) {
            moneyTab.setSortMode(sortMode);
            nameTab.setSortMode(sortMode);
            quantityTab.setSortMode(sortMode);
            timeTab.setSortMode(sortMode);
        }
        // Flushing the included bindings here applies the values given to the tabs above in this
        // same pass, rather than waiting for their own scheduled rebind.
        ViewDataBinding.executeBindingsOn(nameTab);
        ViewDataBinding.executeBindingsOn(moneyTab);
        ViewDataBinding.executeBindingsOn(quantityTab);
        ViewDataBinding.executeBindingsOn(this.timeTab);
    }


    /**
     * Pending if this binding has any bit set or any of the four tabs has pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (nameTab.hasPendingBindings()) {
            return true;
        }
        if (moneyTab.hasPendingBindings()) {
            return true;
        }
        if (quantityTab.hasPendingBindings()) {
            return true;
        }
        if (timeTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Resets the tabs too, so a full rebind re-runs their bindings as well as this one's.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2000L;
        }
        nameTab.invalidateAll();
        moneyTab.invalidateAll();
        quantityTab.invalidateAll();
        timeTab.invalidateAll();
        requestRebind();
    }
    /**
     * Registers the four tabs as contained bindings after casting them, and finishes with
     * invalidateAll so the first pass applies the static tab setup.
     */
    private ClientStatementSaleFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (AppBarLayout) bindings[15]
            , (CoordinatorLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[16]
            , (RecyclerView) bindings[10]
            , (TabSortBinding) bindings[12]
            , (TabSortBinding) bindings[11]
            , (TabSortBinding) bindings[13]
            , (SwipeRefreshLayout) bindings[17]
            , (TabSortBinding) bindings[14]
            , (TextView) bindings[9]
            );
        this.rootLayout.setTag(null);
        this.detailLL.setTag(null);
        this.tabLL.setTag(null);
        this.actionTV.setTag(null);
        this.itemRV.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.codeView = (TextView) bindings[3];
        this.codeView.setTag(null);
        this.typeView = (TextView) bindings[4];
        this.typeView.setTag(null);
        this.priceView = (TextView) bindings[5];
        this.priceView.setTag(null);
        this.dateView = (TextView) bindings[6];
        this.dateView.setTag(null);
        setContainedBinding(this.moneyTab);
        setContainedBinding(this.nameTab);
        setContainedBinding(this.quantityTab);
        setContainedBinding(this.timeTab);
        this.hintTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Forwards clicks to the wrapped listener; setListener returns null for a null listener, so
     * the views are cleared instead of getting a wrapper with nothing to call.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private View.OnClickListener listener;

        public OnClickListenerImpl setListener(View.OnClickListener listener) {
            this.listener = listener;
            return (listener == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onClick(arg0);
        }
    }
}
