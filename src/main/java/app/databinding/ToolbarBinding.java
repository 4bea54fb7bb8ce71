package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Bindings for R.layout.toolbar, the title bar that screens include: a back button, the title,
 * and on the right a confirm text, a plain text and an icon, each hidden while unset.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  public final ImageView backView;

  public final TextView titleView;

  public final TextView confirmView;

  public final TextView rightTextView;

  public final ImageView rightIconView;

  protected String title;

  protected View.OnClickListener clickListener;

  protected String confirmText;

  protected String rightText;

  protected Drawable rightIcon;

  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backView, TextView titleView, TextView confirmView, TextView rightTextView,
      ImageView rightIconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.titleView = titleView;
    this.confirmView = confirmView;
    this.rightTextView = rightTextView;
    this.rightIconView = rightIconView;
  }

  public abstract void setTitle(String title);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setConfirmText(String confirmText);

  public abstract void setRightText(String rightText);

  public abstract void setRightIcon(Drawable rightIcon);
}
