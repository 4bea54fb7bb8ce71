/*
 * Binds the profile screen. Four user fields fill four text views, and the click listener goes to
 * the included toolbar held in titleBar. Each setter stores its value, sets its bit under the lock
 * and requests a rebind. executeBindings takes and clears the bits, updates what changed, and then
 * runs the toolbar's pass. Pending state covers this binding and the toolbar.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welbelor.jdxs.database.entity.BillBindEntity;
import com.welbelor.jdxs.database.entity.UserEntity;
import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.person_fragment. Slot 0 is the root; slots 1 to 20 hold the views and
 * included layouts that PersonFragmentBinding declares, in its constructor's order.
 * Dirty bits: billBind 0x1, user 0x2, clickListener 0x4; invalidateAll sets 0x8.
 */
public class PersonFragmentBindingImpl extends PersonFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);

  static {
    // The root layout includes the toolbar once, mapped into binding slot 16.
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{16},
        new int[]{R.layout.toolbar});
  }

  private long mDirtyFlags = -1L;

  public PersonFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, null));
  }

  private PersonFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (ConstraintLayout) bindings[8]
        , (LinearLayout) bindings[9]
        , (ImageView) bindings[10]
        , (ImageView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[15]
        , (ToolbarBinding) bindings[16]
        , (LinearLayout) bindings[17]
        , (ImageView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
    );
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    // Routes the toolbar's own rebind requests through this binding.
    setContainedBinding((ToolbarBinding) bindings[16]);
    setRootTag(root);
    // Placed after the super constructor has set titleBar, because invalidateAll also invalidates
    // the toolbar.
    invalidateAll();
  }

  @Override
  public void setBillBind(BillBindEntity billBind) {
    this.billBind = billBind;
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
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The bits are taken and zeroed in one locked step, so no concurrent setter bit is lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // 0xc is the click listener or a full invalidation. The listener is handed on to the toolbar,
    // which binds it in its own pass.
    if ((dirtyFlags & 0xcL) != 0L) {
      titleBar.setClickListener(clickListener);
    }
    // 0xa is the user or a full invalidation. A null user clears all four texts; otherwise they
    // get the user name, name, shop name and department name, in that order.
    if ((dirtyFlags & 0xaL) != 0L) {
      nameText.setText(user == null ? null : user.getUserName());
      phoneText.setText(user == null ? null : user.getName());
      companyText.setText(user == null ? null : user.getShopName());
      roleText.setText(user == null ? null : user.getDeptName());
    }
    // Runs after the toolbar's listener is set above, so the same pass applies it.
    executeBindingsOn(titleBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // The toolbar can still be pending after this binding's bits are clear.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns 0x8, which matches both masks, and then invalidates the toolbar too.
      mDirtyFlags = 0x8L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }
}
