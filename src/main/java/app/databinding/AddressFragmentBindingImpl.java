/*
 * Fills AddressFragmentBinding's nineteen view and toolbar fields from a twenty-slot lookup in
 * which the toolbar layout is included into slot 19. Three variables have setters that mark a
 * dirty bit and request a rebind. executeBindings takes and clears the bits under the lock and
 * acts only on the click listener, handing it to the toolbar binding when its bit or the reset bit
 * is set. It then runs the toolbar's pending bindings in the same pass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welbelor.jdxs.bean.contact.ReceivingAddress;
import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.address_fragment. Slot 0 is the root; slots 1 to 19 hold the views and
 * included layouts that AddressFragmentBinding declares, in its constructor's order.
 * Dirty bits: receivingAddress 0x1, selected 0x2, clickListener 0x4; invalidateAll sets 0x8.
 */
public class AddressFragmentBindingImpl extends AddressFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);

  static {
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{19},
        new int[]{R.layout.toolbar});
  }

  /**
   * Every bit set until the constructor's invalidateAll replaces it with 0x8.
   */
  private long mDirtyFlags = -1L;

  public AddressFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, null));
  }

  private AddressFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[6]
        , (View) bindings[7]
        , (View) bindings[8]
        , (View) bindings[9]
        , (NestedScrollView) bindings[10]
        , (TextView) bindings[11]
        , (EditText) bindings[12]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[16]
        , (ImageView) bindings[17]
        , (EditText) bindings[18]
        , (ToolbarBinding) bindings[19]
    );
    // The tags mapBindings used to find views are cleared; the ToolbarBinding entry is not a View
    // and is skipped.
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setContainedBinding((ToolbarBinding) bindings[19]);
    setRootTag(root);
    // Last, so the first pass has the reset bit and binds the listener even if no setter runs.
    invalidateAll();
  }

  @Override
  public void setReceivingAddress(ReceivingAddress receivingAddress) {
    this.receivingAddress = receivingAddress;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setSelected(boolean selected) {
    this.selected = selected;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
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
    // 0xc covers clickListener (0x4) and reset (0x8); a call to setReceivingAddress or setSelected
    // alone gives 0x1 or 0x2, which this mask does not match.
    if ((dirtyFlags & 0xcL) != 0L) {
      toolbar.setClickListener(clickListener);
    }
    executeBindingsOn(toolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The toolbar is invalidated too, so its own bindings rerun on the next pass.
      mDirtyFlags = 0x8L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }
}
