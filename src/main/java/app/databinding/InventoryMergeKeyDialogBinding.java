/*
 * Declares the merge-key dialog's views as public fields, plus a click listener and a text that a
 * subclass binds into them. The constructor only stores the views it is passed, and both setters
 * are left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Bindings for R.layout.inventory_merge_key_dialog: a dialog with a title, one text input, and cancel and confirm.
 */
public abstract class InventoryMergeKeyDialogBinding extends ViewDataBinding {
  public final TextView cancelText;

  public final View line;

  public final View lineBottom;

  public final TextView confirmText;

  public final ImageView closeView;

  public final EditText titleText;

  public final TextView titleTV;

  /**
   * The subclass reads this on each rebind; it is null until setClickListener runs.
   */
  protected View.OnClickListener clickListener;

  /**
   * This is the value the subclass writes into titleText, the dialog's input.
   */
  protected String text;

  protected InventoryMergeKeyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText,
      View line,
      View lineBottom,
      TextView confirmText,
      ImageView closeView,
      EditText titleText,
      TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.line = line;
    this.lineBottom = lineBottom;
    this.confirmText = confirmText;
    this.closeView = closeView;
    this.titleText = titleText;
    this.titleTV = titleTV;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setText(String text);
}
