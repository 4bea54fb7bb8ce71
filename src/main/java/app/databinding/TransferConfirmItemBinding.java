package app.databinding;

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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welbelor.jdxs.bean.bill.product.BillProduct;
import listener.ItemActionListener;
import transfer.confirm.TransferSkuAdapter;

/**
 * Binding for R.layout.transfer_confirm_item. Slot 0 is the root; slots 1 to 29 hold the views and
 * included layouts that BillProductDetailBinding2 declares, in its constructor's order.
 * Dirty bits: sortType 0x1, viewMode 0x2, filter 0x4, product 0x8, productHolder 0x10, selected 0x20, editable 0x40, expanded 0x80; invalidateAll sets 0x100.
 */
public class TransferConfirmItemBinding extends BillProductDetailBinding2 {
  private long mDirtyFlags = -1L;

  public TransferConfirmItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, null));
  }

  private TransferConfirmItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (ImageView) bindings[10]
        , (ImageView) bindings[11]
        , (ImageView) bindings[12]
        , (TextView) bindings[13]
        , (ImageView) bindings[14]
        , (TextView) bindings[15]
        , (LinearLayout) bindings[16]
        , (RecyclerView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (EditText) bindings[20]
        , (LinearLayout) bindings[21]
        , (ImageView) bindings[22]
        , (NestedScrollView) bindings[23]
        , (EditText) bindings[24]
        , (TextView) bindings[25]
        , (ImageView) bindings[26]
        , (TextView) bindings[27]
        , (TextView) bindings[28]
        , (TextView) bindings[29]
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
  public void setSortType(int sortType) {
    this.sortType = sortType;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setViewMode(int viewMode) {
    this.viewMode = viewMode;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setFilter(TransferSkuAdapter filter) {
    this.filter = filter;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setProduct(BillProduct product) {
    this.product = product;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    requestRebind();
  }

  @Override
  public void setProductHolder(ItemActionListener<BillProduct> productHolder) {
    this.productHolder = productHolder;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    requestRebind();
  }

  @Override
  public void setSelected(boolean selected) {
    this.selected = selected;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    requestRebind();
  }

  @Override
  public void setEditable(boolean editable) {
    this.editable = editable;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    requestRebind();
  }

  @Override
  public void setExpanded(boolean expanded) {
    this.expanded = expanded;
    synchronized (this) {
      mDirtyFlags |= 0x80L;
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
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }
}
