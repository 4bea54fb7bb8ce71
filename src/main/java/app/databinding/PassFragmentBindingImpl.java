/*
 * Binds the password screen from three inputs: one click listener, the password text and whether
 * the password is shown. Each setter stores its value, sets its bit under the lock and requests a
 * rebind. executeBindings takes and clears the bits, wires the listener, copies the password into
 * newPasswordEdit, switches masking, and then runs the included toolbar's pass. The toolbar's
 * pending state also counts toward this binding's.
 */
package app.databinding;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welbelor.jdxs.common.view.SupEditText;
import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.pass_fragment. Slot 0 is the root; slots 1 to 22 hold the views and
 * included layouts that PassFragmentBinding declares, in its constructor's order.
 * Dirty bits: clickListener 0x1, password 0x2, passwordVisible 0x4; invalidateAll sets 0x8.
 */
public class PassFragmentBindingImpl extends PassFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(23);

  static {
    // The root layout, slot 0, includes the toolbar layout once, mapped into binding slot 18.
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{18},
        new int[]{R.layout.toolbar});
  }

  private long mDirtyFlags = -1L;

  public PassFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, null));
  }

  private PassFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SupEditText) bindings[1]
        , (RadioButton) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[5]
        , (SupEditText) bindings[6]
        , (LinearLayout) bindings[7]
        , (ImageView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (ImageView) bindings[11]
        , (ImageView) bindings[12]
        , (SupEditText) bindings[13]
        , (LinearLayout) bindings[14]
        , (SupEditText) bindings[15]
        , (RadioButton) bindings[16]
        , (TextView) bindings[17]
        , (ToolbarBinding) bindings[18]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[20]
        , (RadioGroup) bindings[21]
        , (TextView) bindings[22]
    );
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    // Lets the toolbar's own rebind requests travel through this binding.
    setContainedBinding((ToolbarBinding) bindings[18]);
    setRootTag(root);
    // Runs last because it calls toolbar.invalidateAll, which needs the toolbar field the super
    // constructor sets.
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
  public void setPassword(String password) {
    this.password = password;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setPasswordVisible(boolean passwordVisible) {
    this.passwordVisible = passwordVisible;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The bits are read and zeroed under the lock, so a setter that runs during the pass is kept
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // 0x9 is the listener or a full invalidation. Both views share one listener, so it has to tell
    // them apart by the View it receives.
    if ((dirtyFlags & 0x9L) != 0L) {
      // "Get code" and the eye that shows or hides the password.
      hintText.setOnClickListener(clickListener);
      newPasswordEye.setOnClickListener(clickListener);
    }
    // A null password leaves the field's current text in place. TextViewBindingAdapter.setText
    // skips the write when the text already matches, so a rebind that echoes the typed value does
    // not reset the field.
    if ((dirtyFlags & 0xaL) != 0L && password != null) {
      TextViewBindingAdapter.setText(newPasswordEdit, password);
    }
    // 0xc is the visibility flag or a full invalidation. The eye's selected state follows the
    // flag, and HideReturnsTransformationMethod shows the characters while
    // PasswordTransformationMethod masks them.
    if ((dirtyFlags & 0xcL) != 0L) {
      newPasswordEye.setSelected(passwordVisible);
      newPasswordEdit.setTransformationMethod(passwordVisible
          ? HideReturnsTransformationMethod.getInstance()
          : PasswordTransformationMethod.getInstance());
    }
    // Runs on every pass, because the toolbar can have changes of its own even when no bit here
    // was set.
    executeBindingsOn(toolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 matches every mask above, so the next pass reapplies all three inputs.
      mDirtyFlags = 0x8L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }
}
