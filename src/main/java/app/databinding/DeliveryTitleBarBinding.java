/*
 * Binds a title bar layout to the toolbar variables. setTitle and setClickListener set dirty bits
 * and request a rebind. executeBindings then writes the title text and visibility, or attaches the
 * listener to the back and title views. The other three setters store their values with no dirty
 * bit and no rebind. Slot 2 is handed to the superclass twice, so one text view fills two of its
 * view parameters, and the other two view parameters get null.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for R.layout.delivery_title_bar. The page name is fixed in the layout; the title
 * variable is the text of the right action (rightTV), hidden while empty. The layout has no
 * confirm text or icon, so those setters only keep their values.
 * Dirty bits: title 0x1, clickListener 0x2; invalidateAll sets 0x4.
 */
public class DeliveryTitleBarBinding extends ToolbarBinding {
  /**
   * Starts with all bits set. The constructor's invalidateAll replaces this with 0x4.
   */
  private long mDirtyFlags = -1L;

  public DeliveryTitleBarBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private DeliveryTitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , null
        , (TextView) bindings[2]
        , null
    );
    ((View) bindings[0]).setTag(null);
    // Clears the tags on the two fields used for binding. The tag in slot 0 was cleared just
    // above.
    this.backView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setTitle(String title) {
    this.title = title;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setConfirmText(String confirmText) {
    // Stores the value without setting a dirty bit or requesting a rebind.
    this.confirmText = confirmText;
  }

  @Override
  public void setRightText(String rightText) {
    this.rightText = rightText;
  }

  @Override
  public void setRightIcon(Drawable rightIcon) {
    this.rightIcon = rightIcon;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // 0x5 is title (0x1) or invalidateAll (0x4). A null or zero-length title hides the view with
    // GONE, and a title such as "Save" makes it visible.
    if ((dirtyFlags & 0x5L) != 0L) {
      TextViewBindingAdapter.setText(titleView, title);
      titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }
    // 0x6 is clickListener (0x2) or invalidateAll (0x4). The same listener goes on both views, so
    // both clicks reach one handler.
    if ((dirtyFlags & 0x6L) != 0L) {
      backView.setOnClickListener(clickListener);
      titleView.setOnClickListener(clickListener);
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
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
