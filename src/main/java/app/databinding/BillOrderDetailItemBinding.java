/*
 * Abstract binding for one product row in a bill order detail list. The constructor keeps the
 * row's text views, container, divider, nested list and scroll view as public fields. Subclasses
 * implement setters for the product, its position and the quantity presenter, and getPresenter
 * reads the presenter back from the protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.bean.bill.product.BillProduct;
import listener.ItemActionListener;
import presenter.QuantityPresenter;

public abstract class BillOrderDetailItemBinding extends ViewDataBinding {

    public final TextView amount;
    public final TextView balance;
    public final TextView ItemCode;
    public final ConstraintLayout container;
    public final View divide;
    public final RecyclerView itemList;
    public final TextView money;
    public final TextView name;
    public final NestedScrollView nestedScroll;
    public final TextView pay;
    public final TextView price;
    public final TextView remark;
    public final TextView sku;
    public final TextView tax;
    public final TextView unit;
    protected BillProduct product;
    /**
     * Row position held alongside the product and set through setPosition.
     */
    protected int position;
    protected QuantityPresenter presenter;
    protected ItemActionListener<BillProduct> productCallback;

    /**
     * Views are matched to fields by parameter position, so a caller that passes them in a
     * different order binds the wrong widget to a field of the same type.
     */
    protected BillOrderDetailItemBinding(Object bindingComponent, View root, int localFieldCount, TextView amount, ConstraintLayout container, ImageView delete, TextView money, TextView name, View divide, RecyclerView itemList, TextView pay, TextView price, TextView quantity, TextView sale, TextView sku, TextView tax, TextView unit, NestedScrollView nestedScroll, TextView remark, TextView balance, TextView ItemCode) {
        super(bindingComponent, root, localFieldCount);
        this.amount = amount;
        this.balance = balance;
        this.ItemCode = ItemCode;
        this.container = container;
        this.divide = divide;
        this.itemList = itemList;
        this.money = money;
        this.name = name;
        this.nestedScroll = nestedScroll;
        this.pay = pay;
        this.price = price;
        this.remark = remark;
        this.sku = sku;
        this.tax = tax;
        this.unit = unit;
    }

    public abstract void setProduct(BillProduct product);

    public abstract void setPosition(int position);

    /**
     * Returns the presenter last stored in the protected field, or null if no subclass setter has
     * assigned one yet.
     */
    public QuantityPresenter getPresenter() {
        return presenter;
    }

    public abstract void setPresenter(QuantityPresenter presenter);
}
