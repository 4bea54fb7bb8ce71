/*
 * Binds the sign-in screen. One click listener goes to six views, and a UserEntity fills the
 * account and password inputs and the remember icon. Each setter stores its value, sets its dirty
 * bit and requests a rebind. executeBindings swaps the bits to zero under the lock and applies
 * only the groups whose own bit, or the full-rebind bit, is set. A null user empties both inputs
 * and leaves the icon unselected.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welbelor.jdxs.common.view.SupEditText;
import com.welbelor.jdxs.database.entity.UserEntity;
import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.login_fragment. Slot 0 is the root; slots 1 to 14 hold the views and
 * included layouts that LoginFragmentBinding declares, in its constructor's order.
 * Dirty bits: clickListener 0x1, user 0x2; invalidateAll sets 0x4.
 */
public class LoginFragmentBindingImpl extends LoginFragmentBinding {
  private long mDirtyFlags = -1L;

  /**
   * The "remember password" label beside passwordIcon; a click on it toggles like the icon.
   */
  private final TextView passwordText;

  public LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Fifteen slots: the root plus the fourteen views that the superclass constructor takes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, null));
  }

  private LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (ImageView) bindings[5]
        , (SupEditText) bindings[6]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[8]
        , (LinearLayout) bindings[9]
        , (ImageView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (LinearLayout) bindings[13]
        , (SupEditText) bindings[14]
    );
    // Slot 12 is also passed to the superclass; this field keeps it for the click wiring below.
    this.passwordText = (TextView) bindings[12];
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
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
  public void setUser(UserEntity user) {
    this.user = user;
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
    // 0x5 is the listener bit or the full-rebind bit, so setting a user does not rewire the
    // clicks.
    if ((dirtyFlags & 0x5L) != 0L) {
      closeImage.setOnClickListener(clickListener);
      subtitleText.setOnClickListener(clickListener);
      forgotText.setOnClickListener(clickListener);
      loginButtonLayout.setOnClickListener(clickListener);
      // All six views share one listener, which can tell them apart only by the View passed to
      // onClick.
      passwordIcon.setOnClickListener(clickListener);
      passwordText.setOnClickListener(clickListener);
    }
    // 0x6 is the user bit or the full-rebind bit, so a new click listener leaves the inputs
    // untouched.
    if ((dirtyFlags & 0x6L) != 0L) {
      // The account and password the user last signed in with; the icon shows "remember".
      TextViewBindingAdapter.setText(accountEdit, user == null ? null : user.getName());
      // TextViewBindingAdapter skips the write when the text already matches, which keeps the
      // cursor in a field that is being edited.
      TextViewBindingAdapter.setText(passwordEdit, user == null ? null : user.getPassword());
      // A null user gives false, so the icon starts unselected.
      passwordIcon.setSelected(user != null && user.isRemember());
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
