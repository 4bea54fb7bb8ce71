/*
 * Binds the bill product screen from eight variables, each with its own dirty bit; invalidateAll
 * sets bit 0x100. Four of them, the remark and tax switches, the editable flag and the maximum
 * count, are stored in fields of this class. Each setter stores its value, ORs in its bit under
 * the lock and requests a rebind. executeBindings snapshots and clears the word, then applies
 * remark and tax visibility whenever its own bit or 0x100 is set. Those two visibilities are the
 * only view changes made here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welbelor.jdxs.bean.bill.product.BillProduct;
import listener.ItemActionListener;
import model.SkuSet;

/**
 * Binding for R.layout.bill_product_fragment. Slot 0 is the root; slots 1 to 24 hold the views and
 * included layouts that BillProductFragmentBinding declares, in its constructor's order.
 * Dirty bits: productCallback 0x1, product 0x2, sku 0x4, selectedPosition 0x8, mShowRemark 0x10, mShowTax 0x20, mEditable 0x40, mMaxCount 0x80; invalidateAll sets 0x100.
 */
public class BillProductFragmentBindingImpl extends BillProductFragmentBinding {
  /**
   * The base class has no field for this value, so it is kept here. It is read only in
   * executeBindings.
   */
  private boolean mShowRemark;

  private boolean mShowTax;

  private boolean mEditable;

  private int mMaxCount;

  /**
   * All bits start set, so the binding reports pending work until the first pass.
   */
  private long mDirtyFlags = -1L;

  public BillProductFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, null));
  }

  private BillProductFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments are positional. Slot 2 becomes infoLayout in the base class, while slot 3, the
    // tip views and deleteImage are passed in but not kept.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (ImageView) bindings[8]
        , (TextView) bindings[9]
        , (LinearLayout) bindings[10]
        , (View) bindings[11]
        , (RecyclerView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (LinearLayout) bindings[19]
        , (NestedScrollView) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[22]
        , (TextView) bindings[23]
        , (TextView) bindings[24]
    );
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    // Sets 0x100, which both visibility masks include, so the first pass applies the remark and
    // tax states.
    invalidateAll();
  }

  @Override
  public void setProductCallback(ItemActionListener<BillProduct> productCallback) {
    this.productCallback = productCallback;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setProduct(BillProduct product) {
    this.product = product;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setSku(SkuSet sku) {
    this.sku = sku;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setSelectedPosition(int selectedPosition) {
    this.selectedPosition = selectedPosition;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    requestRebind();
  }

  /**
   * With no call, mShowRemark stays false, and the first pass hides remarkText.
   */
  @Override
  public void setShowRemark(boolean showRemark) {
    this.mShowRemark = showRemark;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    requestRebind();
  }

  @Override
  public void setShowTax(boolean showTax) {
    this.mShowTax = showTax;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    requestRebind();
  }

  @Override
  public void setEditable(boolean editable) {
    this.mEditable = editable;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    requestRebind();
  }

  @Override
  public void setMaxCount(int maxCount) {
    this.mMaxCount = maxCount;
    synchronized (this) {
      mDirtyFlags |= 0x80L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Reading and clearing together under the lock means a setter that runs mid-pass leaves its
    // bit for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Mask 0x110 is the remark bit 0x10 plus 0x100. Example: setShowTax(false) sets only 0x20, so
    // this test fails, remarkText is untouched and the next test hides taxText.
    if ((dirtyFlags & 0x110L) != 0L) {
      remarkText.setVisibility(mShowRemark ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x120L) != 0L) {
      taxText.setVisibility(mShowTax ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  /**
   * Overwrites pending bits with 0x100. Nothing is lost, because every mask tested includes 0x100.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }
}
