package app.databinding;

import android.view.LayoutInflater;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.product_create_price_fragment. Slot 0 is the root; slots 1 to 7 hold the views and
 * included layouts that ProductCreatePriceFragmentBinding declares, in its constructor's order.
 * Slots 8 to 10 are the copy switch row (scaleLL, its check box) and the batch entry text, which
 * take the click listener; the check box shows mSelect.
 * Dirty bits: mListener 0x1, mEnable 0x2, mSelect 0x4, mTitle 0x8, mTitle1 0x10; invalidateAll sets 0x20.
 */
public class ProductCreatePriceFragmentBindingImpl extends ProductCreatePriceFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{7},
        new int[]{R.layout.toolbar});
    sViewsWithIds.put(R.id.scaleLL, 8);
    sViewsWithIds.put(R.id.scaleCB, 9);
    sViewsWithIds.put(R.id.batchEntryTV, 10);
  }

  // The base takes priceTitle but keeps no field for it, so this class keeps it to show mTitle1.
  private final TextView priceTitle;
  public final LinearLayout scaleLL;
  public final CheckBox scaleCB;
  public final TextView batchEntryTV;
  private long mDirtyFlags = -1L;

  public ProductCreatePriceFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ProductCreatePriceFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (RecyclerView) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[5]
        , (RecyclerView) bindings[6]
        , (ToolbarBinding) bindings[7]
    );
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    this.priceTitle = (TextView) bindings[5];
    this.scaleLL = (LinearLayout) bindings[8];
    this.scaleCB = (CheckBox) bindings[9];
    this.batchEntryTV = (TextView) bindings[10];
    setContainedBinding((ToolbarBinding) bindings[7]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setListener(View.OnClickListener listener) {
    this.mListener = listener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setEnable(boolean enable) {
    this.mEnable = enable;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setSelect(boolean select) {
    this.mSelect = select;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setTitle(String title) {
    this.mTitle = title;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    requestRebind();
  }

  @Override
  public void setTitle1(String title1) {
    this.mTitle1 = title1;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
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
    if ((dirtyFlags & 0x21L) != 0L) {
      title.setClickListener(mListener);
      scaleLL.setOnClickListener(mListener);
      batchEntryTV.setOnClickListener(mListener);
    }
    if ((dirtyFlags & 0x24L) != 0L) {
      scaleCB.setChecked(mSelect);
    }
    if ((dirtyFlags & 0x28L) != 0L) {
      title.setTitle(mTitle);
    }
    // mTitle1 is the selected unit's rate text, shown above its price rows.
    if ((dirtyFlags & 0x30L) != 0L) {
      TextViewBindingAdapter.setText(priceTitle, mTitle1);
    }
    executeBindingsOn(title);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (title.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x20L;
    }
    title.invalidateAll();
    requestRebind();
  }
}
