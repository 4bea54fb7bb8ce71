/*
 * Shows one ClientBean read-only in nine text views under an included toolbar. setClient and
 * setClickListener store their value, set a dirty bit and request a rebind. executeBindings later
 * passes the listener to the toolbar, copies the client's getters into the texts in a fixed order,
 * and then runs the toolbar's own pending work. The toolbar title is set only on a full rebind,
 * which the constructor forces. inflate builds the binding from the layout using the default
 * component.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbelor.jdxs.bean.client.ClientBean;
import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.client_detail_fragment: one client's data: name, type, code, contact,
 * phone, address, receivable and payable totals, remark. Slot 0 is the root; slot 1 the toolbar;
 * slots 2 to 10 the texts.
 * Dirty bits: client 0x1, clickListener 0x2; invalidateAll sets 0x4.
 */
public class ClientDetailFragmentBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);

  static {
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1},
        new int[]{R.layout.toolbar});
  }

  @NonNull
  public final ToolbarBinding toolbar;
  /**
   * texts[i] shows values[i] in executeBindings, so this array's order, filled from slots 2 to 10,
   * must match the order of the getters there.
   */
  private final TextView[] texts = new TextView[9];
  private ClientBean client;
  private View.OnClickListener clickListener;
  /**
   * Every bit starts set; the constructor's invalidateAll narrows this to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ClientDetailFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, null));
  }

  private ClientDetailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.toolbar = (ToolbarBinding) bindings[1];
    for (int i = 0; i < texts.length; i++) {
      texts[i] = (TextView) bindings[i + 2];
    }
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setContainedBinding(toolbar);
    setRootTag(root);
    invalidateAll();
  }

  public void setClient(@Nullable ClientBean client) {
    this.client = client;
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
    if ((dirtyFlags & 0x6L) != 0L) {
      toolbar.setClickListener(clickListener);
    }
    if ((dirtyFlags & 0x4L) != 0L) {
      // The title comes from a fixed string resource, so only a full rebind sets it.
      toolbar.setTitle(getRoot().getResources().getString(R.string.client_detail_title));
    }
    if ((dirtyFlags & 0x5L) != 0L) {
      ClientBean c = this.client;
      // A null client gives nine nulls, which clears every text. If texts grows and this list does
      // not, values[i] runs past the end of the array.
      String[] values = c == null ? new String[texts.length] : new String[]{c.getName(), c.getTypeString(),
          c.getCode(), c.getLiaison(), c.getPhone(), c.getAddress(), c.getTotalReceivable(),
          c.getTotalPayable(), c.getComment()};
      for (int i = 0; i < texts.length; i++) {
        TextViewBindingAdapter.setText(texts[i], values[i]);
      }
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
    // Otherwise this binding counts as pending only while the toolbar still has work.
    return toolbar.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    // The toolbar is reset as well, so a full rebind redoes both.
    toolbar.invalidateAll();
    requestRebind();
  }

  @NonNull
  public static ClientDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.client_detail_fragment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
