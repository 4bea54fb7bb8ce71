/*
 * Holds typed references to the bill entry page's nine views so the page can read and write them
 * directly. inflate has DataBindingUtil inflate R.layout.bill_fragment and return the binding for
 * it. With no variables or expressions, no bind pass ever changes a view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.bill_fragment, the bill entry page. Slot 0 is the root; slots 1 to 9 hold
 * the views below in order. It has no variables: the page sets the views itself.
 */
public class BillFragmentBinding extends ViewDataBinding {
  public final ImageView backIV;
  public final TextView titleTV;
  public final TextView saveTV;
  public final TextView clientTV;
  public final TextView warehouseTV;
  public final TextView addProductTV;
  public final RecyclerView productList;
  public final TextView totalTV;
  public final TextView referenceTV;

  public BillFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // 10 slots are the root and nine views; each index below must match the view tagged for it in
    // the layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
  }

  private BillFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.backIV = (ImageView) bindings[1];
    this.titleTV = (TextView) bindings[2];
    this.saveTV = (TextView) bindings[3];
    this.clientTV = (TextView) bindings[4];
    this.warehouseTV = (TextView) bindings[5];
    this.addProductTV = (TextView) bindings[6];
    this.productList = (RecyclerView) bindings[7];
    this.totalTV = (TextView) bindings[8];
    this.referenceTV = (TextView) bindings[9];
    // Clears the tags used only to locate views, the root's included, before setRootTag stores the
    // binding on the root.
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    // Unlike the detail page binding, no invalidateAll call follows, because there is nothing to
    // bind.
    setRootTag(root);
  }

  public static BillFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.bill_fragment, parent, attachToParent);
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, so text the page sets itself is never overwritten by a bind pass.
    return false;
  }

  @Override
  public void invalidateAll() {
  }
}
