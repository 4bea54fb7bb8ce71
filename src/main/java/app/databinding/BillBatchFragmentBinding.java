/*
 * Declares the batch-selection screen's views, including the toolbar's own binding, and four
 * variables for a subclass to bind: a click listener, a selectable flag, the product and a batch
 * number. The constructor only stores the views it is given. The abstract setters are where the
 * subclass stores a value and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.bean.bill.product.BillProduct;

/**
 * Bindings for R.layout.bill_batch_fragment: the product header, the batch list, the hint shown
 * when batches cannot be picked, and the included toolbar.
 */
public abstract class BillBatchFragmentBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ConstraintLayout headerLayout;

  public final RecyclerView batchList;

  public final TextView nameText;

  public final LinearLayout quantityLayout;

  public final TextView hintText;

  /**
   * This is an included layout's binding, not a View. It keeps its own pending state, so it is
   * invalidated and executed alongside this one.
   */
  public final ToolbarBinding toolbar;

  protected View.OnClickListener clickListener;

  protected boolean selectable;

  protected BillProduct product;

  protected String batchNo;

  protected BillBatchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout headerLayout, RecyclerView batchList,
      TextView nameText, LinearLayout quantityLayout, TextView hintText, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.batchList = batchList;
    this.nameText = nameText;
    this.quantityLayout = quantityLayout;
    this.hintText = hintText;
    this.toolbar = toolbar;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setSelectable(boolean selectable);

  public abstract void setProduct(BillProduct product);

  public abstract void setBatchNo(String batchNo);
}
