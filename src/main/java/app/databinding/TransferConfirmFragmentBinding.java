/*
 * Turns a transfer bill into the detail screen's header, total, toolbar title and button states,
 * and forwards one click listener to the included toolbar and the receive button. Setters set
 * dirty bits. executeBindings takes those bits and writes this layout's views. It pushes the
 * title, right text and listener into the toolbar binding through its setters, then runs that
 * binding's pending work in the same pass. hasPendingBindings and invalidateAll also reach into
 * the toolbar.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.sc.R;

import transfer.TransferStatus;

/**
 * Binding for R.layout.transfer_confirm_fragment. Slot 0 is the root; slots 1 to 5 the header,
 * total, product list, empty text and receive button; slot 6 the included toolbar. A draft (2) is
 * titled as one; only a transfer in transit (3) offers sending back (rightTV) and receiving.
 * Dirty bits: bill 0x1, clickListener 0x2, hasProducts 0x4; invalidateAll sets 0x8.
 */
public class TransferConfirmFragmentBinding extends TransferConfirmBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);

  static {
    // Layout index 0, the root, includes R.layout.toolbar under the tag "toolbar", and that
    // binding goes into slot 6.
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{6},
        new int[]{R.layout.toolbar});
  }

  private long mDirtyFlags = -1L;

  public TransferConfirmFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
  }

  private TransferConfirmFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (ToolbarBinding) bindings[6]
    );
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    // Marks the toolbar binding as contained in this one, so the toolbar's rebind requests go
    // through this binding.
    setContainedBinding((ToolbarBinding) bindings[6]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setBill(BillBean bill) {
    this.mBill = bill;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setHasProducts(boolean hasProducts) {
    this.mHasProducts = hasProducts;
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
    Resources res = getRoot().getResources();
    if ((dirtyFlags & 0x9L) != 0L) {
      // Example: a bill in transit gets the send-back right text and a visible receive button. A
      // draft gets the draft title, a null right text that the toolbar hides, and a hidden button.
      // A null bill takes the bills_type_transfer title and clears both texts.
      boolean inTransit = mBill != null && mBill.status == TransferStatus.IN_TRANSIT;
      titleView.setTitle(res.getString(mBill != null && mBill.status == TransferStatus.DRAFT
          ? R.string.transfer_draft : R.string.bills_type_transfer));
      titleView.setRightText(inTransit ? res.getString(R.string.transfer_send_back) : null);
      submitButTV.setVisibility(inTransit ? View.VISIBLE : View.GONE);
      String info = null;
      String total = null;
      if (mBill != null) {
        // text() turns null fields into "", since getString would otherwise format them as "null";
        // the total goes through the same helper.
        info = res.getString(R.string.transfer_info, text(mBill.getBillNo()), text(mBill.getBillDate()),
            text(mBill.getWarehouseName()), text(mBill.getInputWarehouseName()), text(mBill.handler),
            TransferStatus.getName(mBill.status), text(mBill.getComment()));
        total = res.getString(R.string.transfer_total_quantity, text(mBill.totalQuantity));
      }
      TextViewBindingAdapter.setText(infoTV, info);
      TextViewBindingAdapter.setText(totalTV, total);
    }
    if ((dirtyFlags & 0xaL) != 0L) {
      // The toolbar spreads this listener to its back, confirm, right-text and right-icon views,
      // so the listener gets clicks from all of them as well as from submitButTV.
      titleView.setClickListener(mClickListener);
      submitButTV.setOnClickListener(mClickListener);
    }
    if ((dirtyFlags & 0xcL) != 0L) {
      emptyTV.setVisibility(mHasProducts ? View.GONE : View.VISIBLE);
    }
    // Runs the toolbar's bindings now, so the values set above reach its views in this same pass.
    executeBindingsOn(titleView);
  }

  private static String text(String value) {
    return value == null ? "" : value;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the included toolbar also counts as pending here.
    return titleView.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    // Also invalidates the toolbar, so a full rebind here redraws it too.
    titleView.invalidateAll();
    requestRebind();
  }
}
