/*
 * Fills a sale-item row from a SaleProductBean and sends row clicks to an ItemActionListener. Each
 * setter stores its value, ORs its dirty bit under the object lock and calls requestRebind.
 * executeBindings then takes the flags, resets them to zero and redraws only the groups whose bit,
 * or the invalidate bit, is set. The constructor maps ten tagged views, clears their tags and
 * calls invalidateAll, so the first pass draws everything.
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
import com.welbelor.jdxs.bean.client.sale.SaleProductBean;
import com.welbelor.jdxs.sc.R;
import listener.ItemActionListener;

/**
 * Binding for R.layout.client_statement_sale_item: one product sold to a client: image, name,
 * quantity with unit, times sold, last sale day and amount. Slots 1 to 6 are the views
 * ClientStatementSaleItemBinding declares; slots 7 to 9 the quantity, sales and date texts.
 * Dirty bits: product 0x1, callback 0x2; invalidateAll sets 0x4.
 */
public class ClientStatementSaleItemBindingImpl extends ClientStatementSaleItemBinding {
  private final TextView qtyText;
  private final TextView salesText;
  private final TextView dateText;
  /**
   * Reads callback and product at click time, not when it is attached, so a later setProduct is
   * seen without reattaching; the position passed is always 0.
   */
  private final View.OnClickListener rowClick = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      if (callback != null) {
        callback.onItemClick(0, product);
      }
    }
  };
  /**
   * Starts at -1, every bit set, so nothing counts as clean until invalidateAll narrows it to 0x4
   * in the constructor.
   */
  private long mDirtyFlags = -1L;

  public ClientStatementSaleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Ten slots: slot 0 is the root and slots 1 to 9 are the tagged views listed in the class
    // comment.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
  }

  private ClientStatementSaleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[6]
    );
    this.qtyText = (TextView) bindings[7];
    this.salesText = (TextView) bindings[8];
    this.dateText = (TextView) bindings[9];
    // Clears the binding tags that mapBindings used to find the views, which leaves each View's
    // tag free.
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setProduct(SaleProductBean product) {
    this.product = product;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setCallback(ItemActionListener<SaleProductBean> callback) {
    this.callback = callback;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Reads and resets the flags in one locked step, so a setter that runs during the pass sets
    // its bit again and causes another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // 0x5 means product or invalidate-all. A null product skips this block and leaves the views as
    // they were, so a reused row keeps its old texts.
    if ((dirtyFlags & 0x5L) != 0L && product != null) {
      android.content.res.Resources res = getRoot().getResources();
      ImageBindingAdapter.loadImage(ivImage, product.imageUrl);
      TextViewBindingAdapter.setText(tvName, product.name);
      TextViewBindingAdapter.setText(tvPrice, res.getString(R.string.price_symbol) + DecimalUtils.formatAmount(product.amount));
      TextViewBindingAdapter.setText(qtyText, res.getString(R.string.client_sale_qty,
          DecimalUtils.formatQuantity(product.billQty), product.unitName == null ? "" : product.unitName));
      TextViewBindingAdapter.setText(salesText, res.getString(R.string.client_sale_times, DecimalUtils.formatQuantity(product.sales)));
      TextViewBindingAdapter.setText(dateText, product.saleDate);
    }
    if ((dirtyFlags & 0x6L) != 0L) {
      // 0x6 means callback or invalidate-all. With no callback the listener is removed, so tapping
      // the row does nothing.
      clRoot.setOnClickListener(callback == null ? null : rowClick);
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
      // Assigns instead of ORing, because bit 0x4 alone matches both masks in executeBindings and
      // already forces every group.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
