/*
 * Looks up three slots, with the toolbar layout included into slot 1, and keeps a title and a
 * click listener that are forwarded to that toolbar binding. Setters record a dirty bit and
 * request a rebind. executeBindings swaps the bits out under the lock, pushes only the values
 * whose own bit or the full-reset bit is set, then runs the toolbar's own bindings.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.account_check_bill_fragment: the account check of one client: a title bar
 * (the client's name) over the container that holds its statement. Slot 0 is the root; slot 1
 * the toolbar; slot 2 the container.
 * Dirty bits: title 0x1, clickListener 0x2; invalidateAll sets 0x4.
 */
public class AccountCheckBillFragmentBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

  static {
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1},
        new int[]{R.layout.toolbar});
  }

  @NonNull
  public final ToolbarBinding toolbar;
  @NonNull
  public final FrameLayout checkContainer;

  private String title;
  private View.OnClickListener clickListener;
  /**
   * All bits set until the constructor's invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public AccountCheckBillFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
  }

  private AccountCheckBillFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.toolbar = (ToolbarBinding) bindings[1];
    this.checkContainer = (FrameLayout) bindings[2];
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    // Registers the included toolbar as a child binding of this one.
    setContainedBinding(toolbar);
    setRootTag(root);
    invalidateAll();
  }

  public void setTitle(@Nullable String title) {
    this.title = title;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.clickListener = clickListener;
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
    // 0x5 is title or reset: setTitle alone leaves 0x1, 0x1 & 0x5 = 0x1 so the title is pushed,
    // while 0x1 & 0x6 = 0 skips the listener below.
    if ((dirtyFlags & 0x5L) != 0L) {
      toolbar.setTitle(title);
    }
    if ((dirtyFlags & 0x6L) != 0L) {
      toolbar.setClickListener(clickListener);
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
    // Also pending while the toolbar has unbound changes of its own.
    return toolbar.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, since the reset bit alone makes both masks in executeBindings
      // match.
      mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @NonNull
  public static AccountCheckBillFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and builds its binding through the default DataBindingComponent.
    return inflateInternal(inflater, R.layout.account_check_bill_fragment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
