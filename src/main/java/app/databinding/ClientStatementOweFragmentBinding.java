/*
 * Binds the owed-goods list screen. The three views are exposed for the fragment to fill and
 * refresh itself, and the single variable, empty, controls only the empty text. setEmpty marks bit
 * 0x1 and requests a rebind. executeBindings clears the mask under the lock and, on that bit or
 * the full-rebind bit, shows the text when empty is true and removes it from layout otherwise.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.client_statement_owe_fragment: a pull-to-refresh list of the goods owed to
 * a client, with a text shown when there are none. Slots 1 to 3 hold the views below.
 * Dirty bits: empty 0x1; invalidateAll sets 0x2.
 */
public class ClientStatementOweFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView listView;
  @NonNull
  public final TextView emptyText;

  /**
   * Defaults to false, so the first pass hides the empty text until setEmpty(true). The sense is
   * the opposite of showEmpty on the statement screen, where true hides the text.
   */
  private boolean empty;
  private long mDirtyFlags = -1L;

  public ClientStatementOweFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private ClientStatementOweFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.refreshLayout = (SwipeRefreshLayout) bindings[1];
    this.listView = (RecyclerView) bindings[2];
    this.emptyText = (TextView) bindings[3];
    // Clears the layout's tags on every mapped view, skipping null slots, so they are not read as
    // binding tags again.
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    invalidateAll();
  }

  public void setEmpty(boolean empty) {
    this.empty = empty;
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
    if ((dirtyFlags & 0x3L) != 0L) {
      emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Inflates the layout with the default binding component and returns its binding.
   */
  @NonNull
  public static ClientStatementOweFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.client_statement_owe_fragment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
