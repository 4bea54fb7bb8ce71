/*
 * Concrete binding for the store information form. The constructor finds the name and address edit
 * texts by id and gives them watchers that write each edit back into the bound store bean.
 * executeBindings pushes the bean's values into them only when they differ, so the two directions
 * do not loop. One click listener is shared by the toolbar, a form row and the select-address
 * icon. Two included layouts are bound and invalidated along with this one.
 */
package app.databinding;

import android.widget.EditText;
import android.text.TextWatcher;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welbelor.jdxs.bean.system.StoreBean;
import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.store_fragment. Slot 0 is the root; slots 1 to 9 hold the views and
 * included layouts that StoreFragmentBinding declares, in its constructor's order.
 * Dirty bits: mListener 0x1, mStore 0x2; invalidateAll sets 0x4.
 */
public class StoreFragmentBindingImpl extends StoreFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);

  static {
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{9},
        new int[]{R.layout.toolbar});
    // The image item include lives inside the view at index 6 and is bound into slot 4.
    sIncludes.setIncludes(6, new String[]{"product_create_image_item"}, new int[]{4},
        new int[]{R.layout.product_create_image_item});
  }

  private long mDirtyFlags = -1L;

  public StoreFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, null));
  }

  private StoreFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (ProductCreateImageItemBinding) bindings[4]
        , (NestedScrollView) bindings[5]
        , (LinearLayout) bindings[6]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[8]
        , (ToolbarBinding) bindings[9]
    );
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    // Both includes get this binding as their container, so their rebind requests run through it.
    setContainedBinding((ProductCreateImageItemBinding) bindings[4]);
    setContainedBinding((ToolbarBinding) bindings[9]);
    setRootTag(root);
    // Typed name and address go straight into the bound store (two-way).
    nameEdit = storeInfo.findViewById(R.id.storeNameET);
    addressEdit = rounding.findViewById(R.id.addressET);
    // true makes the watcher write the store name, false the address.
    nameEdit.addTextChangedListener(new StoreTextWatcher(true));
    addressEdit.addTextChangedListener(new StoreTextWatcher(false));
    // Runs after the edits are found, since the first bind writes into them.
    invalidateAll();
  }

  private final EditText nameEdit;
  private final EditText addressEdit;

  private class StoreTextWatcher implements TextWatcher {
    private final boolean name;

    StoreTextWatcher(boolean name) {
      this.name = name;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
      // Reads the store bound at edit time; with no store bound, the typed text is not saved
      // anywhere.
      StoreBean store = mStore;
      if (store != null) {
        if (name) {
          store.setStoreName(s.toString());
        } else {
          store.setAddress(s.toString());
        }
      }
    }
  }

  /**
   * Null text becomes empty, and setText runs only when the content differs. If the store name is
   * "A" and the field already holds "A", nothing is set, so the watcher does not fire again.
   */
  private static void setTextIfChanged(EditText edit, String text) {
    String value = text == null ? "" : text;
    if (!value.contentEquals(edit.getText())) {
      edit.setText(value);
    }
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
  public void setStore(StoreBean store) {
    this.mStore = store;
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
    // Mask 0x4 is only the invalidate bit, so the title and save texts are read from string
    // resources on a full rebind, not on setter calls.
    if ((dirtyFlags & 0x4L) != 0L) {
      toolbar.setTitle(getRoot().getContext().getString(R.string.shop_info));
      toolbar.setRightText(getRoot().getContext().getString(R.string.save));
    }
    // Mask 0x5 is the listener bit or the invalidate bit; the same listener goes to the toolbar,
    // the row3LL row and the select-address icon.
    if ((dirtyFlags & 0x5L) != 0L) {
      toolbar.setClickListener(mListener);
      storeInfo.findViewById(R.id.row3LL).setOnClickListener(mListener);
      rounding.findViewById(R.id.selectAddressIV).setOnClickListener(mListener);
    }
    // Mask 0x6 is the store bit or the invalidate bit; a null store skips the block and leaves the
    // edits as they are.
    if ((dirtyFlags & 0x6L) != 0L && mStore != null) {
      setTextIfChanged(nameEdit, mStore.getStoreName());
      setTextIfChanged(addressEdit, mStore.getAddress());
    }
    executeBindingsOn(address);
    executeBindingsOn(toolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (address.hasPendingBindings()) {
      return true;
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    address.invalidateAll();
    toolbar.invalidateAll();
    requestRebind();
  }
}
