/*
 * Binds a dialog layout with a list view and a close image, and wires the close image to dismiss
 * whichever Dialog was last passed to setDialog. setDialog stores the dialog, sets bit 0x1 and
 * requests a rebind. executeBindings then replaces the close listener.
 */
package app.databinding;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.dialog_function: the shortcut grid and the button that closes the sheet.
 * Dirty bits: dialog 0x1; invalidateAll sets 0x2.
 */
public class DialogFunctionBinding extends ViewDataBinding {
  public final RecyclerView functionRV;

  public final ImageView closeImage;

  protected Dialog dialog;

  /**
   * Starts with all bits set. The constructor's invalidateAll replaces this with 0x2.
   */
  private long mDirtyFlags = -1L;

  public DialogFunctionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private DialogFunctionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // This class assigns its own view fields: slot 1 is the list and slot 2 is the close image.
    this.functionRV = (RecyclerView) bindings[1];
    this.closeImage = (ImageView) bindings[2];
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    invalidateAll();
  }

  /**
   * The sheet the close button dismisses.
   */
  public void setDialog(Dialog dialog) {
    this.dialog = dialog;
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
    // Copied into a local so the lambda captures the dialog current at binding time. A later
    // setDialog triggers a rebind that installs a new lambda.
    Dialog dialog = this.dialog;
    if ((dirtyFlags & 0x3L) != 0L) {
      // Mask 0x3 is dialog or invalidateAll. With no dialog the listener is removed, so tapping
      // close does nothing.
      closeImage.setOnClickListener(dialog == null ? null : v -> dialog.dismiss());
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
