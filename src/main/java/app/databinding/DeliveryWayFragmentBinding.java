/*
 * Binds the delivery way form, a layout of 48 slots that includes a toolbar binding in slot 46.
 * Five setters each store a variable, set their own dirty bit and request a rebind.
 * executeBindings hands the click listener to the toolbar binding when that bit or a full
 * invalidation is pending, then flushes the toolbar's own bindings. The pending check and
 * invalidateAll also forward to the toolbar, and the constructor registers the slot-46 binding as
 * its contained child.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welbelor.jdxs.bean.delivery.DeliveryBean;
import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.delivery_way_fragment. Slot 0 is the root; slots 1 to 47 hold the views and
 * included layouts that DeliveryWayBinding declares, in its constructor's order.
 * Dirty bits: delivery 0x1, consigneeText 0x2, phoneNo 0x4, clickListener 0x8, payType 0x10; invalidateAll sets 0x20.
 */
public class DeliveryWayFragmentBinding extends DeliveryWayBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(48);

  static {
    // Root slot 0 includes R.layout.toolbar, tagged "toolbar". mapBindings uses this entry to
    // place the included layout's binding object in slot 46.
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{46},
        new int[]{R.layout.toolbar});
  }

  /**
   * Starts with all bits set. The constructor's invalidateAll replaces this with 0x20.
   */
  private long mDirtyFlags = -1L;

  public DeliveryWayFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // 48 matches the IncludedLayouts size, so the slots run from 0 to 47.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, null));
  }

  private DeliveryWayFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 47 are cast in the superclass's parameter order. A view of another type at a slot
    // fails with ClassCastException during construction.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (RadioButton) bindings[9]
        , (RadioButton) bindings[10]
        , (RadioButton) bindings[11]
        , (RadioGroup) bindings[12]
        , (ConstraintLayout) bindings[13]
        , (RecyclerView) bindings[14]
        , (ConstraintLayout) bindings[15]
        , (View) bindings[16]
        , (LinearLayout) bindings[17]
        , (LinearLayout) bindings[18]
        , (LinearLayout) bindings[19]
        , (View) bindings[20]
        , (View) bindings[21]
        , (LinearLayout) bindings[22]
        , (LinearLayout) bindings[23]
        , (LinearLayout) bindings[24]
        , (LinearLayout) bindings[25]
        , (LinearLayout) bindings[26]
        , (LinearLayout) bindings[27]
        , (NestedScrollView) bindings[28]
        , (TextView) bindings[29]
        , (LinearLayout) bindings[30]
        , (LinearLayout) bindings[31]
        , (LinearLayout) bindings[32]
        , (LinearLayout) bindings[33]
        , (LinearLayout) bindings[34]
        , (LinearLayout) bindings[35]
        , (LinearLayout) bindings[36]
        , (LinearLayout) bindings[37]
        , (LinearLayout) bindings[38]
        , (LinearLayout) bindings[39]
        , (LinearLayout) bindings[40]
        , (LinearLayout) bindings[41]
        , (LinearLayout) bindings[42]
        , (TextView) bindings[43]
        , (ImageView) bindings[44]
        , (ImageView) bindings[45]
        , (ToolbarBinding) bindings[46]
        , (LinearLayout) bindings[47]
    );
    // Clears each mapped view's tag, which mapBindings has already used to locate it.
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    // Makes this binding the container of the toolbar binding, so the toolbar's rebind requests go
    // through this one.
    setContainedBinding((ToolbarBinding) bindings[46]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setDelivery(DeliveryBean delivery) {
    this.delivery = delivery;
    // Sets bit 0x1. Like the other four setters, it ORs in its bit so earlier pending changes stay
    // marked.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setConsigneeText(String consigneeText) {
    this.consigneeText = consigneeText;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setPhoneNo(String phoneNo) {
    this.phoneNo = phoneNo;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    requestRebind();
  }

  @Override
  public void setPayType(String payType) {
    this.payType = payType;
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
    // 0x28 is clickListener (0x8) or invalidateAll (0x20). For example, after only setPhoneNo the
    // flags are 0x4 and the toolbar listener is left alone.
    if ((dirtyFlags & 0x28L) != 0L) {
      toolbar.setClickListener(clickListener);
    }
    // Runs on every pass, so the toolbar's own pending changes are applied even when this
    // binding's flags were clear.
    executeBindingsOn(toolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // A pending change in the toolbar alone makes this binding report work too.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x20L;
    }
    // Invalidates the toolbar binding before requesting this rebind, so both are fully bound on
    // the next pass.
    toolbar.invalidateAll();
    requestRebind();
  }
}
