/*
 * Binds the bill reference fragment's layout, including a toolbar sub-binding, to an empty-state
 * flag, a click listener, a title and a position. Each setter ORs its bit into the shared dirty
 * flags under the lock and requests a rebind. executeBindings updates only the view groups whose
 * bit or the invalidateAll bit 0x10 is set, then flushes the toolbar binding. The position value
 * is stored and flagged, but no view here reads it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.bill_reference_fragment. Slot 0 is the root; slots 1 to 9 hold the views and
 * included layouts that BillReferenceFragmentBinding declares, in its constructor's order.
 * Dirty bits: showEmpty 0x1, clickListener 0x2, position 0x4, title 0x8; invalidateAll sets 0x10.
 */
public class BillReferenceFragmentBindingImpl extends BillReferenceFragmentBinding {
  /**
   * Ten slots; the root in slot 0 includes the toolbar layout, whose binding lands in slot 9.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);

  static {
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{9},
        new int[]{R.layout.toolbar});
  }

  private long mDirtyFlags = -1L;

  public BillReferenceFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills the slot array once, and the private constructor casts each slot to the
    // type the superclass expects.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, null));
  }

  private BillReferenceFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (SwipeRefreshLayout) bindings[7]
        , (TextView) bindings[8]
        , (ToolbarBinding) bindings[9]
    );
    // Tags are cleared only on entries that are Views, so the toolbar binding in slot 9 is
    // skipped.
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    // Links the toolbar binding to this one as a contained binding.
    setContainedBinding((ToolbarBinding) bindings[9]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setShowEmpty(boolean showEmpty) {
    this.showEmpty = showEmpty;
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
  public void setPosition(int position) {
    this.position = position;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setTitle(String title) {
    this.title = title;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flags are snapshotted and cleared together under the lock, so a setter racing with
      // this pass sets fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Mask 0x11 is the showEmpty bit plus full invalidation; after only setTitle the dirty value
    // is 0x8, 0x8 & 0x11 is 0, and visibility is left alone.
    if ((dirtyFlags & 0x11L) != 0L) {
      emptyView.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
    }
    // One listener is shared by the toolbar, the title and the three tab views found inside
    // contentLayout, and a null listener clears all of them.
    if ((dirtyFlags & 0x12L) != 0L) {
      toolbarBinding.setClickListener(clickListener);
      titleView.setOnClickListener(clickListener);
      contentLayout.findViewById(com.welbelor.jdxs.sc.R.id.billTab).setOnClickListener(clickListener);
      contentLayout.findViewById(com.welbelor.jdxs.sc.R.id.moneyTab).setOnClickListener(clickListener);
      contentLayout.findViewById(com.welbelor.jdxs.sc.R.id.quantityTab).setOnClickListener(clickListener);
    }
    // The title goes both to the toolbar binding and to titleView.
    if ((dirtyFlags & 0x18L) != 0L) {
      toolbarBinding.setTitle(title);
      TextViewBindingAdapter.setText(titleView, title);
    }
    // Runs after the toolbar's inputs are set, so its own pending bindings see this pass's values.
    executeBindingsOn(toolbarBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in either this binding or the toolbar counts as pending.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 alone selects every group, because each mask in executeBindings includes it; the
      // toolbar is invalidated as well.
      mDirtyFlags = 0x10L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }
}
