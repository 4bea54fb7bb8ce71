/*
 * Stores a FansBean and an item action listener in fields inherited from FansItemBinding and
 * records which of them changed in dirty bits. Each setter sets its bit under the lock and
 * requests a rebind. executeBindings only zeroes the flags and writes nothing to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welbelor.jdxs.bean.fans.FansBean;
import listener.ItemActionListener;

/**
 * Binding for R.layout.fans_item. Slot 0 is the root; slots 1 to 5 hold the views and
 * included layouts that FansItemBinding declares, in its constructor's order.
 * Dirty bits: fans 0x1, fansHolder 0x2; invalidateAll sets 0x4.
 */
public class FansItemBindingImpl extends FansItemBinding {
  private long mDirtyFlags = -1L;

  public FansItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots hold the root plus the five views passed to the base constructor, in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private FansItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
    );
    // Null slots fail the instanceof test, so only real views have their binding tags cleared.
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x4, which keeps hasPendingBindings true until the
    // first pass clears it.
    invalidateAll();
  }

  @Override
  public void setFans(FansBean fans) {
    this.fans = fans;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setFansHolder(ItemActionListener<FansBean> fansHolder) {
    this.fansHolder = fansHolder;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // After this, hasPendingBindings returns false until another setter call or invalidateAll.
      mDirtyFlags = 0L;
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
