/*
 * Declares the views of the blue toolbar layout and its six variables, with abstract setters for
 * the click listener and the label that ToolbarBlueBindingImpl fills in.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Bindings for R.layout.toolbar_blue: a toolbar-style row: back, icon, title, info, and a right icon or text.
 */
public abstract class ToolbarBlueBinding extends ViewDataBinding {
  public final ImageView backView;

  public final ImageView iconView;

  public final ImageView rightIconView;

  public final TextView infoView;

  public final TextView rightTextView;

  public final TextView titleView;

  /**
   * The implementation passes the root view, binding slot 0, here, so this field is the layout's
   * root.
   */
  public final Toolbar toolbar;

  protected View.OnClickListener clickListener;

  protected String label;

  /**
   * info, iconDrawable, rightText and rightDrawable are read in
   * ToolbarBlueBindingImpl.executeBindings, which hides each view while its value is null or
   * empty.
   */
  protected String info;

  protected Drawable iconDrawable;

  protected String rightText;

  protected Drawable rightDrawable;

  protected ToolbarBlueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backView,
      ImageView iconView,
      ImageView rightIconView,
      TextView infoView,
      TextView rightTextView,
      TextView titleView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.iconView = iconView;
    this.rightIconView = rightIconView;
    this.infoView = infoView;
    this.rightTextView = rightTextView;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setLabel(String label);
}
