/*
 * Binds one function tile: a FunctionBean supplies the name text and icon, and a tap on the whole
 * row goes to an ItemActionListener. Each setter stores its value, ORs its own dirty bit and
 * requests a rebind. executeBindings copies and clears the bits under the lock, then refreshes
 * only the views whose inputs changed. invalidateAll sets 0x4, which both masks contain, so a full
 * invalidation forces both blocks to run.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import listener.ItemActionListener;
import com.welbelor.jdxs.bean.function.FunctionBean;

/**
 * Binding for R.layout.function_item. Slot 0 is the root; slots 1 to 2 hold the views and
 * included layouts that FunctionItemBinding declares, in its constructor's order.
 * Dirty bits: functionCallback 0x1, function 0x2; invalidateAll sets 0x4.
 */
public class FunctionItemBindingImpl extends FunctionItemBinding {
  /**
   * Set to -1 so a pass is pending before the constructor's invalidateAll replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public FunctionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private FunctionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
    );
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setFunctionCallback(ItemActionListener<FunctionBean> functionCallback) {
    this.functionCallback = functionCallback;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setFunction(FunctionBean function) {
    this.function = function;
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
    FunctionBean function = this.function;
    // 0x5 is the callback bit plus the invalidateAll bit, so the listener is reattached on a new
    // callback or a full rebind but not when only the function changes.
    if ((dirtyFlags & 0x5L) != 0L) {
      // The lambda reads functionCallback and this.function when tapped, not when bound, so a tap
      // uses the latest values. The position is always passed as 0, and with a null callback a tap
      // does nothing.
      getRoot().setOnClickListener(v -> {
        if (functionCallback != null) {
          functionCallback.onItemClick(0, this.function);
        }
      });
    }
    // 0x6 is the function bit plus invalidateAll; a null function clears the name text.
    if ((dirtyFlags & 0x6L) != 0L) {
      TextViewBindingAdapter.setText(nameText, function == null ? null : function.name);
      // With no function, or an image id of 0, the icon is cleared instead of passing 0 to
      // setImageResource.
      if (function != null && function.image != 0) {
        iconImage.setImageResource(function.image);
      } else {
        iconImage.setImageDrawable(null);
      }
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
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
