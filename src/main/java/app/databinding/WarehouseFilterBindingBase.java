/*
 * Declares the parts of the warehouse stock filter screen and its two bound values, a shared click
 * listener and a WarehouseProductParams. The constructor takes twelve references by position,
 * eleven views and the toolbar binding, and stores each in the field of the same name, so a
 * subclass must pass them in this order. The two abstract setters leave storing the values and
 * refreshing the views to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.welbelor.jdxs.bean.warehouse.WarehouseProductParams;

/**
 * Bindings for R.layout.warehouse_filter_fragment: the warehouse stock filter: warehouse, product, category and state.
 */
public abstract class WarehouseFilterBindingBase extends ViewDataBinding {
  public final LinearLayout bottomButLL;

  public final LinearLayout categoryLayout;

  public final ConstraintLayout rootLayout;

  public final LinearLayout productLayout;

  public final TextView resetView;

  public final RadioGroup stateRG;

  public final TextView confirmView;

  /**
   * tab1RB to tab3RB are the choices inside stateRG.
   */
  public final RadioButton tab1RB;

  public final RadioButton tab2RB;

  public final RadioButton tab3RB;

  /**
   * The binding of the included toolbar layout, not a plain view.
   */
  public final ToolbarBinding toolbarBinding;

  public final LinearLayout warehouseLayout;

  /**
   * Protected so the implementing subclass can store and read it when it applies the bindings.
   */
  protected View.OnClickListener clickListener;

  protected WarehouseProductParams params;

  protected WarehouseFilterBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomButLL,
      LinearLayout categoryLayout,
      ConstraintLayout rootLayout,
      LinearLayout productLayout,
      TextView resetView,
      RadioGroup stateRG,
      TextView confirmView,
      RadioButton tab1RB,
      RadioButton tab2RB,
      RadioButton tab3RB,
      ToolbarBinding toolbarBinding,
      LinearLayout warehouseLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButLL = bottomButLL;
    this.categoryLayout = categoryLayout;
    this.rootLayout = rootLayout;
    this.productLayout = productLayout;
    this.resetView = resetView;
    this.stateRG = stateRG;
    this.confirmView = confirmView;
    this.tab1RB = tab1RB;
    this.tab2RB = tab2RB;
    this.tab3RB = tab3RB;
    this.toolbarBinding = toolbarBinding;
    this.warehouseLayout = warehouseLayout;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setParams(WarehouseProductParams params);
}
