/*
 * Gives the personal profile screen typed access to its header, info and footer views, along with
 * icons for back, camera, edit and logout and the nested toolbar binding. It declares UserEntity,
 * BillBindEntity and click-listener variables. The static inflate methods are the entry point and
 * return a subclass that implements the setters. Only billBind has a getter, which reads the
 * stored field back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.database.entity.BillBindEntity;
import com.welbelor.jdxs.database.entity.UserEntity;
import com.welbelor.jdxs.sc.R;

public abstract class PersonFragmentBinding extends ViewDataBinding {
  public final TextView addressText;

  public final ImageView avatarImage;

  public final ImageView backIcon;

  public final TextView birthdayText;

  /**
   * Binding object of the included toolbar layout, not a plain view.
   */
  public final ToolbarBinding titleBar;

  public final ImageView cameraIcon;

  public final TextView companyText;

  public final ConstraintLayout contentLayout;

  public final TextView emailText;

  public final ImageView editIcon;

  public final LinearLayout footerLayout;

  public final TextView genderText;

  public final LinearLayout headerLayout;

  /**
   * The root is a LinearLayout, while contentLayout inside it is a ConstraintLayout, so code that
   * changes layout parameters must use the matching LayoutParams type for each.
   */
  public final LinearLayout rootLayout;

  public final ImageView logoutIcon;

  public final TextView nameText;

  public final TextView phoneText;

  public final LinearLayout infoLayout;

  public final TextView roleText;

  /**
   * The long argument list is in a different order from the fields. Each field is taken from the
   * argument with the same name, so edits must match by name.
   */
  protected PersonFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView avatarImage, TextView addressText, TextView birthdayText,
      ImageView backIcon, TextView companyText, TextView emailText,
      ConstraintLayout contentLayout, LinearLayout footerLayout, ImageView cameraIcon,
      ImageView editIcon, TextView genderText, TextView nameText, LinearLayout headerLayout,
      LinearLayout infoLayout, ToolbarBinding titleBar, LinearLayout actionLayout,
      ImageView logoutIcon, TextView phoneText, TextView roleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.avatarImage = avatarImage;
    this.backIcon = backIcon;
    this.birthdayText = birthdayText;
    this.titleBar = titleBar;
    this.cameraIcon = cameraIcon;
    this.companyText = companyText;
    this.contentLayout = contentLayout;
    this.emailText = emailText;
    this.editIcon = editIcon;
    this.footerLayout = footerLayout;
    this.genderText = genderText;
    this.headerLayout = headerLayout;
    this.rootLayout = rootLayout;
    this.logoutIcon = logoutIcon;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.infoLayout = infoLayout;
    this.roleText = roleText;
  }

  /**
   * Abstract setters: how the entities reach the text views is decided by the implementing
   * subclass.
   */
  public abstract void setBillBind(BillBindEntity billBind);

  public abstract void setUser(UserEntity user);

  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * Passes DataBindingUtil's default component, which is null unless one was registered. With
   * attachToRoot false, root only lends layout parameters.
   */
  public static PersonFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.person_fragment, root, attachToRoot, component);
  }

  /**
   * Returns the protected billBind field unchanged, which is null until something assigns it.
   */
  public BillBindEntity getBillBind() {
    return billBind;
  }

  protected BillBindEntity billBind;

  protected UserEntity user;

  protected View.OnClickListener clickListener;
}
