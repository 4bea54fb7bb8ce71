/*
 * Fills the preview binding's view fields from the mapped layout and attaches the stored click
 * listener to the back and right-hand buttons on each rebind. setClickListener and invalidateAll
 * both set a dirty bit and request a rebind. executeBindings then clears the flags and reapplies
 * the listener without testing which bit was set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for R.layout.print_bluetooth_preview_fragment. Slot 0 is the root; slots 1 to 6 hold the
 * views PrintBluetoothPreviewFragmentBinding declares, in its constructor's order.
 * Dirty bits: clickListener 0x1; invalidateAll sets 0x2.
 */
public class PrintBluetoothPreviewFragmentBindingImpl extends PrintBluetoothPreviewFragmentBinding {
  private long mDirtyFlags = -1L;

  public PrintBluetoothPreviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root at index 0 and the six declared views at indexes 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }

  private PrintBluetoothPreviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (ScrollView) bindings[3]
        , (LinearLayout) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
    );
    // Clears the tag of every mapped view, the root included, before setRootTag puts this
    // binding's own tag on the root.
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    // Bit 0x2 makes the first pass attach the listener even if setClickListener is never called,
    // in which case the value is null.
    invalidateAll();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // No mask is tested, so any rebind assigns the same listener to both buttons. A null
    // clickListener removes their click listeners.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    backIV.setOnClickListener(clickListener);
    rightTV.setOnClickListener(clickListener);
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
