/*
 * Binds the more screen. A click listener goes to its top and menu blocks, a version string into
 * the top block, two user fields into the menu block, and a count-and-amount line per bill type
 * into the bottom block. Each setter stores its value, sets its bit under the lock and requests a
 * rebind. executeBindings takes and clears the bits and updates only the views whose inputs
 * changed. With no included layouts, pending state is this binding's own bits alone.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welbelor.jdxs.bean.main.BillTotalBean;
import com.welbelor.jdxs.database.entity.UserEntity;
import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.more_fragment. Slot 0 is the root; slots 1 to 8 hold the views and
 * included layouts that MoreFragmentBinding declares, in its constructor's order.
 * The bill totals fill layoutBottom's rows.
 * Dirty bits: mOnClickListener 0x1, mVersion 0x2, mBillTotal 0x4, mUser 0x8; invalidateAll sets 0x10.
 */
public class MoreFragmentBindingImpl extends MoreFragmentBinding {
  private long mDirtyFlags = -1L;

  public MoreFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root plus the eight views the super constructor takes. No layouts are
    // included.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
  }

  private MoreFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (ImageView) bindings[4]
        , (RecyclerView) bindings[5]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[8]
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
  public void setOnClickListener(View.OnClickListener onClickListener) {
    this.mOnClickListener = onClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setVersion(String version) {
    this.mVersion = version;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setBillTotal(BillTotalBean billTotal) {
    this.mBillTotal = billTotal;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setUser(UserEntity user) {
    this.mUser = user;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The bits are taken and zeroed together, so a setter racing the pass leaves its bit for the
    // next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // 0x11 is the listener or a full invalidation. The same listener serves both blocks, so it has
    // to tell the views apart by the View it receives.
    if ((dirtyFlags & 0x11L) != 0L) {
      layoutTop.setOnClickListener(mOnClickListener);
      layoutMenu.setOnClickListener(mOnClickListener);
    }
    // storeNameTV is looked up inside layoutTop on each pass where the version or everything
    // changed, and it shows the version string.
    if ((dirtyFlags & 0x12L) != 0L) {
      ((TextView) layoutTop.findViewById(R.id.storeNameTV)).setText(mVersion);
    }
    // A null user clears both texts instead of leaving old names behind.
    if ((dirtyFlags & 0x18L) != 0L) {
      UserEntity user = mUser;
      ((TextView) layoutMenu.findViewById(R.id.userNameTV)).setText(user == null ? null : user.getUserName());
      ((TextView) layoutMenu.findViewById(R.id.accountTV)).setText(user == null ? null : user.getName());
    }
    // 0x14 is the total or a full invalidation. While the total is null, the eight rows keep
    // whatever they showed before.
    if ((dirtyFlags & 0x14L) != 0L && mBillTotal != null) {
      BillTotalBean t = mBillTotal;
      showTotal(R.id.saleTotalTV, R.string.bills_type_sale, t.getSaleCount(), t.getSaleAmount());
      showTotal(R.id.saleBackTotalTV, R.string.bills_type_sale_back, t.getSaleBackCount(), t.getSaleBackAmount());
      showTotal(R.id.saleOrderTotalTV, R.string.bills_type_sale_order, t.getSaleOrderCount(), t.getSaleOrderAmount());
      showTotal(R.id.buyTotalTV, R.string.bills_type_buy, t.getBuyCount(), t.getBuyAmount());
      showTotal(R.id.buyBackTotalTV, R.string.bills_type_buy_back, t.getBuyBackCount(), t.getBuyBackAmount());
      showTotal(R.id.transferTotalTV, R.string.bills_type_transfer, t.getTransferCount(), t.getTransferAmount());
      showTotal(R.id.receiptTotalTV, R.string.bills_type_get_money, t.getReceiptCount(), t.getReceiptAmount());
      showTotal(R.id.paymentTotalTV, R.string.bills_type_pay_money, t.getPaymentCount(), t.getPaymentAmount());
    }
  }

  /**
   * Formats more_bill_total with three arguments in this order: the localized bill-type name, the
   * count and the amount string. For example, a sale count of 3 passes the bills_type_sale text, 3
   * and the sale amount. The format string decides how they appear.
   */
  private void showTotal(int viewId, int nameId, int count, String amount) {
    android.content.Context c = getRoot().getContext();
    ((TextView) layoutBottom.findViewById(viewId)).setText(c.getString(R.string.more_bill_total, c.getString(nameId), count, amount));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // No contained bindings exist, so only this binding's bits count.
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 falls inside every mask in executeBindings, so one pass after this refreshes every
      // block. The bill rows are the exception: they still need a non-null total.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }
}
