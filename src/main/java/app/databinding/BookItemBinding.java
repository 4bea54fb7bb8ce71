/*
 * Binds an address-book entry to a row whose root view is the name text view. setBook stores the
 * bean, sets bit 0x1 and asks for a rebind. executeBindings writes the name when the book bit or
 * the invalidate bit is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbelor.jdxs.bean.book.BookBean;
import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.book_item: one address-book entry, its name in the root text view.
 * Dirty bits: book 0x1; invalidateAll sets 0x2.
 */
public class BookItemBinding extends ViewDataBinding {
  public final TextView nameTV;

  private BookBean mBook;
  /**
   * -1 until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public BookItemBinding(DataBindingComponent bindingComponent, View root) {
    // A single slot: the root is itself the TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private BookItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Slot 0 is cast to TextView, so the layout's root must be a TextView.
    this.nameTV = (TextView) bindings[0];
    nameTV.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public static BookItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.book_item, parent, attachToParent);
  }

  /**
   * Returns the last bean passed to setBook, even if no rebind has run yet.
   */
  public BookBean getBook() {
    return mBook;
  }

  public void setBook(BookBean book) {
    this.mBook = book;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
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
    // 0x3 is the book bit plus the invalidate bit. A null book writes null text, which empties the
    // view instead of keeping an earlier name.
    if ((dirtyFlags & 0x3L) != 0L) {
      TextViewBindingAdapter.setText(nameTV, mBook == null ? null : mBook.getName());
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from any setBook or invalidateAll until the next pass clears the flags.
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
