/*
 * Binds one group of the more menu: a heading text and a RecyclerView for the group's entries.
 * Each setter stores its value, sets its dirty bit under the lock and requests a rebind.
 * executeBindings then takes and clears the bits and updates the heading when the name changed or
 * everything was invalidated.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.more_group_item: the group heading (name) and the grid of its items, whose
 * adapter the binding keeps (adapter).
 * Dirty bits: mAdapter 0x1, mName 0x2; invalidateAll sets 0x4.
 */
public class MoreGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTV;

  @NonNull
  public final RecyclerView recyclerView;

  @Nullable
  private RecyclerView.Adapter mAdapter;

  @Nullable
  private String mName;

  private long mDirtyFlags = -1L;

  public MoreGroupItemBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root, then nameTV in slot 1 and recyclerView in slot 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private MoreGroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.nameTV = (TextView) bindings[1];
    this.recyclerView = (RecyclerView) bindings[2];
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    // Runs after both view fields are assigned, so the first pass can write the heading.
    invalidateAll();
  }

  public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
    this.mAdapter = adapter;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public void setName(@Nullable String name) {
    this.mName = name;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Nullable
  public String getName() {
    return mName;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // 0x6 is the name or a full invalidation. A null name clears the heading text.
    if ((dirtyFlags & 0x6L) != 0L) {
      nameTV.setText(mName);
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
    // Assigns instead of OR-ing. Any older bits it drops are covered because 0x4 alone triggers
    // the heading update.
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
