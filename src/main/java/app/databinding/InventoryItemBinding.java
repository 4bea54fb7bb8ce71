/*
 * Binds one inventory summary row. It keeps the row root and its name and value text views, and
 * declares setters for the InventorySummaryBean shown and the ItemActionListener tied to it. The
 * class has no inflate factory of its own, so instances come from inflating its layout through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.inventory.InventorySummaryBean;
import listener.ItemActionListener;
public abstract class InventoryItemBinding extends ViewDataBinding {
  public final TextView nameText;

  public final ConstraintLayout rootLayout;

  public final TextView valueText;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding, then stores the three
   * row views in the fields of the same names.
   */
  protected InventoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, ConstraintLayout rootLayout, TextView valueText, LinearLayout middleLayout,
      LinearLayout numLayout, LinearLayout statusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.rootLayout = rootLayout;
    this.valueText = valueText;
  }

  public abstract void setSummary(InventorySummaryBean summary);

  public abstract void setSummaryResource(ItemActionListener<InventorySummaryBean> summaryResource);

  protected InventorySummaryBean summary;

  /**
   * Typed to InventorySummaryBean, so an attached listener works with the same bean type the row
   * shows.
   */
  protected ItemActionListener<InventorySummaryBean> summaryResource;
}
