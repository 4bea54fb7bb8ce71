/*
 * Binds the warehouse bill detail screen: in, out and stock totals, an empty-state text, and one
 * click listener for the back icon and the date range. Setters go through dirty(), which ORs a bit
 * under the lock and requests a rebind. executeBindings does not read which bits are set and
 * rewrites all the bound views on each pass, so any setter call or invalidateAll refreshes them
 * all.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.jdxs.bean.warehouse.detail.WarehouseBillDetailTotalBean;
import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.warehouse_bill_detail_fragment. Slots: 0 root, 1 backIV, 2 dateRangeView
 * (rightSmallTV), 3 inQtyTV, 4 outQtyTV, 5 stockTV, 6 refreshLayout, 7 recyclerView, 8 emptyTV.
 * Dirty bits: total 0x1, hasItems 0x2, listener 0x4; invalidateAll sets 0x8.
 */
public class WarehouseBillDetailFragmentBinding extends ViewDataBinding {
  public final ImageView backIV;
  public final TextView dateRangeView;
  public final TextView inQtyTV;
  public final TextView outQtyTV;
  public final TextView stockTV;
  public final SwipeRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;
  public final TextView emptyTV;

  protected WarehouseBillDetailTotalBean mTotal;
  protected boolean mHasItems;
  protected View.OnClickListener mListener;
  /**
   * Holds -1 until the constructor's invalidateAll sets it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public WarehouseBillDetailFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root plus eight views, with no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
  }

  private WarehouseBillDetailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    backIV = (ImageView) bindings[1];
    dateRangeView = (TextView) bindings[2];
    inQtyTV = (TextView) bindings[3];
    outQtyTV = (TextView) bindings[4];
    stockTV = (TextView) bindings[5];
    refreshLayout = (SwipeRefreshLayout) bindings[6];
    recyclerView = (RecyclerView) bindings[7];
    emptyTV = (TextView) bindings[8];
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Inflation goes through DataBindingUtil, which creates the binding registered for this layout.
   */
  public static WarehouseBillDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.warehouse_bill_detail_fragment, parent, attachToParent);
  }

  /**
   * Shared by the three setters: the bit is set inside the lock, and requestRebind is called after
   * the lock is released.
   */
  private void dirty(long bit) {
    synchronized (this) {
      mDirtyFlags |= bit;
    }
    requestRebind();
  }

  public void setTotal(WarehouseBillDetailTotalBean total) {
    mTotal = total;
    dirty(0x1L);
  }

  public void setHasItems(boolean hasItems) {
    mHasItems = hasItems;
    dirty(0x2L);
  }

  public void setListener(View.OnClickListener listener) {
    mListener = listener;
    dirty(0x4L);
  }

  @Override
  protected void executeBindings() {
    // The flags are reset without being read, because every view below is written on each pass.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    WarehouseBillDetailTotalBean total = mTotal;
    // A null total or a null field shows "0". For example, a total whose inQty is null gives
    // warehouse_in_qty formatted with "0".
    inQtyTV.setText(root().getString(R.string.warehouse_in_qty, total == null || total.inQty == null ? "0" : total.inQty));
    outQtyTV.setText(root().getString(R.string.warehouse_out_qty, total == null || total.outQty == null ? "0" : total.outQty));
    stockTV.setText(root().getString(R.string.warehouse_stock, total == null || total.stock == null ? "0" : total.stock));
    // mHasItems is false until setHasItems(true), and while false the empty text is visible; true
    // hides it with GONE.
    emptyTV.setVisibility(mHasItems ? View.GONE : View.VISIBLE);
    // Both views get the same listener, and a null listener clears their clicks.
    backIV.setOnClickListener(mListener);
    dateRangeView.setOnClickListener(mListener);
  }

  /**
   * The root view's Resources, used by the three quantity strings.
   */
  private android.content.res.Resources root() {
    return getRoot().getResources();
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
