/*
 * Binds the stock report page's ten views to a ProductStockBean, a click listener and a loading
 * flag. Setters set bits 0x1, 0x2 and 0x4, and invalidateAll sets 0x8. executeBindings fills the
 * stock and open-quantity totals from the bean, taking the big totals while mLoading is true. It
 * also hands the listener to the switchUnit view. Both totals and switchUnit are found by id at
 * bind time, not through a slot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.welbelor.jdxs.bean.product.report.stock.ProductStockBean;
import com.welbelor.jdxs.sc.R;
import app.common.util.ResUtils;
import android.widget.TextView;

/**
 * Binding for R.layout.product_report_storage_fragment. Slot 0 is the root; slots 1 to 10 hold the views and
 * included layouts that ProductReportStorageFragmentBinding declares, in its constructor's order.
 * Dirty bits: mStock 0x1, mListener 0x2, mLoading 0x4; invalidateAll sets 0x8.
 */
public class ProductReportStorageFragmentBindingImpl extends ProductReportStorageFragmentBinding {
  private long mDirtyFlags = -1L;

  public ProductReportStorageFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 11 slots: the root plus the ten views given to the base constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
  }

  private ProductReportStorageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 10 are passed in the order the base constructor declares them.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (RecyclerView) bindings[4]
        , (LinearLayout) bindings[5]
        , (RecyclerView) bindings[6]
        , (NestedScrollView) bindings[7]
        , (SwipeRefreshLayout) bindings[8]
        , (ImageView) bindings[9]
        , (LinearLayout) bindings[10]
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
  public void setStock(ProductStockBean stock) {
    // Each setter ORs its bit under the lock and then requests a rebind.
    this.mStock = stock;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setListener(View.OnClickListener listener) {
    this.mListener = listener;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setLoading(boolean loading) {
    this.mLoading = loading;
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
      // The flags are cleared in the same lock as the copy, so a setter call during this pass is
      // not lost.
      mDirtyFlags = 0L;
    }
    // The totals in the base or (loading: the unit switch) the large unit; switchUnit reports to the listener.
    View root = getRoot();
    // 0xd is 0x1, 0x4 or 0x8. For example, setLoading(true) alone (0x4) rewrites both totals with
    // the big-unit values. A null mStock skips this block and its bits are cleared anyway; the
    // next setStock sets 0x1 again.
    if ((dirtyFlags & 0xdL) != 0L && mStock != null) {
      TextView stockTotal = root.findViewById(R.id.stockTotalTV);
      TextView openQtyTotal = root.findViewById(R.id.openQtyTotalTV);
      stockTotal.setText(ResUtils.getFormattedString(R.string.stock_total,
          mLoading ? mStock.getBigStockTotal() : mStock.getStockTotal()));
      openQtyTotal.setText(ResUtils.getFormattedString(R.string.stock_open_total,
          mLoading ? mStock.getBigOpenQtyTotal() : mStock.getOpenQtyTotal()));
    }
    // 0xa is 0x2 or 0x8, so a new listener or a full invalidate rewires switchUnit.
    if ((dirtyFlags & 0xaL) != 0L) {
      root.findViewById(R.id.switchUnit).setOnClickListener(mListener);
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
      // 0x8 replaces the earlier bits and triggers both branches of executeBindings.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
}
