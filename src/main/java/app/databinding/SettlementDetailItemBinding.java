package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welbelor.jdxs.bean.settlement.SettlementClientBillBean;
import listener.ItemActionListener;

/**
 * Binding for R.layout.settlement_detail_item. Slot 0 is the root; slots 1 to 4 hold the views and
 * included layouts that SettlementClientBillItemBinding declares, in its constructor's order.
 * Dirty bits: settlementBill 0x1, billHolder 0x2; invalidateAll sets 0x4.
 */
public class SettlementDetailItemBinding extends SettlementClientBillItemBinding {
  private long mDirtyFlags = -1L;

  public SettlementDetailItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private SettlementDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (ImageView) bindings[4]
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
  public void setSettlementBill(SettlementClientBillBean settlementBill) {
    this.settlementBill = settlementBill;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setBillHolder(ItemActionListener<SettlementClientBillBean> billHolder) {
    this.billHolder = billHolder;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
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
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
