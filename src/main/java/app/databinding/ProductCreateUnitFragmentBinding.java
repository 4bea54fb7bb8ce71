/*
 * Declares the views and variables of the product units editor. The views are the title bar, four
 * unit selection marks and three rate edits. The variables are a click listener, the product, one
 * price per unit row and the default unit. inflate builds the binding through the default
 * data-binding component, and the setters are left abstract for a subclass to implement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.product.PriceBean;
import com.welbelor.jdxs.bean.product.ProductBean;
import com.welbelor.jdxs.sc.R;

/**
 * Views and variables of R.layout.product_create_unit_fragment (product units editor): the title
 * bar, the base unit row and three more rows, each with its unit, rate (rows 2 to 4), barcode,
 * prices and default-unit mark.
 */
public abstract class ProductCreateUnitFragmentBinding extends ViewDataBinding {
  public final LinearLayout rootLL;
  public final LinearLayout unitsLL;
  public final ToolbarBinding titleBar;
  /**
   * One selection mark per unit row, numbered like the 1 to 4 taken by setDefaultUnit.
   */
  public final ImageView unit1SelectIV;
  public final ImageView unit2SelectIV;
  public final ImageView unit3SelectIV;
  public final ImageView unit4SelectIV;
  public final EditText unit2RateET;
  public final EditText unit3RateET;
  public final EditText unit4RateET;

  protected View.OnClickListener mClickListener;
  protected ProductBean mProduct;
  /**
   * Prices of the four unit rows, base row first; each has its own setter.
   */
  protected PriceBean mBasePrice;
  protected PriceBean mSecondPrice;
  protected PriceBean mThirdPrice;
  protected PriceBean mFourthPrice;
  protected int mDefaultUnit;

  /**
   * Stores each view handle as given. The base class gets the binding component, the root and the
   * count of observed fields.
   */
  protected ProductCreateUnitFragmentBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout rootLL, LinearLayout unitsLL, ToolbarBinding titleBar,
      ImageView unit1SelectIV, ImageView unit2SelectIV, ImageView unit3SelectIV, ImageView unit4SelectIV,
      EditText unit2RateET, EditText unit3RateET, EditText unit4RateET) {
    super(bindingComponent, root, localFieldCount);
    this.rootLL = rootLL;
    this.unitsLL = unitsLL;
    this.titleBar = titleBar;
    this.unit1SelectIV = unit1SelectIV;
    this.unit2SelectIV = unit2SelectIV;
    this.unit3SelectIV = unit3SelectIV;
    this.unit4SelectIV = unit4SelectIV;
    this.unit2RateET = unit2RateET;
    this.unit3RateET = unit3RateET;
    this.unit4RateET = unit4RateET;
  }

  public static ProductCreateUnitFragmentBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself. The cast expects the layout's generated binding to extend this type.
    return (ProductCreateUnitFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.product_create_unit_fragment,
        null, false, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setProduct(ProductBean product);

  public abstract void setBasePrice(PriceBean basePrice);

  public abstract void setSecondPrice(PriceBean secondPrice);

  public abstract void setThirdPrice(PriceBean thirdPrice);

  public abstract void setFourthPrice(PriceBean fourthPrice);

  /**
   * 1 to 4: which row is the default unit.
   */
  public abstract void setDefaultUnit(int defaultUnit);
}
