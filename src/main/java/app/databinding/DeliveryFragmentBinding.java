package app.databinding;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.sc.R;
import listener.ItemActionListener;

/**
 * Binding for R.layout.delivery_fragment. Slot 0 is the root; slots 1 to 17 hold the views and
 * included layouts that DeliveryBinding declares, in its constructor's order, and slot 18 the
 * delete hint. The page's own names share those views: titleBar is the included title bar
 * (slot 17), searchLayout the pick bar (1), headerLayout the client header (6), recyclerView the
 * list (10), bottomLayout and bottomText the bottom button (14, 16).
 * The client name goes to name, the short supply (address) to money, the remark to sku; showDetail
 * shows the list. The click listener serves the title bar, the pick bar and the bottom button.
 * Dirty bits: deliveryName 0x1, address 0x2, showDetail 0x4, remark 0x8, clickListener 0x10; invalidateAll sets 0x20.
 */
public class DeliveryFragmentBinding extends DeliveryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);

  static {
    sIncludes.setIncludes(0, new String[]{"delivery_title_bar"}, new int[]{17},
        new int[]{R.layout.delivery_title_bar});
  }

  private long mDirtyFlags = -1L;
  private final TextView money;

  public DeliveryFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, null));
  }

  private DeliveryFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (ImageView) bindings[8]
        , (ConstraintLayout) bindings[9]
        , (RecyclerView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (ImageView) bindings[13]
        , (RelativeLayout) bindings[14]
        , (ImageView) bindings[15]
        , (TextView) bindings[16]
        , (ToolbarBinding) bindings[17]
        , (ToolbarBinding) bindings[17]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[6]
        , (RelativeLayout) bindings[14]
        , (TextView) bindings[16]
        , (View) bindings[18]
        , (RecyclerView) bindings[10]
    );
    this.money = (TextView) bindings[12];
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setContainedBinding((ToolbarBinding) bindings[17]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setDeliveryName(String deliveryName) {
    this.deliveryName = deliveryName;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setAddress(String address) {
    this.address = address;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setShowDetail(boolean showDetail) {
    this.showDetail = showDetail;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setRemark(String remark) {
    this.remark = remark;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    requestRebind();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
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
    if ((dirtyFlags & 0x21L) != 0L) {
      TextViewBindingAdapter.setText(name, deliveryName);
    }
    if ((dirtyFlags & 0x22L) != 0L) {
      TextViewBindingAdapter.setText(money, TextUtils.isEmpty(address) ? "" : "欠货数量：" + address);
    }
    if ((dirtyFlags & 0x24L) != 0L) {
      contentLayout.setVisibility(showDetail ? View.VISIBLE : View.INVISIBLE);
    }
    if ((dirtyFlags & 0x28L) != 0L) {
      TextViewBindingAdapter.setText(sku, remark);
    }
    if ((dirtyFlags & 0x30L) != 0L) {
      inventoryBatchToolbar.setClickListener(clickListener);
      bar.setOnClickListener(clickListener);
      rlFoot.setOnClickListener(clickListener);
    }
    executeBindingsOn(inventoryBatchToolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (inventoryBatchToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x20L;
    }
    inventoryBatchToolbar.invalidateAll();
    requestRebind();
  }
}
