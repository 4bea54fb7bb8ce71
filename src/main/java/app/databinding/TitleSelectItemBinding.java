/*
 * Declares the abstract binding for a selectable text row. It exposes the row's root layout and
 * text view and holds the text, a String-typed listener and the selected flag as @Bindable fields.
 * The three setters are left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import listener.ItemActionListener;
/**
 * Selectable text row whose listener is typed on String.
 */
public abstract class TitleSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvText;

  @Bindable
  protected String mText;

  @Bindable
  protected ItemActionListener<String> mLoader;

  /**
   * Primitive boolean, so the row is unselected until setSelected(true) is called.
   */
  @Bindable
  protected boolean mSelected;

  protected TitleSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvText = tvText;
  }

  public abstract void setLoader(@Nullable ItemActionListener<String> loader);

  public abstract void setSelected(boolean selected);

  public abstract void setText(@Nullable String text);
}
