package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import listener.ItemActionListener;

/**
 * Binding for R.layout.title_select_item. Slot 0 is the root; slots 1 to 2 hold the views and
 * included layouts that TitleSelectItemBinding declares, in its constructor's order.
 * A tap on the row reports (0, text) to the loader; the row and text show mSelected as their
 * selected state.
 * Dirty bits: mLoader 0x1, mSelected 0x2, mText 0x4; invalidateAll sets 0x8.
 */
public class TitleSelectItemBindingImpl extends TitleSelectItemBinding {
  private long mDirtyFlags = -1L;

  public TitleSelectItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private TitleSelectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[2]
    );
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLoader(ItemActionListener<String> loader) {
    this.mLoader = loader;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setSelected(boolean selected) {
    this.mSelected = selected;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setText(String text) {
    this.mText = text;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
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
    if ((dirtyFlags & 0xcL) != 0L) {
      TextViewBindingAdapter.setText(tvText, mText);
    }
    if ((dirtyFlags & 0x9L) != 0L) {
      final ItemActionListener<String> loader = mLoader;
      getRoot().setOnClickListener(loader == null ? null : v -> loader.onItemClick(0, mText));
    }
    if ((dirtyFlags & 0xaL) != 0L) {
      getRoot().setSelected(mSelected);
      tvText.setSelected(mSelected);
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
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
}
