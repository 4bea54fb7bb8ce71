/*
 * Binds one product of a transfer bill to its row and routes every tap on the row's buttons to one
 * listener. Setters store a variable, set its dirty bit under the lock and request a rebind.
 * executeBindings takes and clears the bits and runs each branch whose mask meets them; 0x100 is
 * in every mask, so a full rebind runs all of them. The class is itself the click listener: it is
 * attached once, and onClick reads the holder and product when the tap happens.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.sc.R;
import app.common.util.DecimalUtils;
import listener.ItemActionListener;
import transfer.confirm.TransferSkuAdapter;

/**
 * Binding for R.layout.transfer_confirm_item: one product of a transfer bill. Slot 0 is the root;
 * slots 1 to 29 hold the views that TransferConfirmItemBinding declares, in its constructor's order
 * (titleView shows the row number and name, countView the stock, unitView the unit; the others are
 * hidden); slots 30 to 42 the row: rootView, productImage, formulaText, the select button, the
 * quantity row (minus, quantityText, plus), the all-SKU row (minus, skuTotalText, plus) and
 * skuRecyclerView. A tap on the row, image, select, plus or minus goes to productHolder with the
 * view's id. A product with SKUs shows the all-SKU row and its SKU list instead of the quantity row;
 * only an editable bill shows the plus and minus buttons and takes typed quantities.
 * Dirty bits: sortType 0x1, viewMode 0x2, filter 0x4, product 0x8, productHolder 0x10, selected 0x20, editable 0x40, expanded 0x80; invalidateAll sets 0x100.
 */
public class TransferConfirmItemBindingImpl extends TransferConfirmItemBinding implements View.OnClickListener {
  /**
   * Private to this class, so only executeBindings sets their visibility and listeners.
   */
  private final TextView controlTV;
  private final LinearLayout quantityLL;
  private final TextView deleteIV;
  private final TextView addIV;
  private final LinearLayout skuTotalLL;
  private final TextView deleteTotalIV;
  private final TextView addTotalIV;
  private long mDirtyFlags = -1L;

  public TransferConfirmItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 43, null, null));
  }

  private TransferConfirmItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (ImageView) bindings[10]
        , (ImageView) bindings[11]
        , (ImageView) bindings[12]
        , (TextView) bindings[13]
        , (ImageView) bindings[14]
        , (TextView) bindings[15]
        , (LinearLayout) bindings[16]
        , (RecyclerView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (EditText) bindings[20]
        , (LinearLayout) bindings[21]
        , (ImageView) bindings[22]
        , (NestedScrollView) bindings[23]
        , (EditText) bindings[24]
        , (TextView) bindings[25]
        , (ImageView) bindings[26]
        , (TextView) bindings[27]
        , (TextView) bindings[28]
        , (TextView) bindings[29]
    );
    // The row views go straight into the base class's public fields after super() returns, since
    // that constructor takes only the screen views.
    this.rootView = (ConstraintLayout) bindings[30];
    this.productImage = (ImageView) bindings[31];
    this.formulaText = (TextView) bindings[32];
    this.controlTV = (TextView) bindings[33];
    this.quantityLL = (LinearLayout) bindings[34];
    this.deleteIV = (TextView) bindings[35];
    this.quantityText = (EditText) bindings[36];
    this.addIV = (TextView) bindings[37];
    this.skuTotalLL = (LinearLayout) bindings[38];
    this.deleteTotalIV = (TextView) bindings[39];
    this.skuTotalText = (EditText) bindings[40];
    this.addTotalIV = (TextView) bindings[41];
    this.skuRecyclerView = (RecyclerView) bindings[42];
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    // Replaces the initial -1 with 0x100, so the first pass runs every branch, including the one
    // that attaches the click listeners.
    invalidateAll();
  }

  @Override
  public void setSortType(int sortType) {
    this.sortType = sortType;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setViewMode(int viewMode) {
    this.viewMode = viewMode;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setFilter(@Nullable TransferSkuAdapter filter) {
    this.filter = filter;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setProduct(@Nullable BillProduct product) {
    this.product = product;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    requestRebind();
  }

  @Override
  public void setProductHolder(@Nullable ItemActionListener<BillProduct> productHolder) {
    // 0x10 is in no mask in executeBindings: onClick reads productHolder when the tap happens, so
    // changing it needs no view update.
    this.productHolder = productHolder;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    requestRebind();
  }

  @Override
  public void setSelected(boolean selected) {
    this.selected = selected;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    requestRebind();
  }

  @Override
  public void setEditable(boolean editable) {
    this.editable = editable;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    requestRebind();
  }

  @Override
  public void setExpanded(boolean expanded) {
    this.expanded = expanded;
    synchronized (this) {
      mDirtyFlags |= 0x80L;
    }
    requestRebind();
  }

  /**
   * Reads the listener and the product at click time.
   */
  @Override
  public void onClick(View view) {
    if (productHolder != null) {
      // Example: a tap on the plus button sends that button's view id together with the current
      // product; with no holder set, the tap does nothing.
      productHolder.onItemClick(view.getId(), product);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Computed on every pass, whichever bits are set; a null product, a null list or an empty list
    // all count as having no SKUs.
    boolean hasSkus = product != null && product.skus != null && !product.skus.isEmpty();
    // 0x10a is viewMode, product and full rebind. Example: viewMode 2 with name "Bolt" gives "2.
    // Bolt", viewMode 0 gives "Bolt", and a null name with viewMode 2 gives "2. ".
    if ((dirtyFlags & 0x10aL) != 0L) {
      String name = product == null ? null : (viewMode > 0 ? viewMode + ". " : "") + text(product.getName());
      TextViewBindingAdapter.setText(titleView, name);
    }
    // 0x108 is product and full rebind. A null product clears all four texts, and a null or empty
    // formula hides formulaText.
    if ((dirtyFlags & 0x108L) != 0L) {
      String stock = null;
      String unit = null;
      String quantity = null;
      String formula = null;
      if (product != null) {
        stock = getRoot().getResources().getString(R.string.transfer_stock, text(product.stockShow));
        unit = getRoot().getResources().getString(R.string.transfer_unit, text(product.unitName));
        quantity = DecimalUtils.formatQuantity(product.quantity);
        formula = product.formulaShow;
      }
      TextViewBindingAdapter.setText(countView, stock);
      TextViewBindingAdapter.setText(unitView, unit);
      TextViewBindingAdapter.setText(quantityText, quantity);
      TextViewBindingAdapter.setText(formulaText, formula);
      formulaText.setVisibility(formula == null || formula.isEmpty() ? View.GONE : View.VISIBLE);
    }
    // 0x1c8 is product, editable, expanded and full rebind. Example: a product with two SKUs that
    // is not editable but is expanded gets the quantity row GONE, the all-SKU row GONE, the SKU
    // list VISIBLE, all four buttons GONE and both fields disabled.
    if ((dirtyFlags & 0x1c8L) != 0L) {
      // The quantity row depends only on hasSkus, so it shows for a product without SKUs even when
      // editing is off; its buttons are then hidden.
      quantityLL.setVisibility(hasSkus ? View.GONE : View.VISIBLE);
      skuTotalLL.setVisibility(hasSkus && editable ? View.VISIBLE : View.GONE);
      skuRecyclerView.setVisibility(hasSkus && expanded ? View.VISIBLE : View.GONE);
      int buttons = editable ? View.VISIBLE : View.GONE;
      deleteIV.setVisibility(buttons);
      addIV.setVisibility(buttons);
      deleteTotalIV.setVisibility(buttons);
      addTotalIV.setVisibility(buttons);
      quantityText.setEnabled(editable);
      skuTotalText.setEnabled(editable);
    }
    // 0x120 is selected and full rebind.
    if ((dirtyFlags & 0x120L) != 0L) {
      rootView.setSelected(selected);
    }
    // The listener is this object, which never changes, so it is attached only on a full rebind.
    if ((dirtyFlags & 0x100L) != 0L) {
      rootView.setOnClickListener(this);
      productImage.setOnClickListener(this);
      controlTV.setOnClickListener(this);
      deleteIV.setOnClickListener(this);
      addIV.setOnClickListener(this);
      deleteTotalIV.setOnClickListener(this);
      addTotalIV.setOnClickListener(this);
    }
  }

  /**
   * Turns null into "", which keeps "null" out of the formatted and concatenated texts.
   */
  private static String text(String value) {
    return value == null ? "" : value;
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
      // Assigns rather than ORs, because 0x100 is in every mask and the earlier bits add nothing.
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }
}
