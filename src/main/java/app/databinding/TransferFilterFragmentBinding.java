/*
 * Fills the transfer filter screen from a TransferParams and sends every row and button click to
 * one listener. Each setter stores its value, sets a dirty bit under the object's lock and
 * requests a rebind. executeBindings then takes the bits, resets them to zero and refreshes only
 * the groups whose bits are set. The title is written only on the full refresh that invalidateAll
 * starts, and the nested toolbar binding is invalidated and executed together with this one.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbelor.jdxs.bean.transfer.TransferParams;
import com.welbelor.jdxs.sc.R;

import transfer.TransferStatus;

/**
 * Binding for R.layout.transfer_filter_fragment. Slot 0 is the root; slots 1 to 12 the rows, their
 * values and the two buttons, slot 13 the included toolbar. An empty value shows "全部".
 * Dirty bits: clickHandler 0x1, params 0x2; invalidateAll sets 0x4.
 */
public class TransferFilterFragmentBinding extends TransferFilterBinding {
  /**
   * Fourteen slots: the root plus thirteen bound entries, where index 13 is filled from the
   * included toolbar layout rather than a plain view.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);

  static {
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{13},
        new int[]{R.layout.toolbar});
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before any
   * rebind.
   */
  private long mDirtyFlags = -1L;

  public TransferFilterFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, null));
  }

  private TransferFilterFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[8]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (ToolbarBinding) bindings[13]
    );
    // Clears the tags that mapBindings read to locate each view; setRootTag below then tags the
    // root again.
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setContainedBinding((ToolbarBinding) bindings[13]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setClickHandler(View.OnClickListener clickHandler) {
    this.mClickHandler = clickHandler;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setParams(TransferParams params) {
    this.mParams = params;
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
    // Bit 0x4 comes only from invalidateAll, so the title string is loaded on a full refresh and
    // not on every setter call.
    if ((dirtyFlags & 0x4L) != 0L) {
      titleBar.setTitle(getRoot().getResources().getString(R.string.transfer_filter_title));
    }
    // 0x5 is the handler bit 0x1 plus the full-refresh bit 0x4. A new handler or a full refresh
    // rewires the toolbar and the seven rows and buttons, and a null handler clears their clicks.
    if ((dirtyFlags & 0x5L) != 0L) {
      titleBar.setClickListener(mClickHandler);
      timeLL.setOnClickListener(mClickHandler);
      warehouseLL.setOnClickListener(mClickHandler);
      warehouseInLL.setOnClickListener(mClickHandler);
      handlerLL.setOnClickListener(mClickHandler);
      statusLL.setOnClickListener(mClickHandler);
      resetTV.setOnClickListener(mClickHandler);
      sureTV.setOnClickListener(mClickHandler);
    }
    // 0x6 is the params bit 0x2 plus 0x4. With null params all five strings stay null and the
    // texts are cleared. Otherwise each null or empty field falls back through orAll.
    if ((dirtyFlags & 0x6L) != 0L) {
      String time = null;
      String warehouse = null;
      String warehouseIn = null;
      String handler = null;
      String status = null;
      if (mParams != null) {
        // A missing date becomes an empty string. With dateBegin null and dateEnd set, the range
        // format still gets two arguments.
        time = getRoot().getResources().getString(R.string.transfer_filter_range, text(mParams.dateBegin), text(mParams.dateEnd));
        warehouse = orAll(mParams.warehouseName);
        warehouseIn = orAll(mParams.inputWarehouseName);
        handler = orAll(mParams.handlerName);
        // A null status skips TransferStatus.getName and shows the all label.
        status = orAll(mParams.status == null ? null : TransferStatus.getName(mParams.status));
      }
      TextViewBindingAdapter.setText(timeTV, time);
      TextViewBindingAdapter.setText(warehouseTV, warehouse);
      TextViewBindingAdapter.setText(warehouseInTV, warehouseIn);
      TextViewBindingAdapter.setText(handlerTV, handler);
      TextViewBindingAdapter.setText(statusTV, status);
    }
    // Runs after this binding's own groups, so the toolbar's pending title and listener are
    // applied in the same pass.
    executeBindingsOn(titleBar);
  }

  private static String text(String value) {
    return value == null ? "" : value;
  }

  /**
   * Example: null or "" gives the transfer_filter_all string, while "A" stays "A". A string of
   * spaces is not empty, so it is shown as is.
   */
  private String orAll(String value) {
    return value == null || value.isEmpty() ? getRoot().getResources().getString(R.string.transfer_filter_all) : value;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Own flags are clear here, so the result depends only on whether the toolbar has pending
    // work.
    return titleBar.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    // Also marks the toolbar for a full refresh, so both redraw together.
    titleBar.invalidateAll();
    requestRebind();
  }
}
