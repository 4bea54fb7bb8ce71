/*
 * Binds a dialog layout whose titleText shows a string set through setText and whose cancelText,
 * confirmText and closeView share one forwarding click listener. Each setter stores its value,
 * sets its own dirty bit (0 for the listener, 1 for the text) and requests a rebind.
 * executeBindings then applies only what the bits select, and bit 2 stands for a full rebind from
 * invalidateAll. For example, calling setText alone yields flags 0x2, which passes the 0x6 test
 * but not 0x5, so only the title is rewritten.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbelor.jdxs.sc.R;

public class InventoryMergeKeyDialogBindingImpl extends InventoryMergeKeyDialogBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three untagged views get slots 5 to 7; slots 0 to 4 belong to tagged views, giving the 8
        // slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_bottom, 5);
        sViewsWithIds.put(R.id.titleTV, 6);
        sViewsWithIds.put(R.id.line, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private ClickListenerHolder listenerHolder;
    // dirty flag
    private long mDirtyFlags = -1L;

    public InventoryMergeKeyDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InventoryMergeKeyDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (View) bindings[7]
            , (View) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (EditText) bindings[1]
            , (TextView) bindings[6]
            );
        this.cancelText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmText.setTag(null);
        this.closeView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 lies in both the 0x5 and 0x6 masks, so a full rebind redoes the listeners
                // and the title.
                mDirtyFlags = 0x4L;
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            // Bit 1 only affects the title; the listeners on the three views are left as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a concurrent setter survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String text = this.text;
        InventoryMergeKeyDialogBindingImpl.ClickListenerHolder clickListenerOn = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // The holder is reused across passes; when clickListener is null, clickListenerOn
                // stays null and the three views have their listeners removed.
                if (clickListener != null) {
                    // read clickListener::onClick
                    clickListenerOn = (((listenerHolder == null) ? (listenerHolder = new InventoryMergeKeyDialogBindingImpl.ClickListenerHolder()) : listenerHolder).setListener(clickListener));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, text);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All three views receive the same holder instance, which passes the clicked View
            // through to the stored listener.
            this.cancelText.setOnClickListener(clickListenerOn);
            this.confirmText.setOnClickListener(clickListenerOn);
            this.closeView.setOnClickListener(clickListenerOn);
        }
    }
    // Listener Stub Implementations
    public static class ClickListenerHolder implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener listener;

        public ClickListenerHolder setListener(android.view.View.OnClickListener listener) {
            this.listener = listener;
            // A null listener yields null rather than the holder, because onClick forwards without
            // checking the listener.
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
    // flag 1 text
    // flag 2 null
}
