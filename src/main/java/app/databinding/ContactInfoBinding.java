/*
 * Exposes the views of a contact info panel as final fields. These are a name text, two dividers,
 * a RecyclerView named phoneList, four labels and a submit text. Abstract setters are declared for
 * the address and remark strings and for a click listener, which a subclass binds into the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContactInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Only the reference is stored; nothing here attaches an adapter or layout manager, and a
   * RecyclerView shows no rows without both.
   */
  @NonNull
  public final RecyclerView phoneList;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView remarkLabel;

  @NonNull
  public final TextView submitView;

  /**
   * Address and remark are plain String variables, not views; both start null.
   */
  protected String address;

  protected String remark;

  protected View.OnClickListener clickListener;

  protected ContactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, TextView nameView, View topDivider, View bottomDivider,
      RecyclerView phoneList, TextView nameLabel, TextView phoneLabel, TextView addressLabel,
      TextView remarkLabel, LinearLayout footLayout, TextView extraView, TextView submitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.phoneList = phoneList;
    this.nameLabel = nameLabel;
    this.phoneLabel = phoneLabel;
    this.addressLabel = addressLabel;
    this.remarkLabel = remarkLabel;
    this.submitView = submitView;
  }

  public abstract void setAddress(@Nullable String address);

  public abstract void setRemark(@Nullable String remark);

  /**
   * Accepts null, per its annotation.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
