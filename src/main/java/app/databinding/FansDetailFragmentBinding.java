/*
 * Shows one FansBean's names and routes clicks from the toolbar and two rows to a single listener.
 * The bean is observed: setFans moves the property-change callback from the old bean to the new
 * one, and any change sets bit 0x1. executeBindings copies the bean's fields into the views, then
 * runs the included toolbar's bindings in the same pass. Invalidation and pending checks also
 * reach the contained toolbar.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbelor.jdxs.bean.fans.FansBean;
import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.fans_detail_fragment: a follower's avatar, nickname, address-book name and
 * bound customer, with the row that picks a customer (clientLL) and the one that unbinds it
 * (deleteBindingClientLL, shown only while a customer is bound). The toolbar shows the title and
 * a save action (rightTV). Dirty bits: fans 0x1, clickListener 0x2; invalidateAll sets 0x4.
 */
public class FansDetailFragmentBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

  static {
    // For the include tagged toolbar under the root, a ToolbarBinding inflated from
    // R.layout.toolbar is placed in slot 7 of the eight-slot array.
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{7}, new int[]{R.layout.toolbar});
  }

  public final ToolbarBinding toolbar;
  public final ImageView avatar;
  public final TextView nickNameText;
  public final TextView addressBookNameText;
  public final LinearLayout clientLL;
  public final TextView customerNameText;
  public final LinearLayout deleteBindingClientLL;

  private FansBean fans;
  private View.OnClickListener clickListener;
  private long mDirtyFlags = -1L;

  public FansDetailFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
  }

  private FansDetailFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.avatar = (ImageView) bindings[1];
    this.nickNameText = (TextView) bindings[2];
    this.addressBookNameText = (TextView) bindings[3];
    this.clientLL = (LinearLayout) bindings[4];
    this.customerNameText = (TextView) bindings[5];
    this.deleteBindingClientLL = (LinearLayout) bindings[6];
    this.toolbar = (ToolbarBinding) bindings[7];
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
    // Registering the toolbar as a contained binding sends its rebind requests through this
    // binding, which then drives it with executeBindingsOn.
    setContainedBinding(toolbar);
    setRootTag(root);
    invalidateAll();
  }

  public static FansDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return (FansDetailFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fans_detail_fragment, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /** The bean's changes (FansApi.load writes into it) show at the next rebind. */
  private final Observable.OnPropertyChangedCallback fansChanged = new Observable.OnPropertyChangedCallback() {
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      synchronized (FansDetailFragmentBinding.this) {
        mDirtyFlags |= 0x1L;
      }
      // The property id is ignored, so any change re-reads every view that comes from the bean on
      // the next pass.
      requestRebind();
    }
  };

  public void setFans(FansBean fans) {
    // Passing the same bean again keeps a single callback registration but still sets bit 0x1 and
    // requests a rebind.
    if (this.fans != fans) {
      if (this.fans != null) {
        // Detaches from the old bean so that its later changes no longer trigger rebinds of this
        // binding.
        this.fans.removeOnPropertyChangedCallback(fansChanged);
      }
      if (fans != null) {
        fans.addOnPropertyChangedCallback(fansChanged);
      }
    }
    this.fans = fans;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns the bean last passed to setFans (the same object, not a copy).
   */
  public FansBean getFans() {
    return fans;
  }

  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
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
    // Mask 0x5 runs for a new or changed bean or after invalidateAll. A null bean gives null
    // texts, and because TextUtils.isEmpty(null) is true, the unbind row is hidden; for example, a
    // name of "" also gives GONE, while any non-empty name gives VISIBLE.
    if ((dirtyFlags & 0x5L) != 0L) {
      String customerName = fans == null ? null : fans.getCustomerName();
      TextViewBindingAdapter.setText(nickNameText, fans == null ? null : fans.getNickName());
      TextViewBindingAdapter.setText(addressBookNameText,
          fans == null ? null : fans.getAddressBookName());
      TextViewBindingAdapter.setText(customerNameText, customerName);
      deleteBindingClientLL.setVisibility(TextUtils.isEmpty(customerName) ? View.GONE : View.VISIBLE);
    }
    // One listener serves the toolbar, clientLL and deleteBindingClientLL, so the listener has to
    // tell the clicked view apart itself.
    if ((dirtyFlags & 0x6L) != 0L) {
      toolbar.setClickListener(clickListener);
      clientLL.setOnClickListener(clickListener);
      deleteBindingClientLL.setOnClickListener(clickListener);
    }
    // The title and right-hand text come from string resources and are set only after
    // invalidateAll, never on a bean change.
    if ((dirtyFlags & 0x4L) != 0L) {
      toolbar.setTitle(getRoot().getContext().getString(R.string.fans_detail_title));
      toolbar.setRightText(getRoot().getContext().getString(R.string.save));
    }
    // Runs the toolbar's own pending bindings now, so the values set on it above reach its views
    // in this same pass.
    executeBindingsOn(toolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Reports pending work when either this binding or the contained toolbar still has dirty
    // flags.
    return toolbar.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }
}
