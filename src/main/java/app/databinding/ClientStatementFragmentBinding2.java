package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import callback.BillCallback;
import com.welbelor.jdxs.bean.client.ClientBean;
import com.welbelor.jdxs.bean.main.MainTabItem;
import com.welbelor.jdxs.common.view.SupViewPage;
import com.welbelor.jdxs.sc.R;
import java.util.List;

/**
 * Binding for R.layout.client_statement_fragment. Slot 0 is the root; slots 1 to 11 hold the views and
 * included layouts that ClientStatementFragmentBinding declares, in its constructor's order.
 * Dirty bits: client 0x1, index 0x2, tabSelector 0x4, tabItems 0x8, onClickListener 0x10; invalidateAll sets 0x20.
 */
public class ClientStatementFragmentBinding2 extends ClientStatementFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);

  static {
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{11},
        new int[]{R.layout.toolbar});
  }

  private long mDirtyFlags = -1L;

  public ClientStatementFragmentBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, null));
  }

  private ClientStatementFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (View) bindings[3]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (SupViewPage) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (ToolbarBinding) bindings[11]
    );
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setContainedBinding((ToolbarBinding) bindings[11]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setClient(ClientBean client) {
    this.client = client;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setIndex(int index) {
    this.index = index;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setTabSelector(BillCallback<MainTabItem> tabSelector) {
    this.tabSelector = tabSelector;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setTabItems(List<MainTabItem> tabItems) {
    this.tabItems = tabItems;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    requestRebind();
  }

  @Override
  public void setOnClickListener(View.OnClickListener onClickListener) {
    this.onClickListener = onClickListener;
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
    if ((dirtyFlags & 0x30L) != 0L) {
      toolbar.setClickListener(onClickListener);
    }
    executeBindingsOn(toolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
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
    toolbar.invalidateAll();
    requestRebind();
  }
}
