package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.bean.bill.product.BillProduct;

import app.common.util.DecimalUtils;

/**
 * Binding for R.layout.bill_detail_item: one line of a bill, "n. name  quantity unit × price =
 * amount" (with its batch), and the list of its SKUs. Slots: 0 root, 1 lineTV, 2 skuList.
 * Dirty bits: product and position 0x1; invalidateAll sets 0x2.
 */
public class BillDetailItemBinding extends ViewDataBinding {
  public final TextView lineTV;
  public final RecyclerView skuList;

  private BillProduct product;
  private int position;
  private long mDirtyFlags = -1L;

  public BillDetailItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private BillDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    lineTV = (TextView) bindings[1];
    skuList = (RecyclerView) bindings[2];
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    invalidateAll();
  }

  /**
   * The position is the 1-based row number shown before the name.
   */
  public void setProduct(BillProduct product, int position) {
    this.product = product;
    this.position = position;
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
    if (product == null) {
      return;
    }
    lineTV.setText(product.showLine(position, DecimalUtils.formatAmount(product.amount)));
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
