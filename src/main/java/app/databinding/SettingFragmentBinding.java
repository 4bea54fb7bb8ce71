/*
 * Binds the system settings screen, which embeds the toolbar layout as a child binding. Only the
 * title bar is bound. A full rebind sets its title from a string resource, and the click listener
 * is pushed to it when set or on a full rebind. Each pass then runs the toolbar's own pending
 * bindings, and pending checks and invalidation are passed down to it as well.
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
 * Binding for R.layout.setting_fragment: the title bar (back, title, edit/save text), and the
 * config list inside a pull-to-refresh layout, and a next-step button (hidden unless a step
 * screen shows it). clickListener goes to the title bar.
 * Dirty bits: mClickListener 0x1; invalidateAll sets 0x2.
 */
public class SettingFragmentBinding extends ViewDataBinding {
  /**
   * Sized for the five binding slots; index 0, the root, includes the toolbar layout into slot 1.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

  static {
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1},
        new int[]{R.layout.toolbar});
  }

  @NonNull
  public final ToolbarBinding titleBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView nextButton;

  @Nullable
  private View.OnClickListener mClickListener;

  private long mDirtyFlags = -1L;

  public SettingFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
  }

  private SettingFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.titleBar = (ToolbarBinding) bindings[1];
    this.refreshLayout = (SwipeRefreshLayout) bindings[2];
    this.recyclerView = (RecyclerView) bindings[3];
    this.nextButton = (TextView) bindings[4];
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    // Registers titleBar as a child binding of this one.
    setContainedBinding(titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.setting_fragment, root, attachToRoot);
  }

  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // 0x2 is set only by invalidateAll, so the title is written on the first pass and after each
    // invalidateAll.
    if ((dirtyFlags & 0x2L) != 0L) {
      titleBar.setTitle(getRoot().getContext().getString(R.string.system_config));
    }
    // 0x3 = listener (0x1) | full rebind (0x2): setClickListener gives 0x1, which passes this mask
    // but not the title's.
    if ((dirtyFlags & 0x3L) != 0L) {
      titleBar.setClickListener(mClickListener);
    }
    // Runs after the listener and title are passed in, so the toolbar applies them in this same
    // pass.
    executeBindingsOn(titleBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending for this binding too.
    return titleBar.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }
}
