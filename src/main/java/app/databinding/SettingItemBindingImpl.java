/*
 * Binds a ConfigBean to a settings row whose look follows the bean's flags. A title row shows only
 * titleView; an item row shows a name, an optional comment, and either a text value or an image
 * loaded through ImageBindingAdapter. Setters OR a dirty bit into mDirtyFlags under the lock and
 * request a rebind. executeBindings then takes those bits and updates only the views whose masks
 * they hit. Clicks on itemLayout go through an ItemClickHandler into onClick, which forwards the
 * current config to the handler.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welbelor.jdxs.bean.system.ConfigBean;
import com.welbelor.jdxs.sc.R;

import callback.ItemClickHandler;
import adapters.ImageBindingAdapter;
import listener.ItemActionListener;
/**
 * Binds one ConfigBean row, shown either as a title row or as an item row whose value is text or
 * an image. Dirty bits: 1 visible, 2 config, 4 handler, 8 full rebind set by invalidateAll().
 */
public class SettingItemBindingImpl extends SettingItemBinding implements ItemClickHandler.ClickActionHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only descriptionTV is looked up by id, landing in slot 9; mapBindings fills the other
        // slots from the layout's binding tags.
        sViewsWithIds.put(R.id.descriptionTV, 9);
    }

    private final ConstraintLayout rootLayout;
    private final TextView nameView;
    private final TextView commentView;
    private final View.OnClickListener clickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll() then replaces it with 8.
     */
    private long mDirtyFlags = -1L;

    public SettingItemBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        // The 10-slot array is unpacked by index in the private constructor, so slot numbers must
        // stay in step with the layout.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 10, sIncludes, sViewsWithIds));
    }

    private SettingItemBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0, (ConstraintLayout) bindings[2],
                (LinearLayout) bindings[9], (ImageView) bindings[8], (ConstraintLayout) bindings[6],
                (ImageView) bindings[7], (TextView) bindings[1], (TextView) bindings[5]);
        this.itemLayout.setTag(null);
        this.indicatorView.setTag(null);
        this.imageLayout.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        this.commentView = (TextView) bindings[4];
        this.commentView.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(rootView);
        // A single listener instance, created once; executeBindings attaches it only on a full
        // rebind.
        this.clickListener = new ItemClickHandler(this, 1);
        // Marks the row dirty so the first executeBindings pass sets every view before any setter
        // has run.
        invalidateAll();
    }

    @Override
    public void setHandler(ItemActionListener<ConfigBean> handler) {
        this.handler = handler;
        synchronized (this) {
            // executeBindings() tests no mask that contains bit 4. The handler is read in onClick
            // at click time, so changing it needs no view update.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized (this) {
            // Bit 1 reaches only the indicator block (mask 9); the row's texts are left as they
            // are.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setConfig(ConfigBean config) {
        this.config = config;
        synchronized (this) {
            // Bit 2 reaches the mask-10 block, which recomputes every text, visibility and
            // background from the new bean.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        // Reads config and handler at click time, so a bean just passed to setConfig is delivered
        // even before a rebind has run; with a null handler the click is dropped.
        ConfigBean config = this.config;
        ItemActionListener<ConfigBean> handler = this.handler;
        boolean hasHandler = (handler != null);
        if (hasHandler) {
            // The int and View arguments are ignored; the id sent is always R.id.constraint.
            handler.onItemClick(R.id.constraint, config);
        }
    }

    @Override
    protected void executeBindings() {
        long bits;
        // Bits are copied and zeroed under the lock, so a setter that runs during the view updates
        // sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            bits = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean isVisible = this.visible;
        ConfigBean config = this.config;
        int visibility = 0;
        String valueName = null;
        String comment = null;
        String title = null;
        String name = null;
        String valueType = null;
        boolean isTitle = false;
        boolean isFirst = false;
        boolean valueEmpty = false;
        boolean commentEmpty = false;
        boolean isImage = false;
        int itemVisibility = 0;
        int titleVisibility = 0;
        int imageVisibility = 0;
        int valueVisibility = 0;
        Drawable lineDrawable = null;
        if ((bits & 9L) != 0L) {
            if ((bits & 9L) != 0L) {
                if (isVisible) {
                    bits |= 2097152L;
                } else {
                    bits |= 1048576L;
                }
            }
            // Visible maps to View.VISIBLE (0) and hidden to View.GONE (8) for indicatorView.
            visibility = isVisible ? 0 : 8;
        }
        if ((bits & 10L) != 0L) {
            // With a null config all strings stay null and all flags false, which gives a
            // text-mode item row with the comment hidden, no value text and the middle-line
            // background.
            if (config != null) {
                valueName = config.getValueName();
                comment = config.getComment();
                title = config.title;
                isTitle = config.isTitle;
                name = config.getName();
                valueType = config.getValueType();
                isFirst = config.isFirst;
            }
            if ((bits & 10L) != 0L) {
                if (isTitle) {
                    bits = bits | 512L | 8192L;
                } else {
                    bits = bits | 256L | 4096L;
                }
            }
            if ((bits & 10L) != 0L) {
                if (isFirst) {
                    bits |= 131072L;
                } else {
                    bits |= 65536L;
                }
            }
            valueEmpty = TextUtils.isEmpty(valueName);
            commentEmpty = TextUtils.isEmpty(comment);
            // Title and item layouts are mutually exclusive: a title row shows only titleView, any
            // other row only itemLayout.
            titleVisibility = isTitle ? 0 : 8;
            itemVisibility = isTitle ? 8 : 0;
            // Only the exact string "image" selects image mode; any other valueType, null
            // included, shows valueView instead.
            isImage = "image".equals(valueType);
            if ((bits & 10L) != 0L) {
                if (valueEmpty) {
                    bits |= 2048L;
                } else {
                    bits |= 1024L;
                }
            }
            if ((bits & 10L) != 0L) {
                if (commentEmpty) {
                    bits |= 33554432L;
                } else {
                    bits |= 16777216L;
                }
            }
            if ((bits & 10L) != 0L) {
                if (isImage) {
                    bits = bits | 128L | 32768L | 524288L;
                } else {
                    bits = bits | 64L | 16384L | 262144L;
                }
            }
            imageVisibility = isImage ? 0 : 8;
            valueVisibility = isImage ? 8 : 0;
        }
        // Bit 65536 is set above only for a row that is not first, so the middle or bottom
        // drawable is loaded only when it will be used.
        if ((bits & 65536L) != 0L) {
            boolean isLast = false;
            if (config != null) {
                isLast = config.isLast;
            }
            if ((bits & 65536L) != 0L) {
                if (isLast) {
                    bits |= 32L;
                } else {
                    bits |= 16L;
                }
            }
            Context context = this.itemLayout.getContext();
            int bgRes = isLast ? R.drawable.shape_white_line_bottom : R.drawable.shape_white_line_middle;
            lineDrawable = AppCompatResources.getDrawable(context, bgRes);
        }
        // Bit 33554432 marks an empty comment; with !isImage, the comment is hidden only on a text
        // row, while an image row keeps commentView visible even when it is empty.
        boolean hideComment = (bits & 33554432L) != 0L && !isImage;
        // Mask 2176 is 2048 (valueName empty) plus 128 (image mode); getValue() is read only then,
        // as the fallback text or as the image URL.
        String value = ((bits & 2176L) != 0L && config != null) ? config.getValue() : null;
        String imageUrl = null;
        Drawable topLineDrawable = null;
        int commentVisibility = 0;
        if ((bits & 10L) != 0L) {
            imageUrl = isImage ? value : "";
            if (!valueEmpty) {
                // valueName wins when present: with valueName "On" and value "1", the row shows
                // "On"; with valueName "", it shows "1".
                value = valueName;
            }
            // The first row uses the top-line shape regardless of isLast.
            if (isFirst) {
                topLineDrawable = AppCompatResources.getDrawable(this.itemLayout.getContext(), R.drawable.shape_white_line_top);
            } else {
                topLineDrawable = lineDrawable;
            }
            if (!commentEmpty) {
                hideComment = false;
            }
            if ((bits & 10L) != 0L) {
                if (hideComment) {
                    bits |= 8388608L;
                } else {
                    bits |= 4194304L;
                }
            }
            commentVisibility = hideComment ? 8 : 0;
        } else {
            value = null;
        }
        if ((bits & 10L) != 0L) {
            ViewBindingAdapter.setBackground(this.itemLayout, topLineDrawable);
            this.itemLayout.setVisibility(itemVisibility);
            this.imageLayout.setVisibility(imageVisibility);
            ImageBindingAdapter.loadImage(this.imageView, imageUrl);
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.commentView, comment);
            this.commentView.setVisibility(commentVisibility);
            TextViewBindingAdapter.setText(this.titleView, title);
            this.titleView.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.valueView, value);
            this.valueView.setVisibility(valueVisibility);
        }
        // Attached only on a full rebind; it never needs replacing because the handler is looked
        // up at click time.
        if ((bits & 8) != 0L) {
            this.itemLayout.setOnClickListener(this.clickListener);
        }
        if ((bits & 9) != 0L) {
            this.indicatorView.setVisibility(visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, bit 4 from setHandler included.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of every mask tested in executeBindings() (9, 10 and 8), so this
            // rebinds every view.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }
}
