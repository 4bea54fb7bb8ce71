/*
 * Binds four price rows of a product-unit editor to PriceBean objects, together with a toolbar and
 * a set of click targets. Each setter records one dirty bit and requests a rebind. executeBindings
 * reads and clears those bits under the lock, then refreshes only the matching rows. Text watchers
 * copy barcode and rate edits straight back into whichever PriceBean the row currently holds. Row
 * 0 has no rate input, so rates[0] stays null and every use of it is guarded.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.product.PriceBean;
import com.welbelor.jdxs.bean.product.ProductBean;
import com.welbelor.jdxs.sc.R;

import app.common.util.DecimalUtils;
import app.common.util.ResUtils;

/**
 * Binding for R.layout.product_create_unit_fragment. Slots: 0 root (rootLL), 1 unitsLL,
 * 2 titleBar (include), 3-6 unit select icons, 7-9 rate inputs of rows 2-4, 10-13 unit names,
 * 14-17 barcode inputs, 18-21 price summaries, 22-25 default marks. Rate and barcode inputs write
 * back into the row's PriceBean as they change.
 */
public class ProductCreateUnitFragmentBindingImpl extends ProductCreateUnitFragmentBinding {
  /**
   * The 26 slots match the count passed to mapBindings, and the toolbar include takes slot 2.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(26);

  static {
    // Declares that the root, slot 0, contains one toolbar include, whose binding lands in slot 2.
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
  }

  /** Clickable row parts: unit pickers, price rows and default-unit marks. */
  private static final int[] CLICK_IDS = {R.id.unit1ET, R.id.unit21ET, R.id.unit31ET, R.id.unit41ET,
      R.id.select11IV, R.id.select21IV, R.id.select31IV, R.id.select41IV,
      R.id.row13LL, R.id.row233LL, R.id.row333LL, R.id.row433LL,
      R.id.defaultUnit1LL, R.id.defaultUnit2LL, R.id.defaultUnit3LL, R.id.defaultUnit4LL};

  private final TextView[] unitNames = new TextView[4];
  /**
   * Index 0 is never assigned, because only rows 2 to 4 have a rate input.
   */
  private final EditText[] rates = new EditText[4];
  private final EditText[] barcodes = new EditText[4];
  private final TextView[] prices = new TextView[4];
  private final TextView[] defaults = new TextView[4];
  /**
   * All bits start set, but invalidateAll in the constructor replaces them with 0x80, which still
   * triggers every branch of executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ProductCreateUnitFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, null));
  }

  private ProductCreateUnitFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched; changes arrive only through
    // the setters.
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (LinearLayout) bindings[1], (ToolbarBinding) bindings[2],
        (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6],
        (EditText) bindings[7], (EditText) bindings[8], (EditText) bindings[9]);
    // Each kind of view fills four consecutive slots. For example, row 2's barcode is slot 14 + 2
    // = 16 and its default mark is slot 24.
    for (int i = 0; i < 4; i++) {
      unitNames[i] = (TextView) bindings[10 + i];
      barcodes[i] = (EditText) bindings[14 + i];
      prices[i] = (TextView) bindings[18 + i];
      defaults[i] = (TextView) bindings[22 + i];
    }
    // Slots 7 to 9 belong to rows 2 to 4, so they go into indices 1 to 3.
    rates[1] = (EditText) bindings[7];
    rates[2] = (EditText) bindings[8];
    rates[3] = (EditText) bindings[9];
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setContainedBinding((ToolbarBinding) bindings[2]);
    for (int i = 0; i < 4; i++) {
      final int row = i;
      // The watcher calls price(row) at each edit rather than capturing a bean, so edits follow
      // later setXxxPrice calls. A row whose bean is null drops the edit.
      barcodes[i].addTextChangedListener(new Watcher() {
        @Override
        public void afterTextChanged(Editable s) {
          PriceBean price = price(row);
          if (price != null) {
            price.setBarCode(s.toString());
          }
        }
      });
      if (rates[i] != null) {
        rates[i].addTextChangedListener(new Watcher() {
          @Override
          public void afterTextChanged(Editable s) {
            PriceBean price = price(row);
            if (price != null) {
              price.setUnitRate(s.toString());
            }
          }
        });
      }
    }
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Any row other than 0 to 2 falls to mFourthPrice, including out-of-range values.
   */
  private PriceBean price(int row) {
    switch (row) {
      case 0:
        return mBasePrice;
      case 1:
        return mSecondPrice;
      case 2:
        return mThirdPrice;
      default:
        return mFourthPrice;
    }
  }

  /**
   * The OR runs under the lock so concurrent setters cannot lose each other's bits; requestRebind
   * runs outside it.
   */
  private void dirty(long bit) {
    synchronized (this) {
      mDirtyFlags |= bit;
    }
    requestRebind();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    mClickListener = clickListener;
    dirty(0x1L);
  }

  @Override
  public void setProduct(ProductBean product) {
    mProduct = product;
    dirty(0x2L);
  }

  @Override
  public void setBasePrice(PriceBean basePrice) {
    // Row bits follow 0x4 << row: base 0x4, second 0x8, third 0x10, fourth 0x20. executeBindings
    // depends on this order.
    mBasePrice = basePrice;
    dirty(0x4L);
  }

  @Override
  public void setSecondPrice(PriceBean secondPrice) {
    mSecondPrice = secondPrice;
    dirty(0x8L);
  }

  @Override
  public void setThirdPrice(PriceBean thirdPrice) {
    mThirdPrice = thirdPrice;
    dirty(0x10L);
  }

  @Override
  public void setFourthPrice(PriceBean fourthPrice) {
    mFourthPrice = fourthPrice;
    dirty(0x20L);
  }

  @Override
  public void setDefaultUnit(int defaultUnit) {
    // The value is 1-based: 1 marks row 0, and 0 or anything above 4 marks none.
    mDefaultUnit = defaultUnit;
    dirty(0x40L);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and clearing the flags together means a setter that fires during this pass leaves
      // its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // 0x81 covers a new click listener or a full invalidate. Views in CLICK_IDS that are absent
    // from the layout are skipped.
    if ((dirtyFlags & 0x81L) != 0L) {
      View root = getRoot();
      for (int id : CLICK_IDS) {
        View view = root.findViewById(id);
        if (view != null) {
          view.setOnClickListener(mClickListener);
        }
      }
      titleBar.setClickListener(mClickListener);
      titleBar.setTitle(ResUtils.getString(R.string.product_unit_title));
    }
    for (int i = 0; i < 4; i++) {
      // For i = 2 the mask is 0x80 | 0x10, so only setThirdPrice or invalidateAll refreshes that
      // row.
      if ((dirtyFlags & (0x80L | (0x4L << i))) != 0L) {
        PriceBean price = price(i);
        unitNames[i].setText(price == null ? null : price.unitName);
        // Setting equal text again would fire the watchers and move the cursor, so unchanged text
        // is left alone.
        setIfChanged(barcodes[i], price == null ? null : price.getBarCode());
        if (rates[i] != null) {
          setIfChanged(rates[i], price == null ? null : price.getUnitRate());
        }
        prices[i].setText(price == null ? null : DecimalUtils.formatCostAmount(price.getReferRetailPrice()));
      }
      // 0xC0 covers setDefaultUnit or a full invalidate. All four marks are recoloured, since the
      // previous highlight must be cleared as well.
      if ((dirtyFlags & 0xC0L) != 0L) {
        defaults[i].setTextColor(mDefaultUnit == i + 1 ? 0xFF1E88E5 : 0xFFBDBDBD);
      }
    }
    executeBindingsOn(titleBar);
  }

  private static void setIfChanged(EditText editText, String text) {
    // Null is shown as empty, so a row with no bean clears its inputs.
    String value = text == null ? "" : text;
    if (!TextUtils.equals(editText.getText(), value)) {
      editText.setText(value);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // The binding still counts as pending while the toolbar has unbound changes.
    return titleBar.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment replaces the individual bits, because 0x80 already forces every branch.
      mDirtyFlags = 0x80L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  /**
   * Empty bodies let each watcher above override only afterTextChanged.
   */
  private abstract static class Watcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
  }
}
