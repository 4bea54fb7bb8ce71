/*
 * Concrete binding for the settlement detail screen that copies a settlement client bean into
 * seven text views and hands a click listener to the included toolbar. Each setter stores its
 * value, marks a dirty bit under the object lock and requests a rebind. executeBindings later
 * takes and clears the bits, updates only the views whose inputs changed, then lets the toolbar
 * run its own pending work. Pending state and invalidation cover both this binding and the
 * toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.common.util.DecimalUtils;
import com.welbelor.jdxs.bean.settlement.SettlementClientBean;
import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.settlement_detail_fragment. Slot 0 is the root; slots 1 to 4 hold the views
 * and included layouts SettlementDetailBinding declares, in its constructor's order; slots 5 to 11
 * the bill's texts.
 * Dirty bits: client 0x1, clickListener 0x2; invalidateAll sets 0x4.
 */
public class SettlementDetailFragmentBinding extends SettlementDetailBinding {
  /**
   * Describes the one toolbar include so that mapBindings binds it into slot 1 as a child binding
   * rather than a plain view.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);

  static {
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1},
        new int[]{R.layout.toolbar});
  }

  private final TextView customerText;
  private final TextView billNoText;
  private final TextView billDateText;
  private final TextView chargeText;
  private final TextView amountText;
  private final TextView clearingText;
  private final TextView commentText;
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this with the single
   * invalidate bit.
   */
  private long mDirtyFlags = -1L;

  public SettlementDetailFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, null));
  }

  private SettlementDetailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ToolbarBinding) bindings[1]
        , (RecyclerView) bindings[2]
        , (LinearLayout) bindings[3]
        , (RecyclerView) bindings[4]
    );
    this.customerText = (TextView) bindings[5];
    this.billNoText = (TextView) bindings[6];
    this.billDateText = (TextView) bindings[7];
    this.chargeText = (TextView) bindings[8];
    this.amountText = (TextView) bindings[9];
    this.clearingText = (TextView) bindings[10];
    this.commentText = (TextView) bindings[11];
    // Clears the layout tags on the mapped views; the root is tagged with this binding afterwards
    // by setRootTag.
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setContainedBinding(titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setClient(SettlementClientBean client) {
    this.client = client;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking and clearing the bits inside one lock means a setter that runs during the bind
      // marks a fresh bit and gets another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Mask 0x6 is the listener bit 0x2 or the invalidate bit 0x4, so the toolbar receives the
    // listener on the first bind even when it is null.
    if ((dirtyFlags & 0x6L) != 0L) {
      titleBar.setClickListener(clickListener);
    }
    // Mask 0x5 is the client bit 0x1 or the invalidate bit 0x4; with a null client all seven texts
    // are set to null.
    if ((dirtyFlags & 0x5L) != 0L) {
      SettlementClientBean client = this.client;
      TextViewBindingAdapter.setText(customerText, client == null ? null : client.customerName);
      TextViewBindingAdapter.setText(billNoText, client == null ? null : client.billNo);
      TextViewBindingAdapter.setText(billDateText, client == null ? null : client.billDate);
      TextViewBindingAdapter.setText(chargeText, client == null ? null : client.chargeName);
      TextViewBindingAdapter.setText(amountText, client == null ? null : DecimalUtils.formatAmount(client.amount));
      TextViewBindingAdapter.setText(clearingText, client == null ? null : DecimalUtils.formatAmount(client.clearingBillsAmount));
      TextViewBindingAdapter.setText(commentText, client == null ? null : client.comment);
    }
    executeBindingsOn(titleBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return titleBar.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces rather than ORs the bits; 0x4 alone already matches both masks in
      // executeBindings.
      mDirtyFlags = 0x4L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }
}
