/*
 * Concrete binding for one sort tab. It sets the root's view id from the tab id, sets the title
 * text, and picks an icon from the list's current sort mode and this tab's ascending and
 * descending modes. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings redoes only the parts whose inputs changed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.util.SortIconUtils;
import sort.SortOrder;

/**
 * Binding for R.layout.tab_sort. Dirty bits: sort 0x1, ascMode 0x2, descMode 0x4, tabId 0x8,
 * title 0x10, sortKey 0x20, sortMode 0x40; invalidateAll sets 0x80.
 */
public class TabSortBindingImpl extends TabSortBinding {
  private long mDirtyFlags = -1L;

  public TabSortBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots hold the root, the title and the icon; there are no includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private TabSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ImageView) bindings[2]
    );
    ((View) bindings[0]).setTag(null);
    this.titleView.setTag(null);
    this.sortIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setSort(SortOrder sort) {
    this.sort = sort;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setAscMode(int ascMode) {
    this.ascMode = ascMode;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setDescMode(int descMode) {
    this.descMode = descMode;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setTabId(int tabId) {
    this.tabId = tabId;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    requestRebind();
  }

  @Override
  public void setTitle(String title) {
    this.title = title;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    requestRebind();
  }

  @Override
  public void setSortKey(String sortKey) {
    this.sortKey = sortKey;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    requestRebind();
  }

  @Override
  public void setSortMode(int sortMode) {
    this.sortMode = sortMode;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot and clear under the lock, so a setter that runs mid-bind leaves its bit for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // The tab id becomes the root's view id, so a click handler can tell the tabs apart.
    if ((dirtyFlags & 0x88L) != 0L) {
      // Mask 0x88 is the tabId bit 0x8 or the invalidate bit 0x80; before setTabId runs, the first
      // bind gives the root id 0.
      getRoot().setId(tabId);
    }
    // Mask 0x90 is the title bit 0x10 or the invalidate bit 0x80.
    if ((dirtyFlags & 0x90L) != 0L) {
      TextViewBindingAdapter.setText(titleView, title);
    }
    // The icon depends on the current mode and on this tab's two modes.
    if ((dirtyFlags & 0xc6L) != 0L) {
      // Mask 0xc6 is ascMode 0x2 + descMode 0x4 + sortMode 0x40 + invalidate 0x80, the three
      // inputs that SortIconUtils.sortIconRes takes.
      sortIcon.setImageResource(SortIconUtils.sortIconRes(sortMode, ascMode, descMode));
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
      // Replaces the bits with 0x80, which every mask in executeBindings includes.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }
}
