/*
 * Exposes the views of one editable value row (label, dividers, unit, edit field, suffix and error
 * text) as final fields. It also declares abstract setters for the value, hint, title and click
 * listener, which a subclass implements to push those variables into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AddressEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView unitView;

  @NonNull
  public final EditText valueEdit;

  @NonNull
  public final TextView suffixView;

  @NonNull
  public final TextView errorView;

  /**
   * Protected variable for subclasses to read; it has no initializer, so it stays null until
   * something assigns it, as do the hint, title and listener below.
   */
  protected String valueText;

  protected String hintText;

  protected String titleText;

  protected View.OnClickListener clickListener;

  protected AddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView, View topDivider, View bottomDivider, TextView unitView, EditText valueEdit,
      TextView suffixView, TextView errorView) {
    // Java requires the super call first; it hands ViewDataBinding the binding component, the root
    // view and the count of observable local fields before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.unitView = unitView;
    this.valueEdit = valueEdit;
    this.suffixView = suffixView;
    this.errorView = errorView;
  }

  /**
   * Each setter accepts null, per its annotation, so a caller may pass null to clear a variable.
   */
  public abstract void setValue(@Nullable String valueText);

  public abstract void setHint(@Nullable String hintText);

  public abstract void setTitle(@Nullable String titleText);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
