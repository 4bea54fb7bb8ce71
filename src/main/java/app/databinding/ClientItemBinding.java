/*
 * Fills one row of the client list from a ClientBean and forwards row clicks to an
 * ItemActionListener. setItem and setListener each set a dirty bit and request a rebind.
 * executeBindings reinstalls the click handler when the listener bit or the full-rebind bit is
 * set, and rewrites the four texts when the item bit or the full-rebind bit is set. The handler
 * reads the listener and the item at click time, not when it is installed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbelor.jdxs.bean.client.ClientBean;

import listener.ItemActionListener;

/**
 * Binding for R.layout.client_item: one client of the home client list. A click on the row
 * passes the client to the listener. Dirty bits: item 0x1, listener 0x2; invalidateAll sets 0x4.
 */
public class ClientItemBinding extends ViewDataBinding {
  public final TextView nameText;

  public final TextView typeText;

  public final TextView phoneText;

  public final TextView oweText;

  protected ClientBean item;

  protected ItemActionListener<ClientBean> listener;

  private long mDirtyFlags = -1L;

  public ClientItemBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots and no includes: the root, then the four texts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private ClientItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.nameText = (TextView) bindings[1];
    this.typeText = (TextView) bindings[2];
    this.phoneText = (TextView) bindings[3];
    this.oweText = (TextView) bindings[4];
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Returns the item last set, which the row may not show yet if a rebind is pending.
   */
  public ClientBean getItem() {
    return item;
  }

  public void setItem(ClientBean item) {
    this.item = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  public void setListener(ItemActionListener<ClientBean> listener) {
    this.listener = listener;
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
    // A local copy for the texts; the click handler reads the field instead.
    ClientBean item = this.item;
    if ((dirtyFlags & 0x6L) != 0L) {
      getRoot().setOnClickListener(v -> {
        // A null listener leaves a handler that ignores clicks.
        if (listener != null) {
          // The position is passed as 0; the client itself identifies the row.
          listener.onItemClick(0, this.item);
        }
      });
    }
    // A null item clears all four texts.
    if ((dirtyFlags & 0x5L) != 0L) {
      TextViewBindingAdapter.setText(nameText, item == null ? null : item.getName());
      TextViewBindingAdapter.setText(typeText, item == null ? null : item.getTypeString());
      TextViewBindingAdapter.setText(phoneText, item == null ? null : item.getPhone());
      // What the client still owes the store (receivable less payable).
      TextViewBindingAdapter.setText(oweText, item == null ? null : item.getShouldTake(15));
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
