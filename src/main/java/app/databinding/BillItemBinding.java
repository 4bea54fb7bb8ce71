/*
 * Declares the view references and bound variables of a bill product row layout, and leaves each
 * variable setter abstract for a concrete binding to implement. The constructor only stores the
 * views it is handed, already cast. It passes the binding component, the root and the
 * observable-field count up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welbelor.jdxs.bean.bill.product.BillProduct;
import listener.ItemActionListener;
import viewmodel.BillViewModel;

/**
 * Bindings for R.layout.bill_item: one product line of a bill, with its batch, date, quantity and SKU parts.
 */
public abstract class BillItemBinding extends ViewDataBinding {
  /**
   * Public final view fields are set once in the constructor and never reassigned, so callers may
   * keep references to them.
   */
  public final ImageView addIV;

  public final LinearLayout batchLL;

  public final LinearLayout batchNoLL;

  public final TextView batchNoET;

  public final ConstraintLayout constraint;

  public final TextView controlTV;

  public final TextView customerTV;

  public final TextView customerTitleTV;

  public final ImageView deleteIV;

  public final ImageView donateIV;

  public final TextView formulaTV;

  public final ImageView imageIV;

  public final TextView countTV;

  public final LinearLayout expandLayout;

  public final RecyclerView listRV;

  public final TextView makeDateTV;

  public final TextView makeDateTitleTV;

  public final TextView quantityTV;

  public final LinearLayout quantityLL;

  public final ImageView selectIV;

  public final NestedScrollView skuLayout;

  public final LinearLayout skuTitleLL;

  public final TextView nameTV;

  public final ImageView unitSelectIV;

  public final TextView unitTV;

  public final TextView validDateTV;

  public final TextView validDateTitleTV;

  /**
   * These are the values the layout binds. They are protected so a subclass can read and write
   * them, and they hold Java defaults (null, 0, false) until assigned.
   */
  protected BillViewModel viewModel;

  protected int position;

  protected ItemActionListener<BillProduct> itemListener;

  protected int count;

  protected boolean expanded;

  protected boolean editable;

  protected BillProduct product;

  /**
   * Every view argument is stored as given, with no null check. _localFieldCount tells
   * ViewDataBinding how many observable variables it must track.
   */
  protected BillItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addIV,
      LinearLayout batchLL,
      LinearLayout batchNoLL,
      TextView batchNoET,
      ConstraintLayout constraint,
      TextView controlTV,
      TextView customerTV,
      TextView customerTitleTV,
      ImageView deleteIV,
      ImageView donateIV,
      TextView formulaTV,
      ImageView imageIV,
      TextView countTV,
      LinearLayout expandLayout,
      RecyclerView listRV,
      TextView makeDateTV,
      TextView makeDateTitleTV,
      TextView quantityTV,
      LinearLayout quantityLL,
      ImageView selectIV,
      NestedScrollView skuLayout,
      LinearLayout skuTitleLL,
      TextView nameTV,
      ImageView unitSelectIV,
      TextView unitTV,
      TextView validDateTV,
      TextView validDateTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIV = addIV;
    this.batchLL = batchLL;
    this.batchNoLL = batchNoLL;
    this.batchNoET = batchNoET;
    this.constraint = constraint;
    this.controlTV = controlTV;
    this.customerTV = customerTV;
    this.customerTitleTV = customerTitleTV;
    this.deleteIV = deleteIV;
    this.donateIV = donateIV;
    this.formulaTV = formulaTV;
    this.imageIV = imageIV;
    this.countTV = countTV;
    this.expandLayout = expandLayout;
    this.listRV = listRV;
    this.makeDateTV = makeDateTV;
    this.makeDateTitleTV = makeDateTitleTV;
    this.quantityTV = quantityTV;
    this.quantityLL = quantityLL;
    this.selectIV = selectIV;
    this.skuLayout = skuLayout;
    this.skuTitleLL = skuTitleLL;
    this.nameTV = nameTV;
    this.unitSelectIV = unitSelectIV;
    this.unitTV = unitTV;
    this.validDateTV = validDateTV;
    this.validDateTitleTV = validDateTitleTV;
  }

  /**
   * Each setter receives one layout variable. This class stores nothing itself, so the effect of a
   * call, including whether it schedules a rebind, is up to the implementing subclass.
   */
  public abstract void setViewModel(BillViewModel viewModel);

  public abstract void setPosition(int position);

  public abstract void setItemListener(ItemActionListener<BillProduct> itemListener);

  public abstract void setCount(int count);

  public abstract void setExpanded(boolean expanded);

  public abstract void setEditable(boolean editable);

  public abstract void setProduct(BillProduct product);
}
