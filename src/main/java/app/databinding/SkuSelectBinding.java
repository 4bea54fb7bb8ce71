/*
 * Binds one SKU selection row made of a LinearLayout root and a name text. It declares setters for
 * the SkuEntity shown, a loading flag and an ItemActionListener typed to SkuEntity. There is no
 * inflate factory, so an instance comes from inflating its layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.database.entity.bill.SkuEntity;
import listener.ItemActionListener;
public abstract class SkuSelectBinding extends ViewDataBinding {
  public final TextView nameText;

  public final LinearLayout rootLayout;

  /**
   * Passes component, root and observed-field count to ViewDataBinding, then keeps both views by
   * name.
   */
  protected SkuSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
  }

  /**
   * The listener's type matches the bound SkuEntity, so handlers receive the same entity type the
   * row displays.
   */
  public abstract void setSkuResource(ItemActionListener<SkuEntity> skuResource);

  public abstract void setLoading(boolean loading);

  public abstract void setSku(SkuEntity sku);

  protected SkuEntity sku;

  protected ItemActionListener<SkuEntity> skuResource;
}
