/*
 * Binds the web screen, whose root layout includes the toolbar layout. setClickListener, setUrl
 * and invalidateAll each set a bit and request a rebind. executeBindings passes the listener to
 * titleBar when bit 0x1 or 0x4 is set, then runs titleBar's own pending bindings.
 * hasPendingBindings and invalidateAll also reach into titleBar, so a pending change there counts
 * as pending here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.web_fragment. Slot 0 is the root; slots 1 to 3 hold the views and
 * included layouts that WebFragmentBinding declares, in its constructor's order.
 * Dirty bits: clickListener 0x1, url 0x2; invalidateAll sets 0x4.
 */
public class WebFragmentBindingImpl extends WebFragmentBinding {
  /**
   * The four slots match the count passed to mapBindings below.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

  static {
    // The include inside the root at index 0 fills slot 2 with the binding of R.layout.toolbar,
    // under the tag name "toolbar".
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{2},
        new int[]{R.layout.toolbar});
  }

  private long mDirtyFlags = -1L;

  public WebFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
  }

  private WebFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ToolbarBinding) bindings[2]
        , (WebView) bindings[3]
    );
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    // Registers the toolbar binding as a child, so its rebind requests go through this binding.
    setContainedBinding((ToolbarBinding) bindings[2]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setUrl(String url) {
    this.url = url;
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
    // 0x5 is the listener bit 0x1 plus the full-refresh bit 0x4. After invalidateAll, the listener
    // is therefore passed on even if it has not changed.
    if ((dirtyFlags & 0x5L) != 0L) {
      titleBar.setClickListener(clickListener);
    }
    // Runs on every pass, so titleBar's own pending changes are applied together with this
    // binding's.
    executeBindingsOn(titleBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    // Invalidating titleBar as well makes a full refresh redraw its views, not only the listener
    // it receives.
    titleBar.invalidateAll();
    requestRebind();
  }
}
