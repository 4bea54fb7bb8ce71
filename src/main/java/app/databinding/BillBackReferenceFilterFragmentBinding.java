/*
 * Forwards one click listener to the included toolbar and to child views found in the filter and
 * button rows, and copies a BackReferenceParams' dates and product name into text views. Each
 * setter stores its value, marks a dirty bit and requests a rebind. executeBindings takes and
 * clears the flags under the lock, applies each group whose own bit or the full-rebind bit is set,
 * then runs the toolbar's pass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welbelor.jdxs.bean.bill.back.BackReferenceParams;
import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.bill_back_reference_filter_fragment. Slot 0 is the root; slots 1 to 7 hold the views and
 * included layouts that BillBackReferenceFilterBinding declares, in its constructor's order.
 * Dirty bits: clickListener 0x1, params 0x2; invalidateAll sets 0x4.
 */
public class BillBackReferenceFilterFragmentBinding extends BillBackReferenceFilterBinding {
  /**
   * The include table has eight entries to match the eight slots given to mapBindings. Entry 0,
   * the root, holds the toolbar include at slot 7.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

  static {
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{7},
        new int[]{R.layout.toolbar});
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true before the first pass.
   */
  private long mDirtyFlags = -1L;

  public BillBackReferenceFilterFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
  }

  private BillBackReferenceFilterFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[6]
        , (ToolbarBinding) bindings[7]
    );
    // Slot 7 holds a ToolbarBinding rather than a View, so the instanceof check skips it while
    // each view slot has its tag cleared.
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setContainedBinding((ToolbarBinding) bindings[7]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setParams(BackReferenceParams params) {
    this.params = params;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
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
    // 0x5 is the listener bit 0x1 plus the full-rebind bit 0x4. A null listener is passed on as
    // well.
    if ((dirtyFlags & 0x5L) != 0L) {
      toolbarBinding.setClickListener(clickListener);
      filterLayout.findViewById(R.id.timeLL).setOnClickListener(clickListener);
      filterLayout.findViewById(R.id.productLL).setOnClickListener(clickListener);
      buttonLayout.findViewById(R.id.resetTV).setOnClickListener(clickListener);
      buttonLayout.findViewById(R.id.sureTV).setOnClickListener(clickListener);
    }
    // With null params this step is skipped, so the date and product texts keep whatever they
    // showed before.
    if ((dirtyFlags & 0x6L) != 0L && params != null) {
      startDateView.setText(params.dateBegin);
      endDateView.setText(params.dateEnd);
      ((android.widget.TextView) filterLayout.findViewById(R.id.productTV)).setText(params.productName);
    }
    executeBindingsOn(toolbarBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than ORs. 0x4 falls in both masks, so this bit alone reapplies listeners
      // and texts.
      mDirtyFlags = 0x4L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }
}
