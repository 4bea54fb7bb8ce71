/*
 * Binds the counting bill screen. Four setters store bill, checked, editable and the click
 * listener, and each marks its bit and requests a rebind. executeBindings clears the bits under
 * the lock and runs only the blocks whose mask meets them, updating the included toolbar
 * (titleBar), the add and scan buttons and the title text. The toolbar is a child binding, so
 * invalidation and each pass reach it too.
 */
package app.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.inventory_create_fragment. Slot 0 is the root; slots 1 to 11 hold the views and
 * included layouts that InventoryCreateFragmentBinding declares, in its constructor's order.
 * Dirty bits: bill 0x1, checked 0x2, editable 0x4, clickListener 0x8; invalidateAll sets 0x10.
 */
public class InventoryCreateFragmentBindingImpl extends InventoryCreateFragmentBinding {
  /**
   * Twelve slots, with the toolbar layout included under the root as slot 11.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);

  static {
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{11},
        new int[]{R.layout.toolbar});
  }

  private long mDirtyFlags = -1L;

  public InventoryCreateFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, null));
  }

  private InventoryCreateFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[2]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[7]
        , (ImageView) bindings[8]
        , (RelativeLayout) bindings[9]
        , (SwipeRefreshLayout) bindings[10]
        , (ToolbarBinding) bindings[11]
    );
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setContainedBinding((ToolbarBinding) bindings[11]);
    setRootTag(root);
    // Sets 0x10, which every block below tests, so the first pass fills all views.
    invalidateAll();
  }

  @Override
  public void setBill(BillBean bill) {
    this.bill = bill;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setChecked(boolean checked) {
    this.checked = checked;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setEditable(boolean editable) {
    this.editable = editable;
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
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // 0x18 means clickListener (0x8) or a full invalidate (0x10). The same listener serves the
    // toolbar and both buttons.
    if ((dirtyFlags & 0x18L) != 0L) {
      titleBar.setClickListener(clickListener);
      addButton.setOnClickListener(clickListener);
      scanIcon.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x10L) != 0L) {
      // The title string is set only on a full invalidate (0x10), because no setter changes it.
      titleBar.setTitle(getRoot().getResources().getString(R.string.inventory_count_title));
    }
    // The warehouse and, once saved, the bill's number.
    if ((dirtyFlags & 0x11L) != 0L) {
      // The ternary binds more loosely than +, so a non-null bill joins both parts. Warehouse
      // "Main" with bill number "B1" gives "Main  B1", a null number gives "Main", and a null bill
      // clears the text.
      titleText.setText(bill == null ? null : (bill.getWarehouseName() == null ? "" : bill.getWarehouseName())
          + (bill.getBillNo() == null ? "" : "  " + bill.getBillNo()));
    }
    // Only a bill still being counted (not merged) is changed and saved.
    if ((dirtyFlags & 0x14L) != 0L) {
      // 0x14 means editable (0x4) or a full invalidate. A read-only bill hides both buttons and
      // passes null as the toolbar's confirm text.
      addButton.setVisibility(editable ? View.VISIBLE : View.GONE);
      scanIcon.setVisibility(editable ? View.VISIBLE : View.GONE);
      titleBar.setConfirmText(editable ? getRoot().getResources().getString(R.string.inventory_save) : null);
    }
    // This comes after the parent blocks, so the toolbar binds the listener, title and confirm
    // text set above in this same pass.
    executeBindingsOn(titleBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigned rather than OR-ed, because 0x10 alone passes every mask above.
      mDirtyFlags = 0x10L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }
}
