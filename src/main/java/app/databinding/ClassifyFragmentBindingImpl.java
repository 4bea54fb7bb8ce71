/*
 * Binds the category screen: one click listener for the toolbar and the clear icon, the clear
 * icon's visibility, and the sub-category list's visibility. Setters store into fields declared in
 * ClassifyFragmentBinding, mark a bit and request a rebind. executeBindings applies only the
 * changed parts. When the loader or the category changes, it calls the loader with the category,
 * then flushes the toolbar's own bindings.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welbelor.jdxs.bean.product.ClassifyBean;
import com.welbelor.jdxs.sc.R;
import listener.ItemActionListener;

/**
 * Binding for R.layout.classify_fragment. Slot 0 is the root; slots 1 to 4 hold the views and
 * included layouts that ClassifyFragmentBinding declares, in its constructor's order.
 * The click listener serves the toolbar and ivClear, shown while selected is TRUE; rvSubClassify
 * shows while a classify is set, whose sub-categories the loader is asked for.
 * Dirty bits: mOnClickListener 0x1, mLoader 0x2, mSelected 0x4, mClassify 0x8; invalidateAll sets 0x10.
 */
public class ClassifyFragmentBindingImpl extends ClassifyFragmentBinding {
  /**
   * Five slots, with the toolbar include mapped into slot 4 under the root.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

  static {
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{4},
        new int[]{R.layout.toolbar});
  }

  /**
   * -1 until invalidateAll narrows it to 0x10.
   */
  private long mDirtyFlags = -1L;

  public ClassifyFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
  }

  private ClassifyFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the order of the superclass constructor's parameters.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (RecyclerView) bindings[2]
        , (ImageView) bindings[3]
        , (ToolbarBinding) bindings[4]
    );
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    // Links the toolbar as a child binding of this one.
    setContainedBinding((ToolbarBinding) bindings[4]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setOnClickListener(View.OnClickListener onClickListener) {
    this.mOnClickListener = onClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setLoader(ItemActionListener<ClassifyBean> loader) {
    this.mLoader = loader;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setSelected(Boolean selected) {
    this.mSelected = selected;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setClassify(ClassifyBean classify) {
    this.mClassify = classify;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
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
    // 0x11 is the listener bit plus the invalidate bit; the same listener serves both views.
    if ((dirtyFlags & 0x11L) != 0L) {
      includeToolbar.setClickListener(mOnClickListener);
      ivClear.setOnClickListener(mOnClickListener);
    }
    if ((dirtyFlags & 0x14L) != 0L) {
      // Only an explicit TRUE shows the icon; null and FALSE both hide it.
      ivClear.setVisibility(Boolean.TRUE.equals(mSelected) ? View.VISIBLE : View.GONE);
    }
    // 0x1a is the loader, category and invalidate bits. The loader gets position 0 on every such
    // pass where both it and the category are non-null, including after invalidateAll, so one
    // category can be requested more than once.
    if ((dirtyFlags & 0x1aL) != 0L) {
      rvSubClassify.setVisibility(mClassify == null ? View.GONE : View.VISIBLE);
      if (mLoader != null && mClassify != null) {
        mLoader.onItemClick(0, mClassify);
      }
    }
    // Runs the toolbar's pending bindings in this same pass.
    executeBindingsOn(includeToolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Pending if either this binding or the toolbar has work.
    if (includeToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
    }
    // A full invalidate also reaches the toolbar, so both rebind.
    includeToolbar.invalidateAll();
    requestRebind();
  }
}
