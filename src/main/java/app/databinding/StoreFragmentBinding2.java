package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welbelor.jdxs.bean.system.StoreBean;
import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.store_fragment. Slot 0 is the root; slots 1 to 9 hold the views and
 * included layouts that StoreFragmentBinding declares, in its constructor's order.
 * Dirty bits: mListener 0x1, mStore 0x2; invalidateAll sets 0x4.
 */
public class StoreFragmentBinding2 extends StoreFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);

  static {
    sIncludes.setIncludes(0, new String[]{"product_create_image_item", "toolbar"}, new int[]{4, 9},
        new int[]{R.layout.product_create_image_item, R.layout.toolbar});
  }

  private long mDirtyFlags = -1L;

  public StoreFragmentBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, null));
  }

  private StoreFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (AddressBarBinding) bindings[4]
        , (NestedScrollView) bindings[5]
        , (LinearLayout) bindings[6]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[8]
        , (ToolbarBinding) bindings[9]
    );
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setContainedBinding((AddressBarBinding) bindings[4]);
    setContainedBinding((ToolbarBinding) bindings[9]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setListener(View.OnClickListener listener) {
    this.mListener = listener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setStore(StoreBean store) {
    this.mStore = store;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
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
    if ((dirtyFlags & 0x5L) != 0L) {
      toolbar.setClickListener(mListener);
    }
    executeBindingsOn(address);
    executeBindingsOn(toolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (address.hasPendingBindings()) {
      return true;
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    address.invalidateAll();
    toolbar.invalidateAll();
    requestRebind();
  }
}
