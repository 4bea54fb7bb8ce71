/*
 * Row binding for an inventory merge item. It exposes one ConstraintLayout item view and carries
 * an InventoryMergeBean for the row's data and an ItemActionListener typed to that bean, set
 * through setMergeList. It declares no inflate factory of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.inventory.InventoryMergeBean;

import listener.ItemActionListener;
public abstract class InventoryMergeItemBinding
  extends ViewDataBinding
{
  public final ConstraintLayout item;
  protected InventoryMergeBean mMergeBean;
  protected ItemActionListener<InventoryMergeBean> mMergeList;
  
  protected InventoryMergeItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout item, LinearLayout doubleNameLine, LinearLayout singleNameLine, LinearLayout skuLine)
  {
    super(bindingComponent, root, localFieldCount);
    this.item = item;
  }
  
  public abstract void setMergeList(ItemActionListener<InventoryMergeBean> mergeList);
  
  public abstract void setMergeBean(InventoryMergeBean mergeBean);
}
