/*
 * Drives the transfer list screen: a click listener for the stub binding, the refreshing state of
 * list, and a statistics text in slot 6. Setters mark bits 0x1, 0x2 and 0x4 and request a rebind.
 * executeBindings takes and clears the bits and updates only the matching views. Each group also
 * runs on the 0x8 bit that invalidateAll sets. stub is invalidated, checked for pending work and
 * executed along with this binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.welbelor.jdxs.bean.transfer.TransferStatistic;
import com.welbelor.jdxs.sc.R;

import app.common.util.DecimalUtils;

/**
 * Binding for R.layout.transfer_fragment. Slot 0 is the root; slots 1 to 11 hold the views and
 * included layouts that TransferFragmentBinding declares, in its constructor's order.
 * Slot 6 (tip) shows the statistic. Dirty bits: mListener 0x1, mLoading 0x2, mStatistic 0x4;
 * invalidateAll sets 0x8.
 */
public class TransferFragmentBindingImpl extends TransferFragmentBinding {
  /**
   * Twelve slots: the root plus eleven entries, where slot 8 is filled from the included toolbar
   * layout.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);

  static {
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{8},
        new int[]{R.layout.toolbar});
  }

  /**
   * Private handle on slot 6, the same view the superclass receives; the statistic text is written
   * through it.
   */
  private final TextView mboundView6;
  private long mDirtyFlags = -1L;

  public TransferFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, null));
  }

  private TransferFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (RadioGroup) bindings[2]
        , (RecyclerView) bindings[3]
        , (RadioButton) bindings[4]
        , (SwipeRefreshLayout) bindings[5]
        , (TextView) bindings[6]
        , (RadioButton) bindings[7]
        , (ToolbarBinding) bindings[8]
        , (LinearLayout) bindings[9]
        , (RadioButton) bindings[10]
        , (RadioButton) bindings[11]
    );
    this.mboundView6 = (TextView) bindings[6];
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setContainedBinding((ToolbarBinding) bindings[8]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setListener(View.OnClickListener listener) {
    this.mListener = listener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setLoading(boolean loading) {
    this.mLoading = loading;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setStatistic(TransferStatistic statistic) {
    this.mStatistic = statistic;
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
    // 0x9 is the listener bit 0x1 plus the full-refresh bit 0x8. A null listener is passed on as
    // is.
    if ((dirtyFlags & 0x9L) != 0L) {
      stub.setClickListener(mListener);
    }
    // 0xa is the loading bit 0x2 plus 0x8, so the current mLoading is applied on a full refresh
    // too.
    if ((dirtyFlags & 0xaL) != 0L) {
      list.setRefreshing(mLoading);
    }
    // 0xc is the statistic bit 0x4 plus 0x8. A null statistic clears the text. Otherwise the three
    // quantities are passed to transfer_statistic in the order inputQty, inTransitQty, totalQty.
    if ((dirtyFlags & 0xcL) != 0L) {
      // The totals of the filtered bills: received, in transit and all.
      TextViewBindingAdapter.setText(mboundView6, mStatistic == null ? null
          : getRoot().getResources().getString(R.string.transfer_statistic,
              DecimalUtils.formatQuantity(mStatistic.inputQty),
              DecimalUtils.formatQuantity(mStatistic.inTransitQty),
              DecimalUtils.formatQuantity(mStatistic.totalQty)));
    }
    // Applies stub's pending changes after this binding's own.
    executeBindingsOn(stub);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // A dirty nested binding also counts as pending work for this one.
    if (stub.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    stub.invalidateAll();
    requestRebind();
  }
}
