/*
 * Keeps a client-details form and a ClientBean in step in both directions. Setters store the
 * client or a click listener, set a dirty bit and request a rebind, and executeBindings later
 * copies the bean's bank, credit and balance strings into the views. In the other direction, text
 * watchers attached on a full rebind call inverse listeners that read each field's text back into
 * whichever bean is current. The bits in dirtyFlags, guarded by synchronizing on the binding,
 * decide which of these steps a pass runs. The private constructor maps the views and calls
 * invalidateAll so the first pass runs all of them.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.bean.client.ClientBean;
import com.welbelor.jdxs.sc.R;

public class ClientCreateExtendFragmentBindingImpl extends ClientCreateExtendFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Gives the id-only views (divider lines, rows, hint labels, the list) fixed slots 13–30 in
     * the array built by mapBindings; the private constructor casts those slots by the same
     * numbers, so a slot changed here must change there too.
     */
    private static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.line4, 13);
        VIEW_ID_MAP.put(R.id.line6, 14);
        VIEW_ID_MAP.put(R.id.line1, 15);
        VIEW_ID_MAP.put(R.id.line2, 16);
        VIEW_ID_MAP.put(R.id.firstTV, 17);
        VIEW_ID_MAP.put(R.id.row4LL, 18);
        VIEW_ID_MAP.put(R.id.row5LL, 19);
        VIEW_ID_MAP.put(R.id.secondTV, 20);
        VIEW_ID_MAP.put(R.id.row6LL, 21);
        VIEW_ID_MAP.put(R.id.row7LL, 22);
        VIEW_ID_MAP.put(R.id.thirdTV, 23);
        VIEW_ID_MAP.put(R.id.creditLimitLL, 24);
        VIEW_ID_MAP.put(R.id.contactsHintTV, 25);
        VIEW_ID_MAP.put(R.id.itemRV, 26);
        VIEW_ID_MAP.put(R.id.taxHintTV, 27);
        VIEW_ID_MAP.put(R.id.row1LL, 28);
        VIEW_ID_MAP.put(R.id.row2LL, 29);
        VIEW_ID_MAP.put(R.id.row3LL, 30);
    }

    // views
    private final EditText bankView;
    /**
     * Together with bankView, these are the eight inputs the binding writes into and reads back
     * from. The base class has no field for them, so they are held here and filled from slots 10,
     * 11, 12, 2, 3, 5, 6 and 7 in the private constructor.
     */
    private final EditText bankAccountView;
    private final EditText creditCodeView;
    private final EditText arTotalIniView;
    private final EditText apTotalIniView;
    private final TextView totalReceivableView;
    private final TextView totalPayableView;
    private final EditText creditLimitView;

    // variables
    private ClientClickListener clickListenerCache;
    /**
     * Each inverse listener copies one field's current text into the matching setter of mClient as
     * read at that moment, so edits go to the most recently set bean; with no client the text is
     * dropped. They only start firing once executeBindings has attached them on a full rebind.
     */
    private InverseBindingListener bankChangedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String bankName = TextViewBindingAdapter.getTextString(bankView);
            ClientBean client = mClient;
            if ((client != null))  {
                client.setBank(bankName);
            }
        }
    };
    private InverseBindingListener bankAccountChangedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String bankAccount = TextViewBindingAdapter.getTextString(bankAccountView);
            ClientBean client = mClient;
            if ((client != null))  {
                client.setBankAccount(bankAccount);
            }
        }
    };
    private InverseBindingListener creditCodeChangedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String creditCode = TextViewBindingAdapter.getTextString(creditCodeView);
            ClientBean client = mClient;
            if ((client != null))  {
                client.setCreditCode(creditCode);
            }
        }
    };
    private InverseBindingListener arTotalIniChangedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String arTotalIni = TextViewBindingAdapter.getTextString(arTotalIniView);
            ClientBean client = mClient;
            if ((client != null))  {
                client.setArTotalIni(arTotalIni);
            }
        }
    };
    private InverseBindingListener apTotalIniChangedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String apTotalIni = TextViewBindingAdapter.getTextString(apTotalIniView);
            ClientBean client = mClient;
            if ((client != null))  {
                client.setApTotalIni(apTotalIni);
            }
        }
    };
    /**
     * totalReceivable and totalPayable are TextViews rather than EditTexts but get the same
     * write-back into the bean.
     */
    private InverseBindingListener totalReceivableChangedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String totalReceivable = TextViewBindingAdapter.getTextString(totalReceivableView);
            ClientBean client = mClient;
            if ((client != null))  {
                client.setTotalReceivable(totalReceivable);
            }
        }
    };
    private InverseBindingListener totalPayableChangedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String totalPayable = TextViewBindingAdapter.getTextString(totalPayableView);
            ClientBean client = mClient;
            if ((client != null))  {
                client.setTotalPayable(totalPayable);
            }
        }
    };
    private InverseBindingListener creditLimitChangedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String creditLimit = TextViewBindingAdapter.getTextString(creditLimitView);
            ClientBean client = mClient;
            if ((client != null))  {
                client.setCreditLimit(creditLimit);
            }
        }
    };
    // 0x1: click listener, 0x2: client, 0x4: full rebind
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root into a 31-slot array with no included layouts, which the
     * private constructor then casts into fields.
     */
    public ClientCreateExtendFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, INCLUDES, VIEW_ID_MAP));
    }

    /**
     * Sets only bit 0x1, which executeBindings tests with mask 0x5, so a new listener re-wires
     * contactsLL without touching any text field; requestRebind schedules the pass rather than
     * running it now.
     */
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2, which only the 0x6 masks pick up, so the next pass re-reads every field of the
     * new client; the watchers are not re-attached because they look up mClient on each change.
     */
    @Override
    public void setClient(ClientBean client) {
        mClient = client;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Runs the pending part of the binding from a snapshot of dirtyFlags. Example: after
     * construction the flags are 0x4, which meets 0x5, 0x6 and 0x4, so the listener, all texts and
     * all watchers are set; a later setClient leaves 0x2, which meets only 0x6, so just the texts
     * and enabled states are refreshed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the same lock the setters use, so a setter called while this
        // pass runs sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        ClientBean client = mClient;
        ClientClickListener clientClickListener = null;
        String clientGetCreditLimit = null;
        String clientGetApTotalIni = null;
        String clientGetBank = null;
        String clientGetCreditCode = null;
        String clientGetBankAccount = null;
        String clientGetArTotalIni = null;
        String clientGetTotalReceivable = null;
        String clientGetTotalPayable = null;
        // Defaults used when there is no client: every text becomes null and billCount 0, which
        // leaves both opening-balance fields enabled.
        int clientBillCount = 0;

        // One ClientClickListener is created lazily and reused across passes; with a null listener
        // clientClickListener stays null, so contactsLL loses its click handler.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((clickListener) != (null)) {
                if ((clickListenerCache) == (null)) {
                    clickListenerCache = new ClientClickListener();
                }
                clientClickListener = (clickListenerCache).setListener(clickListener);
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            if ((client) != (null)) {
                clientGetCreditLimit = client.getCreditLimit();
                clientGetApTotalIni = client.getApTotalIni();
                clientGetBank = client.getBank();
                clientGetCreditCode = client.getCreditCode();
                clientGetBankAccount = client.getBankAccount();
                clientGetArTotalIni = client.getArTotalIni();
                clientBillCount = client.billCount;
                clientGetTotalReceivable = client.getTotalReceivable();
                clientGetTotalPayable = client.getTotalPayable();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            (contactsLL).setOnClickListener(clientClickListener);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(bankView, clientGetBank);
            TextViewBindingAdapter.setText(bankAccountView, clientGetBankAccount);
            TextViewBindingAdapter.setText(creditCodeView, clientGetCreditCode);
            // opening balances stay editable only while the client has no bills
            arTotalIniView.setEnabled(clientBillCount < 1);
            TextViewBindingAdapter.setText(arTotalIniView, clientGetArTotalIni);
            apTotalIniView.setEnabled(clientBillCount < 1);
            TextViewBindingAdapter.setText(apTotalIniView, clientGetApTotalIni);
            TextViewBindingAdapter.setText(totalReceivableView, clientGetTotalReceivable);
            TextViewBindingAdapter.setText(totalPayableView, clientGetTotalPayable);
            TextViewBindingAdapter.setText(creditLimitView, clientGetCreditLimit);
        }

        // Watchers are attached only on a full rebind and after the texts above, so the values
        // written in the first pass are in place before any watcher is listening.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(bankView, null, null, null, bankChangedCallback);
            TextViewBindingAdapter.setTextWatcher(bankAccountView, null, null, null, bankAccountChangedCallback);
            TextViewBindingAdapter.setTextWatcher(creditCodeView, null, null, null, creditCodeChangedCallback);
            TextViewBindingAdapter.setTextWatcher(arTotalIniView, null, null, null, arTotalIniChangedCallback);
            TextViewBindingAdapter.setTextWatcher(apTotalIniView, null, null, null, apTotalIniChangedCallback);
            TextViewBindingAdapter.setTextWatcher(totalReceivableView, null, null, null, totalReceivableChangedCallback);
            TextViewBindingAdapter.setTextWatcher(totalPayableView, null, null, null, totalPayableChangedCallback);
            TextViewBindingAdapter.setTextWatcher(creditLimitView, null, null, null, creditLimitChangedCallback);
        }
    }


    /**
     * Stays true while any bit, including the 0x4 full-rebind bit, is still waiting for
     * executeBindings to clear it.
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
     * Replaces the flags with the single bit 0x4 rather than or-ing it in; that is enough because
     * both the 0x5 and 0x6 masks contain it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    /**
     * Casts the mapped slots into the base class's views and the eight private inputs, and clears
     * the tags mapBindings used to find the views. It ends with invalidateAll, which replaces the
     * initial -1 flags with 0x4 so the first executeBindings sets everything.
     */
    private ClientCreateExtendFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[25]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[24]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[17]
            , (RecyclerView) bindings[26]
            , (View) bindings[15]
            , (View) bindings[16]
            , (View) bindings[13]
            , (View) bindings[14]
            , (NestedScrollView) bindings[0]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[22]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[20]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[27]
            , (TextView) bindings[23]
            );
        this.contactsLL.setTag(null);
        this.firstCL.setTag(null);
        this.bankView = (EditText) bindings[10];
        this.bankView.setTag(null);
        this.bankAccountView = (EditText) bindings[11];
        this.bankAccountView.setTag(null);
        this.creditCodeView = (EditText) bindings[12];
        this.creditCodeView.setTag(null);
        this.arTotalIniView = (EditText) bindings[2];
        this.arTotalIniView.setTag(null);
        this.apTotalIniView = (EditText) bindings[3];
        this.apTotalIniView.setTag(null);
        this.totalReceivableView = (TextView) bindings[5];
        this.totalReceivableView.setTag(null);
        this.totalPayableView = (TextView) bindings[6];
        this.totalPayableView.setTag(null);
        this.creditLimitView = (EditText) bindings[7];
        this.creditLimitView.setTag(null);
        this.rootSV.setTag(null);
        this.secondCL.setTag(null);
        this.taxCL.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Lets one reused object stand in for the caller's listener and forward clicks to it;
     * setListener returns null for a null listener, so the view gets no click handler rather than
     * a wrapper with nothing to call.
     */
    public static class ClientClickListener implements android.view.View.OnClickListener{
        private View.OnClickListener listener;

        public ClientClickListener setListener(View.OnClickListener listener) {
            this.listener = listener;
            return (listener == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onClick(arg0);
        }
    }
}
