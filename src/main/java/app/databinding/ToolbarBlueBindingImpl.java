/*
 * Binds a toolbar header made of a back icon, an optional leading icon, a title label, an info
 * text, and a trailing text and icon. Each of info, iconDrawable, rightText and rightDrawable sets
 * its view to GONE when null or empty and to visible otherwise; the label is copied to titleView
 * unchanged. One click listener, wrapped in a reusable ListItemClickWrapper, is shared by five
 * clickable views. executeBindings applies only the blocks whose mask contains a set bit or the
 * full-rebind bit.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

/**
 * Toolbar-style list item. Dirty bits: 1 info, 2 iconDrawable, 4 rightText, 8 clickListener, 16
 * label, 32 rightDrawable, 64 full rebind set by invalidateAll().
 */
public class ToolbarBlueBindingImpl extends ToolbarBlueBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings finds all seven views through the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private ListItemClickWrapper listenerWrapper;
    private long mDirtyFlags = -1L;

    public ToolbarBlueBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, sIncludes, sViewsWithIds));
    }

    private ToolbarBlueBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0, (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[2], (Toolbar) bindings[0]);
        backView.setTag(null);
        iconView.setTag(null);
        rightIconView.setTag(null);
        infoView.setTag(null);
        rightTextView.setTag(null);
        titleView.setTag(null);
        toolbar.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 8 reaches only the listener block (mask 72).
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            // Bit 16 reaches only the title text (mask 80).
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long bits;
        String info;
        String rightText;
        int infoVisibility;
        int iconVisibility;
        int rightTextVisibility;
        int rightIconVisibility;
        View.OnClickListener clickListener;
        ListItemClickWrapper clickWrapper;
        Drawable iconDrawable;
        // Bits are taken and zeroed under the lock and the fields are read afterwards, so a setter
        // racing with this pass sets new bits and schedules another pass.
        synchronized (this) {
            bits = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        info = this.info;
        iconDrawable = this.iconDrawable;
        rightText = this.rightText;
        clickListener = this.clickListener;
        String label = this.label;
        clickWrapper = null;
        Drawable rightDrawable = this.rightDrawable;
        infoVisibility = 0;
        iconVisibility = 0;
        rightTextVisibility = 0;
        rightIconVisibility = 0;
        if ((bits & 65) != 0L) {
            // TextUtils.isEmpty treats null and "" alike, so either one hides infoView, while
            // "New" shows it.
            boolean infoEmpty = TextUtils.isEmpty(info);
            if ((bits & 65) != 0L) {
                if (infoEmpty) {
                    bits |= 16384L;
                } else {
                    bits |= 8192L;
                }
            }
            infoVisibility = infoEmpty ? 8 : 0;
        }
        if ((bits & 66) != 0L) {
            // Only a null drawable hides iconView; any non-null Drawable makes it visible.
            boolean noIcon = iconDrawable == null;
            if ((bits & 66) != 0L) {
                if (noIcon) {
                    bits |= 256L;
                } else {
                    bits |= 128L;
                }
            }
            iconVisibility = noIcon ? 8 : 0;
        }
        if ((bits & 68) != 0L) {
            boolean isTextEmpty = TextUtils.isEmpty(rightText);
            if ((bits & 68) != 0L) {
                if (isTextEmpty) {
                    bits |= 1024L;
                } else {
                    bits |= 512L;
                }
            }
            rightTextVisibility = isTextEmpty ? 8 : 0;
        }
        // A null listener leaves clickWrapper null, so the block below clears the five views'
        // listeners instead of attaching a wrapper.
        if ((bits & 72) != 0L && clickListener != null) {
            // Created on first use and then reused, so a later listener change only swaps the
            // wrapper's target.
            if (listenerWrapper == null) {
                listenerWrapper = new ListItemClickWrapper();
            }
            clickWrapper = listenerWrapper.setListener(clickListener);
        }
        if ((bits & 96) != 0L) {
            // rightDrawable follows the same rule as iconDrawable: only null sets rightIconView to
            // GONE.
            boolean isRightEmpty = rightDrawable == null;
            if ((bits & 96) != 0L) {
                if (isRightEmpty) {
                    bits |= 4096L;
                } else {
                    bits |= 2048L;
                }
            }
            rightIconVisibility = isRightEmpty ? 8 : 0;
        }
        if ((bits & 72) != 0L) {
            // titleView and the toolbar itself never receive a listener; only these five views
            // respond to clicks.
            this.backView.setOnClickListener(clickWrapper);
            this.iconView.setOnClickListener(clickWrapper);
            this.rightIconView.setOnClickListener(clickWrapper);
            this.infoView.setOnClickListener(clickWrapper);
            this.rightTextView.setOnClickListener(clickWrapper);
        }
        if ((bits & 66) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
            this.iconView.setVisibility(iconVisibility);
        }
        if ((bits & 96) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.rightIconView, rightDrawable);
            this.rightIconView.setVisibility(rightIconVisibility);
        }
        if ((bits & 65) != 0L) {
            this.infoView.setVisibility(infoVisibility);
            this.infoView.setText(info);
        }
        if ((bits & 68) != 0L) {
            // The text is set even when the view is hidden, so a hidden rightTextView still holds
            // the null or "" it was given.
            this.rightTextView.setVisibility(rightTextVisibility);
            this.rightTextView.setText(rightText);
        }
        if ((bits & 80) != 0L) {
            this.titleView.setText(label);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is part of every mask in executeBindings(), so this rebinds all views.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * Forwards each click to the listener last given to setListener; setListener returns null for
     * a null listener, so its result can go straight to setOnClickListener.
     */
    public static class ListItemClickWrapper implements View.OnClickListener {
        private View.OnClickListener listener;

        public ListItemClickWrapper setListener(View.OnClickListener listener) {
            this.listener = listener;
            return (listener == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.listener.onClick(view);
        }
    }
}
