/*
 * Shows or hides the empty-list text on the client list screen and hosts the included toolbar
 * binding. setShowEmpty stores the flag and marks bit 0x1. The next executeBindings sets
 * emptyView's visibility and then runs the toolbar's own pending work. The refresh layout and the
 * list are only exposed as fields for callers to drive. invalidateAll and hasPendingBindings cover
 * the toolbar as well as this binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.client_fragment: the toolbar, the client list in its refresh layout and the
 * text shown while the list is empty. Dirty bits: showEmpty 0x1; invalidateAll sets 0x2.
 */
public class ClientFragmentBinding extends ViewDataBinding {
  /**
   * Slot 0 holds the toolbar include, which is placed in slot 1; slots 2 to 4 are the refresh
   * layout, the list and the empty text.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

  static {
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1},
        new int[]{R.layout.toolbar});
  }

  public final ToolbarBinding toolbar;

  public final SwipeRefreshLayout refreshLayout;

  public final RecyclerView listView;

  public final TextView emptyView;

  /**
   * False until set, so the first pass hides the empty text.
   */
  protected boolean showEmpty;

  private long mDirtyFlags = -1L;

  public ClientFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
  }

  private ClientFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.toolbar = (ToolbarBinding) bindings[1];
    this.refreshLayout = (SwipeRefreshLayout) bindings[2];
    this.listView = (RecyclerView) bindings[3];
    this.emptyView = (TextView) bindings[4];
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setContainedBinding(toolbar);
    setRootTag(root);
    invalidateAll();
  }

  public static ClientFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.client_fragment, root, attachToRoot);
  }

  /**
   * Shows the empty text in place of the list.
   */
  public void setShowEmpty(boolean showEmpty) {
    this.showEmpty = showEmpty;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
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
    // Here the full-rebind bit is 0x2, so the mask 0x3 covers both that bit and showEmpty. GONE,
    // unlike INVISIBLE, frees the space the text would take.
    if ((dirtyFlags & 0x3L) != 0L) {
      emptyView.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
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
    return toolbar.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // Resets the toolbar too, so both redo everything on the next pass.
    toolbar.invalidateAll();
    requestRebind();
  }
}
