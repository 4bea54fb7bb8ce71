/*
 * Binds the stock-take search filter screen: an included toolbar, date and warehouse rows, a
 * status radio group, and reset and confirm buttons. One click listener is shared by the toolbar
 * and four views, and it is pushed on the listener bit or a full invalidation. The date range and
 * warehouse texts are rebuilt from the stored params on each pass, and the toolbar's own pass runs
 * last.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.inventory.InventoryParams;
import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.inventory_filter_fragment. Slots: 0 root, 1 titleBar (included toolbar),
 * 2 dateLL, 3 warehouseLL, 4 statusRG, 5 resetView, 6 confirmView.
 * Dirty bits: clickListener 0x1, params 0x2; invalidateAll sets 0x4.
 */
public class InventoryFilterFragmentBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
  }

  public final ToolbarBinding titleBar;
  public final TextView dateLL;
  public final TextView warehouseLL;
  public final RadioGroup statusRG;
  public final TextView resetView;
  public final TextView confirmView;
  protected View.OnClickListener mClickListener;
  protected InventoryParams mParams;
  /**
   * All bits set until invalidateAll in the constructor replaces them with 0x4.
   */
  private long mDirtyFlags = -1L;

  public InventoryFilterFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
  }

  private InventoryFilterFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    titleBar = (ToolbarBinding) bindings[1];
    dateLL = (TextView) bindings[2];
    warehouseLL = (TextView) bindings[3];
    statusRG = (RadioGroup) bindings[4];
    resetView = (TextView) bindings[5];
    confirmView = (TextView) bindings[6];
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    // Registers the included toolbar as a child binding so it follows this binding's lifecycle
    // owner.
    setContainedBinding(titleBar);
    setRootTag(root);
    invalidateAll();
  }

  private void dirty(long bit) {
    synchronized (this) {
      mDirtyFlags |= bit;
    }
    requestRebind();
  }

  public void setClickListener(View.OnClickListener clickListener) {
    mClickListener = clickListener;
    dirty(0x1L);
  }

  public void setParams(InventoryParams params) {
    mParams = params;
    dirty(0x2L);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    View.OnClickListener listener = mClickListener;
    // 0x5 covers the listener bit and the invalidateAll bit. The same listener goes to the toolbar
    // and all four clickable views, so a null listener removes it from all of them.
    if ((dirtyFlags & 0x5L) != 0L) {
      titleBar.setClickListener(listener);
      dateLL.setOnClickListener(listener);
      warehouseLL.setOnClickListener(listener);
      resetView.setOnClickListener(listener);
      confirmView.setOnClickListener(listener);
    }
    if ((dirtyFlags & 0x4L) != 0L) {
      // The fixed title is set only on a full invalidation.
      titleBar.setTitle(getRoot().getResources().getString(R.string.search_filter));
    }
    InventoryParams params = mParams;
    // A null params leaves both texts as they were.
    if (params != null) {
      dateLL.setText(getRoot().getResources().getString(R.string.inventory_filter_date, params.dateBegin, params.dateEnd));
      // A null warehouse name shows the inventory_status_all text in its place.
      warehouseLL.setText(getRoot().getResources().getString(R.string.inventory_filter_warehouse,
          params.warehouseName == null ? getRoot().getResources().getString(R.string.inventory_status_all) : params.warehouseName));
    }
    // The toolbar applies the listener and title handed to it above in this same pass.
    executeBindingsOn(titleBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the included toolbar also makes this binding pending.
    return titleBar.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    // The toolbar reruns all its bindings once this binding's pass reaches executeBindingsOn.
    titleBar.invalidateAll();
    requestRebind();
  }
}
