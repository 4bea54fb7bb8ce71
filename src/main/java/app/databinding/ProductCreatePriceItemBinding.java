/*
 * Declares the view handles and bound variables for one price row of a unit or SKU. The row holds
 * a bar code, five price edits, item names, a state check box and icon, and an included image
 * item. A subclass passes every view to the constructor. It implements the three abstract setters,
 * which store the bean and callbacks and request a rebind that pushes them into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.welbelor.jdxs.bean.product.PriceBean;
import listener.ItemActionListener;

/**
 * Bindings for R.layout.product_create_price_item: the prices and bar code of one unit or SKU, with its image.
 */
public abstract class ProductCreatePriceItemBinding extends ViewDataBinding {
  public final EditText barCodeEdit;

  public final ConstraintLayout rootLayout;

  public final EditText generalPriceEdit;

  public final ProductCreateImageItemBinding imageItem;

  public final EditText importantPriceEdit;

  public final EditText originalPriceEdit;

  public final EditText retailPriceEdit;

  public final LinearLayout row1LL;

  public final LinearLayout row2LL;

  public final LinearLayout row3LL;

  public final ImageView stateIcon;

  public final TextView itemNamesEdit;

  public final CheckBox stateCheck;

  public final EditText weixinPriceEdit;

  /**
   * Receives clicks on the state check box, state icon and original price label, tagged with
   * stateCB, scanIV or originalPriceET, along with the current bean.
   */
  protected ItemActionListener<PriceBean> priceCallback;

  /**
   * Handed on to the included image item; this row never calls it.
   */
  protected ItemActionListener<String> textCallback;

  /**
   * Supplies every text shown and takes back edits to the bar code and price fields. A state of 0
   * shows the check box checked.
   */
  protected PriceBean priceBean;

  protected ProductCreatePriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText barCodeEdit,
      ConstraintLayout rootLayout,
      EditText generalPriceEdit,
      ProductCreateImageItemBinding imageItem,
      EditText importantPriceEdit,
      EditText originalPriceEdit,
      EditText retailPriceEdit,
      LinearLayout row1LL,
      LinearLayout row2LL,
      LinearLayout row3LL,
      ImageView stateIcon,
      TextView itemNamesEdit,
      CheckBox stateCheck,
      EditText weixinPriceEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barCodeEdit = barCodeEdit;
    this.rootLayout = rootLayout;
    this.generalPriceEdit = generalPriceEdit;
    this.imageItem = imageItem;
    this.importantPriceEdit = importantPriceEdit;
    this.originalPriceEdit = originalPriceEdit;
    this.retailPriceEdit = retailPriceEdit;
    this.row1LL = row1LL;
    this.row2LL = row2LL;
    this.row3LL = row3LL;
    this.stateIcon = stateIcon;
    this.itemNamesEdit = itemNamesEdit;
    this.stateCheck = stateCheck;
    this.weixinPriceEdit = weixinPriceEdit;
  }

  public abstract void setPriceCallback(ItemActionListener<PriceBean> priceCallback);

  public abstract void setTextCallback(ItemActionListener<String> textCallback);

  public abstract void setPriceBean(PriceBean priceBean);
}
