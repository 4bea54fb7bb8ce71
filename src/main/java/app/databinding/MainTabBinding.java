/*
 * Binds one tab view to a MainTabItem and hands the current item to a BillCallback when the root
 * layout is clicked. The item's name and selected state drive the name text, its color and the
 * icon. setItem and setCallback store values, set dirty bits 0 and 1 and request a rebind;
 * executeBindings reads the item only when bit 0 or the full-rebind bit 2 is set. The callback is
 * never bound into a view and is read in onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbelor.jdxs.bean.main.MainTabItem;
import com.welbelor.jdxs.sc.R;

import adapters.ImageBindingAdapter;
import callback.ItemClickHandler;
import callback.BillCallback;
public class MainTabBinding extends BaseMainTabBinding  implements ItemClickHandler.ClickActionHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * All three views carry binding tags, so no id map is needed and mapBindings gets 3 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public MainTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ItemClickHandler(this, 1);
        // Comes after the click handler is created, because the full-rebind pass it schedules is
        // what attaches that handler to the root layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set, but both the 0x5 and 0x4 masks include it, so a full pass
                // rebinds the item views and the root listener.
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
    public void setCallback(@Nullable BillCallback<MainTabItem> Callback) {
        this.callback = Callback;
        synchronized(this) {
            // Bit 1 appears in none of executeBindings' masks; the new callback takes effect on
            // the next click without touching any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable MainTabItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbelor.jdxs.bean.main.MainTabItem item = this.item;
        int itemIsSelectedColor = 0;
        boolean itemIsSelected = false;
        int itemImageSelectedUrl = 0;
        int itemImageUrl = 0;
        int itemIsSelectedImage = 0;
        java.lang.String itemName = null;

        // With a null item every read below keeps its default: not selected, no name, image id 0
        // and the text_normal color.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.isSelected()
                    itemIsSelected = item.isSelected();
                    // read item.getName()
                    itemName = item.getName();
                }
            // The selected state picks which image getter is read: selected adds 0x10 so only
            // getImageSelectedUrl runs, otherwise 0x8 selects getImageUrl.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read itemIsSelected ? R.color.app_theme : R.color.text_normal
                itemIsSelectedColor = ViewDataBinding.getColorFromResource(nameText, itemIsSelected ? R.color.app_theme : R.color.text_normal);
        }
        // After setItem on a selected item, flags are 0x1 | 0x10 | 0x40 = 0x51, so this block
        // reads the selected image and the 0x8 block is skipped, leaving itemImageUrl at 0.
        if ((dirtyFlags & 0x10L) != 0) {

                if (item != null) {
                    // read item.getImageSelectedUrl()
                    itemImageSelectedUrl = item.getImageSelectedUrl();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                if (item != null) {
                    // read item.getImageUrl()
                    itemImageUrl = item.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // read itemIsSelected ? item.getImageSelectedUrl() : item.getImageUrl()
                itemIsSelectedImage = itemIsSelected ? itemImageSelectedUrl : itemImageUrl;
        }
        // The root listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The icon is given an int resource id, which is 0 when no item is set.
            ImageBindingAdapter.setImage(this.iconView, itemIsSelectedImage);
            TextViewBindingAdapter.setText(this.nameText, itemName);
            this.nameText.setTextColor(itemIsSelectedColor);
        }
    }
    // callback impl
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // callback.onItemClick(item)
        com.welbelor.jdxs.bean.main.MainTabItem item = this.item;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        BillCallback<com.welbelor.jdxs.bean.main.MainTabItem> callback = this.callback;



        // A null callback makes the click do nothing; the item passed on is read now and may be
        // null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.onResult(item);
        }
    }
    // dirty flag
    // flag mapping
    // flag 0 item
    // flag 1 callback
    // flag 2 null
}
