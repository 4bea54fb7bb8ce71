/*
 * Keeps the shared toolbar's five views in step with its five variables. Each setter stores its
 * value, sets one dirty bit under the lock and asks for a rebind. executeBindings then takes and
 * clears the bits and updates only the views whose own bit, or the full-rebind bit 0x20, is set.
 * The confirm text, right text and right icon are hidden with GONE while their value is empty or
 * null.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for R.layout.toolbar. Dirty bits: title 0x1, clickListener 0x2, confirmText 0x4,
 * rightText 0x8, rightIcon 0x10; invalidateAll sets 0x20.
 */
public class ToolbarBindingImpl extends ToolbarBinding {
  private long mDirtyFlags = -1L;

  public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots: 0 is the root, and 1 to 5 are the back, title, confirm, right-text and right-icon
    // views, in the order the super constructor takes them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (ImageView) bindings[5]
    );
    ((View) bindings[0]).setTag(null);
    // mapBindings found the views by their tags; once the views are held in fields those tags are
    // cleared, and setRootTag marks the root as this binding's.
    this.backView.setTag(null);
    this.titleView.setTag(null);
    this.confirmView.setTag(null);
    this.rightTextView.setTag(null);
    this.rightIconView.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with 0x20, so the first pass runs every branch once.
    invalidateAll();
  }

  @Override
  public void setTitle(String title) {
    this.title = title;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setConfirmText(String confirmText) {
    this.confirmText = confirmText;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setRightText(String rightText) {
    this.rightText = rightText;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    requestRebind();
  }

  @Override
  public void setRightIcon(Drawable rightIcon) {
    this.rightIcon = rightIcon;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Copying and clearing the bits under the lock means a setter that runs during this pass sets
    // fresh bits for the next pass instead of having them wiped here.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    if ((dirtyFlags & 0x21L) != 0L) {
      TextViewBindingAdapter.setText(titleView, title);
    }
    if ((dirtyFlags & 0x22L) != 0L) {
      // One listener serves the back, confirm, right-text and right-icon views, and a null
      // listener clears all four; titleView gets none.
      backView.setOnClickListener(clickListener);
      confirmView.setOnClickListener(clickListener);
      rightTextView.setOnClickListener(clickListener);
      rightIconView.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x24L) != 0L) {
      TextViewBindingAdapter.setText(confirmView, confirmText);
      // Example: setConfirmText("") or null leaves the view GONE, while setConfirmText("OK") shows
      // it; in both cases only the 0x24 branch runs.
      confirmView.setVisibility(TextUtils.isEmpty(confirmText) ? View.GONE : View.VISIBLE);
    }
    if ((dirtyFlags & 0x28L) != 0L) {
      TextViewBindingAdapter.setText(rightTextView, rightText);
      rightTextView.setVisibility(TextUtils.isEmpty(rightText) ? View.GONE : View.VISIBLE);
    }
    if ((dirtyFlags & 0x30L) != 0L) {
      ImageViewBindingAdapter.setImageDrawable(rightIconView, rightIcon);
      rightIconView.setVisibility(rightIcon == null ? View.GONE : View.VISIBLE);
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
      // Assigns rather than ORs, because 0x20 on its own is in every mask and already forces every
      // view to rebind.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }
}
