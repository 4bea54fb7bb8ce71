/*
 * Binds one row of the more menu to a MenuItem and an item listener. Each setter stores its value,
 * sets its bit under the lock and requests a rebind. executeBindings draws the item's icon and
 * title and installs the row's click handler, which forwards the current item.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.menu.MenuItem;
import listener.ItemActionListener;

/**
 * Binding for R.layout.more_tab_item: one menu entry (icon and title of item); a tap on the row
 * tells listener (id 0, the row itself).
 * Dirty bits: mItem 0x1, mListener 0x2; invalidateAll sets 0x4.
 */
public class MoreTabItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final TextView titleTV;

  @Nullable
  private MenuItem mItem;

  @Nullable
  private ItemActionListener<MenuItem> mListener;

  private long mDirtyFlags = -1L;

  public MoreTabItemBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root, then iconIV in slot 1 and titleTV in slot 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private MoreTabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.iconIV = (ImageView) bindings[1];
    this.titleTV = (TextView) bindings[2];
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    invalidateAll();
  }

  public void setItem(@Nullable MenuItem item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Nullable
  public MenuItem getItem() {
    return mItem;
  }

  public void setListener(@Nullable ItemActionListener<MenuItem> listener) {
    this.mListener = listener;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Nullable
  public ItemActionListener<MenuItem> getListener() {
    return mListener;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Copied into finals so the click lambda keeps this pass's listener and item, even if a setter
    // changes the fields later.
    final MenuItem item = mItem;
    final ItemActionListener<MenuItem> listener = mListener;
    // 0x5 is the item or a full invalidation. A null item leaves the previous icon and title on
    // screen.
    if ((dirtyFlags & 0x5L) != 0L && item != null) {
      iconIV.setImageResource(item.getIcon());
      titleTV.setText(item.getTitle());
    }
    // Reads both values, so any bit reruns it. When either the listener or the item is null, the
    // row's click handler is removed.
    if ((dirtyFlags & 0x7L) != 0L) {
      getRoot().setOnClickListener(listener == null || item == null ? null
          : v -> listener.onItemClick(0, item));
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of OR-ing. 0x4 matches both masks, so nothing set before is lost.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
