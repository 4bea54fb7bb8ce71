/*
 * Row binding with name and price text views inside a LinearLayout root. It carries one SkuEntity
 * and an ItemActionListener typed to SkuEntity, set through setSkuList. The field root holds the
 * LinearLayout argument, while the constructor's rootView is what goes to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.database.entity.bill.SkuEntity;

import listener.ItemActionListener;
public abstract class SkuSelectItemBinding
  extends ViewDataBinding
{
  public final TextView name;
  protected SkuEntity mSku;
  protected ItemActionListener<SkuEntity> mSkuList;
  public final TextView price;
  public final LinearLayout root;
  
  protected SkuSelectItemBinding(Object bindingComponent, View rootView, int localFieldCount, LinearLayout root, TextView name, TextView price)
  {
    super(bindingComponent, rootView, localFieldCount);
    this.root = root;
    this.name = name;
    this.price = price;
  }
  
  public abstract void setSkuList(ItemActionListener<SkuEntity> skuList);
  
  public abstract void setSku(SkuEntity sku);
}
