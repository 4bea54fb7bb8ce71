/*
 * Binds one switch row to a PrintBluetoothSwitchBean and reports the bean to an ItemActionListener
 * when the root layout is clicked. The bean's title becomes the hint of hintText, and its isOpened
 * flag picks an open or closed icon. setBean and setCallback set dirty bits 0 and 1.
 * executeBindings updates the views only for bit 0 or the full-rebind bit 2, and the callback is
 * read when a click arrives.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.welbelor.jdxs.bean.print.PrintBluetoothSwitchBean;
import com.welbelor.jdxs.sc.R;

import callback.ItemClickHandler;
import listener.ItemActionListener;
public class PrintBluetoothItemBindingImpl extends PrintBluetoothItemBinding  implements ItemClickHandler.ClickActionHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * The three views, root at slot 0, hintText at 1 and iconView at 2, are all found by binding
     * tags and kept as private fields here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView hintText;
    @NonNull
    private final ImageView iconView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public PrintBluetoothItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PrintBluetoothItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent class is given no views, so this class casts and keeps every view itself.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintText = (TextView) bindings[1];
        this.hintText.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ItemClickHandler(this, 1);
        // Follows the handler's creation, since the full rebind it schedules attaches that handler
        // to rootLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setCallback(@Nullable ItemActionListener<PrintBluetoothSwitchBean> Callback) {
        this.callback = Callback;
        synchronized(this) {
            // Bit 1 lies outside the 0x5 and 0x4 masks, so no view is redrawn when only the
            // callback changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable PrintBluetoothSwitchBean bean) {
        this.bean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbelor.jdxs.bean.print.PrintBluetoothSwitchBean bean = this.bean;
        boolean beanIsOpened = false;
        java.lang.String beanTitle = null;
        android.graphics.drawable.Drawable beanIsOpenedDrawable = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean the title stays null and isOpened stays false, which selects
                // the closed icon.
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.title;
                    // read bean.isOpened
                    beanIsOpened = bean.isOpened;
                }
            // The 0x10 and 0x8 bits only record which isOpened branch was taken. The drawable just
            // below is loaded through AppCompatResources with iconView's context: ic_open when
            // opened, ic_close otherwise.
            if((dirtyFlags & 0x5L) != 0) {
                if(beanIsOpened) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read beanIsOpened ? R.drawable.ic_open : R.drawable.ic_close
                beanIsOpenedDrawable = AppCompatResources.getDrawable(iconView.getContext(), beanIsOpened ? R.drawable.ic_open : R.drawable.ic_close);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // rootLayout's listener is final, so attaching it once per full rebind is enough.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The title is shown as a hint, so it is visible only while hintText has no text of
            // its own.
            this.hintText.setHint(beanTitle);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, beanIsOpenedDrawable);
        }
    }
    // callback impl
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // callback.onItemClick(R.id.constraint, bean)
        com.welbelor.jdxs.bean.print.PrintBluetoothSwitchBean bean = this.bean;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        ItemActionListener<com.welbelor.jdxs.bean.print.PrintBluetoothSwitchBean> callback = this.callback;



        // A click with no callback does nothing; otherwise the callback gets R.id.constraint as
        // the action id and the bean held at click time, which may be null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.onItemClick(com.welbelor.jdxs.sc.R.id.constraint, bean);
        }
    }
    // dirty flag
    // flag mapping
    // flag 0 bean
    // flag 1 callback
    // flag 2 null
}
