/*
 * Binds a dialog layout by locating its views and wiring one shared click listener to cancelText
 * and confirmText. setClickListener stores the listener, sets dirty bit 0 and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the lock. When bit 0 or the
 * full-rebind bit 1 is set, it attaches a ClickListenerHolder that forwards to the stored
 * listener. The constructor ends with invalidateAll, so the first pass runs even before any
 * listener is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.sc.R;

public class InventoryDetailDialogBindingImpl extends InventoryDetailDialogBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of untagged views to their slots in the bindings array; slots 0 to 2 hold
        // the tagged views, so mapBindings is given 10 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_bottom, 3);
        sViewsWithIds.put(R.id.titleTV, 4);
        sViewsWithIds.put(R.id.contentLL, 5);
        sViewsWithIds.put(R.id.filterRG, 6);
        sViewsWithIds.put(R.id.filter1RB, 7);
        sViewsWithIds.put(R.id.filter2RB, 8);
        sViewsWithIds.put(R.id.line, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private ClickListenerHolder listenerHolder;
    // dirty flag
    private long mDirtyFlags = -1L;

    public InventoryDetailDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private InventoryDetailDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[8]
            , (RadioGroup) bindings[6]
            , (TextView) bindings[1]
            , (View) bindings[9]
            , (View) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Clears the layout tag that mapBindings used to find this view, leaving the tag free for
        // other use.
        this.cancelText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-rebind bit; it falls inside the 0x3 mask that executeBindings
                // tests, so both listener assignments are redone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0 marks the listener as changed; property id 17 is then reported to callbacks
            // observing this binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        InventoryDetailDialogBindingImpl.ClickListenerHolder clickListenerOnClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // One holder is created lazily and reused across passes; with a null listener
                // clickListenerOnClick stays null, so both views have their click listener
                // removed.
                if (clickListener != null) {
                    // read clickListener::onClick
                    clickListenerOnClick = (((listenerHolder == null) ? (listenerHolder = new InventoryDetailDialogBindingImpl.ClickListenerHolder()) : listenerHolder).setListener(clickListener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.cancelText.setOnClickListener(clickListenerOnClick);
            this.confirmText.setOnClickListener(clickListenerOnClick);
        }
    }
    // Listener Stub Implementations
    public static class ClickListenerHolder implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener listener;

        /**
         * Returns null for a null listener, so no view is given a holder whose onClick would have
         * nothing to forward to.
         */
        public ClickListenerHolder setListener(android.view.View.OnClickListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onClick(arg0);
        }
    }
    // dirty flag
    // flag mapping
    // flag 0 ClickListener
    // flag 1 null
}
