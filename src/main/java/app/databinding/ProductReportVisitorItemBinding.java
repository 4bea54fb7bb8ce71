/*
 * Binds one row of the product visitor list, which is either a day header or a single visit.
 * Setters store the row bean or the listener, mark a dirty bit and request a rebind.
 * executeBindings takes and clears the flags under the lock and updates the name and time views
 * only when the bean or a full rebind is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welbelor.jdxs.bean.product.report.visitor.ProductVisitorBean;
import listener.ItemActionListener;

/**
 * Binding for R.layout.product_report_visitor_item. Slot 0 is the root; slots 1 to 7 hold the views and
 * included layouts that ProductVisitorBinding declares, in its constructor's order.
 * Dirty bits: mVisitor 0x1, mLoader 0x2; invalidateAll sets 0x4.
 */
public class ProductReportVisitorItemBinding extends ProductVisitorBinding {
  /**
   * Only stored here; its bit 0x2 falls outside the 0x5 mask, so setting it alone updates no view.
   */
  private ItemActionListener<ProductVisitorBean> mLoader;

  private long mDirtyFlags = -1L;

  public ProductReportVisitorItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
  }

  private ProductReportVisitorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
    );
    // Clears the view tags left by mapBindings before the root gets this binding's tag.
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setVisitor(ProductVisitorBean visitor) {
    this.mVisitor = visitor;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setLoader(ItemActionListener<ProductVisitorBean> loader) {
    this.mLoader = loader;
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
    ProductVisitorBean visitor = mVisitor;
    // 0x5 is visitor (0x1) | full rebind (0x4).
    if ((dirtyFlags & 0x5L) != 0L) {
      // A day header (showType 1) shows its date; a visit shows who and at what time.
      boolean header = visitor != null && visitor.showType == 1;
      // A null bean clears both texts yet leaves tvTime visible, since header is false when there
      // is no bean.
      tvName.setText(visitor == null ? null : header ? visitor.date : visitor.getName());
      tvTime.setText(visitor == null || header ? null : visitor.showVisitTime);
      tvTime.setVisibility(header ? View.GONE : View.VISIBLE);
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
      // Assigns rather than ORs, which drops pending bits; 0x4 is in the 0x5 mask, so the next
      // pass still redraws both views.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
