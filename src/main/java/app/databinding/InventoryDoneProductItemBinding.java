/*
 * Exposes a row with a root layout, a nested RecyclerView and a NestedScrollView. It has variables
 * for a checked flag, an InventoryDoneProduct, a listener typed on that product and an
 * InventoryDoneBatchAdapter named summary. Setters are abstract, but summary also has a public
 * getter, so code that set the adapter can read it back through the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import listener.ItemActionListener;
import com.welbelor.jdxs.bean.inventory.InventoryDoneProduct;
import inventory.done.InventoryDoneBatchAdapter;

public abstract class InventoryDoneProductItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Needs an adapter and layout manager attached before it shows any items.
   */
  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Primitive flag with no initializer, so it starts false.
   */
  protected boolean checked;

  protected InventoryDoneProduct product;

  protected ItemActionListener<InventoryDoneProduct> productHolder;

  /**
   * Stores an adapter object as a binding variable; null until assigned.
   */
  protected InventoryDoneBatchAdapter summary;

  protected InventoryDoneProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, RecyclerView productList,
      LinearLayout productLayout, LinearLayout orderLayout, LinearLayout tipLayout,
      LinearLayout recyclerView, LinearLayout actionLayout, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.productList = productList;
    this.scrollView = scrollView;
  }

  public abstract void setChecked(boolean checked);

  public abstract void setProduct(@Nullable InventoryDoneProduct product);

  public abstract void setProductHolder(
      @Nullable ItemActionListener<InventoryDoneProduct> productHolder);

  public abstract void setSummary(@Nullable InventoryDoneBatchAdapter summary);

  @Nullable
  public InventoryDoneBatchAdapter getSummary() {
    return summary;
  }
}
