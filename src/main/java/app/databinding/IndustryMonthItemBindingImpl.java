/*
 * Holds an IndustryMonthBean for one month row and tracks its dirty state. The setter marks bit
 * 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings only resets the flags,
 * which makes hasPendingBindings return false afterwards.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welbelor.jdxs.bean.industry.IndustryMonthBean;

/**
 * Binding for R.layout.industry_month_item. Slot 0 is the root; slots 1 to 0 hold the views and
 * included layouts that IndustryMonthItemBinding declares, in its constructor's order.
 * Dirty bits: monthBean 0x1; invalidateAll sets 0x2.
 */
public class IndustryMonthItemBindingImpl extends IndustryMonthItemBinding {
  /**
   * Set to -1, so a pass is pending until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public IndustryMonthItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // A count of 1 maps only the root, and the superclass takes no view slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private IndustryMonthItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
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
  public void setMonthBean(IndustryMonthBean monthBean) {
    // monthBean is an inherited field; the bit set below is all that records the change.
    this.monthBean = monthBean;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
