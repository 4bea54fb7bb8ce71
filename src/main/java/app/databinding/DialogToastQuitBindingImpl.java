/*
 * Keeps one click listener and attaches it to two of the layout's views when a rebind runs.
 * setClickListener stores the listener, sets bit 0x1 under the lock and requests a rebind.
 * executeBindings takes and clears the flags and attaches the listener again whenever either bit
 * is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_toast_quit. Slot 0 is the root; slots 1 to 8 hold the views and
 * included layouts that DialogToastQuitBinding declares, in its constructor's order.
 * Dirty bits: mClickListener 0x1; invalidateAll sets 0x2.
 */
public class DialogToastQuitBindingImpl extends DialogToastQuitBinding {
  private long mDirtyFlags = -1L;

  public DialogToastQuitBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots hold the root plus the eight views handed to the base constructor, in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
  }

  private DialogToastQuitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (View) bindings[2]
        , (View) bindings[3]
        , (View) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
    );
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    // Narrows the initial all-ones flags to 0x2, so the first pass still runs and installs the
    // listener, which is null until it is set.
    invalidateAll();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Mask 0x3 covers both bits; only left (slot 3) and action (slot 6) receive the listener, and
    // the other views get none here.
    if ((dirtyFlags & 0x3L) != 0L) {
      // "Stay" (leftTV) and "quit" (quitTV).
      left.setOnClickListener(mClickListener);
      action.setOnClickListener(mClickListener);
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
