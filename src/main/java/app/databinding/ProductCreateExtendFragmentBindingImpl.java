/*
 * Keeps a product's name and an edit field in step in both directions. executeBindings copies the
 * product's name into nameEdit. A TextWatcher writes every edit back through product.setName and
 * reports the new text to titleCallback. nameTv shows title. Each setter stores its value, sets
 * its own dirty bit and requests a rebind. executeBindings then applies only the parts whose bits,
 * or the full-invalidate bit, are set.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welbelor.jdxs.bean.product.ProductBean;
import com.welbelor.jdxs.sc.R;
import listener.ItemActionListener;

/**
 * Binding for R.layout.product_create_extend_fragment. Slot 0 is the root; slots 1 to 19 hold the views and
 * included layouts that ProductCreateExtendFragmentBinding declares, in its constructor's order.
 * Dirty bits: titleCallback 0x1, product 0x2, title 0x4; invalidateAll sets 0x8. nameEdit shows the
 * product's name and writes it back as it changes, telling titleCallback; nameTv shows title.
 */
public class ProductCreateExtendFragmentBindingImpl extends ProductCreateExtendFragmentBinding {
  private final TextView nameTv;
  private long mDirtyFlags = -1L;

  public ProductCreateExtendFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Twenty slots: the root at index 0 and the nineteen declared views at indexes 1 to 19.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, null));
  }

  private ProductCreateExtendFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (View) bindings[2]
        , (View) bindings[3]
        , (View) bindings[4]
        , (View) bindings[5]
        , (View) bindings[6]
        , (View) bindings[7]
        , (NestedScrollView) bindings[8]
        , (EditText) bindings[9]
        , (TextView) bindings[10]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[17]
        , (LinearLayout) bindings[18]
        , (ConstraintLayout) bindings[19]
    );
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    // The same object the base constructor received from slot 10, kept in a private field for
    // executeBindings.
    nameTv = (TextView) bindings[10];
    // Added once here, the watcher also fires when executeBindings calls setText. That pushes the
    // name just read back into product and tells titleCallback.
    nameEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // With no product the edit is not stored, but titleCallback is still told.
        if (product != null) {
          product.setName(s.toString());
        }
        if (titleCallback != null) {
          // R.id.nameEdit is passed as the action code and the full new text as the item.
          titleCallback.onItemClick(R.id.nameEdit, s.toString());
        }
      }
    });
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setTitleCallback(ItemActionListener<String> titleCallback) {
    this.titleCallback = titleCallback;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setProduct(ProductBean product) {
    this.product = product;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setTitle(String title) {
    this.title = title;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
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
    // 0xA covers a new product (0x2) and a full invalidate (0x8); a new titleCallback alone does
    // not touch the text. A null product or a null name gives "". For example, a product whose
    // name is null clears an edit that holds "abc".
    if ((dirtyFlags & 0xAL) != 0L) {
      String name = product == null ? "" : product.getName() == null ? "" : product.getName();
      // TextUtils.equals compares content, so an Editable and a String with the same characters
      // match. Skipping equal text avoids moving the cursor and re-firing the watcher.
      if (!TextUtils.equals(nameEdit.getText(), name)) {
        nameEdit.setText(name);
      }
    }
    // 0xC covers a new title (0x4) and a full invalidate (0x8). A null title shows as empty text.
    if ((dirtyFlags & 0xCL) != 0L) {
      nameTv.setText(title);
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
      // 0x8 lies in both masks, so the first pass writes both nameEdit and nameTv.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
}
