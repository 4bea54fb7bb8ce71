/*
 * Abstract base for the filter dialog binding. The subclass maps the views and hands them in by
 * position, and this class keeps each one as a public final field. The click listener lives in a
 * protected field that the subclass's setClickListener fills and binds.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Bindings for R.layout.inventory_detail_dialog: a two-choice filter dialog with cancel and confirm.
 */
public abstract class InventoryDetailDialogBinding extends ViewDataBinding {
  public final LinearLayout contentLL;

  public final RadioButton filter1RB;

  public final RadioButton filter2RB;

  public final RadioGroup filterRG;

  public final TextView cancelText;

  public final View line;

  public final View lineBottom;

  public final TextView confirmText;

  public final TextView titleTV;

  protected View.OnClickListener clickListener;

  /**
   * Parameters are positional. line and lineBottom arrive as plain Views, and the subclass passes
   * slots out of numeric order, so both lists must stay aligned.
   */
  protected InventoryDetailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLL,
      RadioButton filter1RB,
      RadioButton filter2RB,
      RadioGroup filterRG,
      TextView cancelText,
      View line,
      View lineBottom,
      TextView confirmText,
      TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLL = contentLL;
    this.filter1RB = filter1RB;
    this.filter2RB = filter2RB;
    this.filterRG = filterRG;
    this.cancelText = cancelText;
    this.line = line;
    this.lineBottom = lineBottom;
    this.confirmText = confirmText;
    this.titleTV = titleTV;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
