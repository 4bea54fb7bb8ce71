/*
 * Binds a category row: its name, click handlers on the row body and the arrow, and the arrow's
 * rotation. Each setter ORs its bit into mDirtyFlags and requests a rebind. executeBindings takes
 * and clears the flags under the lock, then refreshes only the views whose inputs changed. Both
 * click handlers report through the same listener and differ only in the id they pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbelor.jdxs.bean.product.ClassifyBean;
import com.welbelor.jdxs.sc.R;

import listener.ItemActionListener;

/**
 * Binding for R.layout.classify_first_item, a category row. Slot 0 is the root; slots 1 to 4 hold
 * the views that ClassifyFirstItemBinding declares, in its constructor's order. The row tells the
 * listener 0 with its category, the arrow R.id.arrowIcon; the arrow turns down while expanded.
 * Dirty bits: listener 0x1, classify 0x2, expanded 0x4; invalidateAll sets 0x8.
 */
public class ClassifyFirstItemBindingImpl extends ClassifyFirstItemBinding {
  /**
   * -1 until invalidateAll narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public ClassifyFirstItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root and the four views passed on after it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private ClassifyFirstItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root and is also passed on as rootLayout.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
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
  public void setListener(ItemActionListener<ClassifyBean> listener) {
    this.listener = listener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setClassify(ClassifyBean classify) {
    this.classify = classify;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setExpanded(boolean expanded) {
    this.expanded = expanded;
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
    // Copied into finals so the click lambdas capture the values of this pass.
    final ItemActionListener<ClassifyBean> listener = this.listener;
    final ClassifyBean classify = this.classify;
    // 0xb is the listener, classify and invalidate bits. The handlers capture classify, so a new
    // category rebuilds them too, while a change to expanded alone (0x4) leaves them.
    if ((dirtyFlags & 0xbL) != 0L) {
      contentLayout.setOnClickListener(listener == null ? null : v -> listener.onItemClick(0, classify));
      // Passing R.id.arrowIcon instead of 0 lets one listener tell an arrow tap from a tap on the
      // row body.
      arrowIcon.setOnClickListener(listener == null ? null : v -> listener.onItemClick(R.id.arrowIcon, classify));
    }
    // 0xa is the classify bit plus the invalidate bit; a null category clears the name.
    if ((dirtyFlags & 0xaL) != 0L) {
      TextViewBindingAdapter.setText(nameView, classify == null ? null : classify.getName());
    }
    if ((dirtyFlags & 0xcL) != 0L) {
      // 0xc is the expanded bit plus the invalidate bit. For example, setExpanded(true) alone
      // gives flags 0x4, so only this block runs and sets 90 degrees.
      arrowIcon.setRotation(expanded ? 90 : 0);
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
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
}
