/*
 * Binds the warehouse list screen: one click listener for the back icon and the filter text, and
 * an empty flag that shows or hides the empty-state text. Setters mark a bit through dirty() and
 * request a rebind. executeBindings clears the flags and rewrites all three views on each pass,
 * whichever bit was set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding for R.layout.warehouse_fragment. Slots: 0 root, 1 backIV, 2 rightTV (filter),
 * 3 refreshLayout, 4 recyclerView, 5 emptyTV.
 * Dirty bits: listener 0x1, empty 0x2; invalidateAll sets 0x4.
 */
public class WarehouseFragmentBinding extends ViewDataBinding {
  public final ImageView backIV;
  public final TextView rightTV;
  public final SwipeRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;
  public final TextView emptyTV;

  protected View.OnClickListener mListener;
  protected boolean mEmpty;
  private long mDirtyFlags = -1L;

  public WarehouseFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root plus five views, with no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private WarehouseFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    backIV = (ImageView) bindings[1];
    rightTV = (TextView) bindings[2];
    refreshLayout = (SwipeRefreshLayout) bindings[3];
    recyclerView = (RecyclerView) bindings[4];
    emptyTV = (TextView) bindings[5];
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the bit under the lock, then requests the rebind outside it.
   */
  private void dirty(long bit) {
    synchronized (this) {
      mDirtyFlags |= bit;
    }
    requestRebind();
  }

  public void setListener(View.OnClickListener listener) {
    mListener = listener;
    dirty(0x1L);
  }

  public void setEmpty(boolean empty) {
    mEmpty = empty;
    dirty(0x2L);
  }

  @Override
  protected void executeBindings() {
    // The flags are reset without being read, because all three views are written on each pass.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    // A null listener clears the clicks on both the back icon and the filter text.
    backIV.setOnClickListener(mListener);
    rightTV.setOnClickListener(mListener);
    // Here true shows the text. mEmpty is false until setEmpty(true), so the text stays GONE until
    // then.
    emptyTV.setVisibility(mEmpty ? View.VISIBLE : View.GONE);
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
      // Any nonzero value makes hasPendingBindings return true until the next pass rewrites the
      // views.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
