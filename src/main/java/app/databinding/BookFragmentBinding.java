/*
 * Binds a fragment holding a list and an included toolbar, and forwards its title and click
 * listener to the toolbar's binding. The setters mark a dirty bit and request a rebind.
 * executeBindings then pushes only the changed values and runs the toolbar's own pending bindings
 * in the same pass. invalidateAll and hasPendingBindings also reach into the toolbar, so the two
 * stay in step.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.book_fragment: the included toolbar (slot 2) and the list of address-book
 * entries (slot 1). Dirty bits: title 0x1, clickListener 0x2; invalidateAll sets 0x4.
 */
public class BookFragmentBinding extends ViewDataBinding {
  /**
   * Three slots: the root, the list, and the toolbar include in slot 2.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

  static {
    // The include sits under the root (index 0) and uses R.layout.toolbar, so mapBindings puts a
    // ToolbarBinding, not a View, in slot 2.
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{2},
        new int[]{R.layout.toolbar});
  }

  public final RecyclerView recyclerView;
  public final ToolbarBinding titleBar;

  private String mTitle;
  private View.OnClickListener mClickListener;
  /**
   * -1 until the constructor's invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public BookFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
  }

  private BookFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.recyclerView = (RecyclerView) bindings[1];
    this.titleBar = (ToolbarBinding) bindings[2];
    // Only View entries get their tags cleared; the instanceof check skips the ToolbarBinding in
    // slot 2.
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    // Links the toolbar binding as a child of this one.
    setContainedBinding(titleBar);
    setRootTag(root);
    invalidateAll();
  }

  public static BookFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.book_fragment, parent, attachToParent);
  }

  public void setTitle(String title) {
    this.mTitle = title;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  public void setClickListener(View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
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
    // 0x5 is the title bit plus the invalidate bit. The title is pushed after setTitle or a full
    // invalidate; flags of 0x2 alone skip this block.
    if ((dirtyFlags & 0x5L) != 0L) {
      titleBar.setTitle(mTitle);
    }
    // 0x6 likewise pairs the listener bit with the invalidate bit.
    if ((dirtyFlags & 0x6L) != 0L) {
      titleBar.setClickListener(mClickListener);
    }
    // Runs the toolbar's pending bindings now, after it has received the new title or listener.
    executeBindingsOn(titleBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Pending if either this binding or the toolbar still has work.
    return titleBar.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    // The toolbar is invalidated too, so a full rebind refreshes both.
    titleBar.invalidateAll();
    requestRebind();
  }
}
