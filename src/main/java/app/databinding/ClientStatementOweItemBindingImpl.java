/*
 * Fills one owed-product row and passes a tap on it to the callback. setOweProduct and setCallback
 * store their values in the fields of ClientStatementOweItemBinding, mark their bits and request a
 * rebind. When the product bit or the full-rebind bit is set, executeBindings loads the image and
 * writes the name, the two quantities, the sale date and the price-prefixed amount. When the
 * callback bit or the full-rebind bit is set, it attaches or removes the row's click handler.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.ImageBindingAdapter;
import app.common.util.DecimalUtils;
import com.welbelor.jdxs.bean.client.sale.OweProductBean;
import com.welbelor.jdxs.sc.R;
import listener.ItemActionListener;

/**
 * Binding for R.layout.client_statement_owe_item: one product still owed to a client: image,
 * name, quantity sold and quantity not yet delivered, sale day and amount. Slots 1 to 6 are the
 * views ClientStatementOweItemBinding declares (the "delete" slot is the image); slots 7 to 9 the sold
 * quantity, date and amount texts.
 * Dirty bits: oweProduct 0x1, callback 0x2; invalidateAll sets 0x4.
 */
public class ClientStatementOweItemBindingImpl extends ClientStatementOweItemBinding {
  private final TextView billQtyText;
  private final TextView dateText;
  private final TextView amountText;
  /**
   * Reads callback and oweProduct at click time, so it reports the product bound at that moment,
   * with item id 0.
   */
  private final View.OnClickListener rowClick = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      if (callback != null) {
        callback.onItemClick(0, oweProduct);
      }
    }
  };
  private long mDirtyFlags = -1L;

  public ClientStatementOweItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Ten slots: the root, six views handed to the base class and three kept here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
  }

  private ClientStatementOweItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[6]
    );
    this.billQtyText = (TextView) bindings[7];
    this.dateText = (TextView) bindings[8];
    this.amountText = (TextView) bindings[9];
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setOweProduct(OweProductBean oweProduct) {
    this.oweProduct = oweProduct;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setCallback(ItemActionListener<OweProductBean> callback) {
    this.callback = callback;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // A null product skips the whole group, leaving the row's previous image and texts in place.
    if ((dirtyFlags & 0x5L) != 0L && oweProduct != null) {
      android.content.res.Resources res = getRoot().getResources();
      ImageBindingAdapter.loadImage(delete, oweProduct.imageUrl);
      TextViewBindingAdapter.setText(name, oweProduct.name);
      // Each quantity is formatted first, then placed into its string resource as the format
      // argument.
      TextViewBindingAdapter.setText(quantity, res.getString(R.string.client_owe_lack, DecimalUtils.formatQuantity(oweProduct.lackQty)));
      TextViewBindingAdapter.setText(billQtyText, res.getString(R.string.client_owe_bill_qty, DecimalUtils.formatQuantity(oweProduct.billQty)));
      TextViewBindingAdapter.setText(dateText, oweProduct.saleDate);
      // The currency symbol is joined in front of the formatted amount, not applied through a
      // format string.
      TextViewBindingAdapter.setText(amountText, res.getString(R.string.price_symbol) + DecimalUtils.formatAmount(oweProduct.amount));
    }
    if ((dirtyFlags & 0x6L) != 0L) {
      // A null callback removes the handler, so the row takes no taps; any other callback shares
      // the one rowClick instance.
      container.setOnClickListener(callback == null ? null : rowClick);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
