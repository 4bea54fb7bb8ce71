/*
 * Holds the views of the receiving-address screen, including a nested ToolbarBinding, and builds
 * them from R.layout.address_fragment through the static inflate methods. A caller inflates first,
 * then supplies the address, the selected flag and a click listener through the abstract setters,
 * which a subclass maps onto the views. The one-argument inflate delegates to the deprecated
 * two-argument form using the default binding component, and that form calls
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.contact.ReceivingAddress;
import com.welbelor.jdxs.sc.R;

public abstract class AddressFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final EditText addressEdit;

  /**
   * Backing variables for the setters below; with no initializers, receivingAddress and
   * clickListener start null and selected starts false.
   */
  protected ReceivingAddress receivingAddress;

  protected boolean selected;

  protected View.OnClickListener clickListener;

  /**
   * Binding of the included toolbar layout, so callers reach its views through this object rather
   * than looking them up.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  protected AddressFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LinearLayout nameLayout, LinearLayout emailLayout,
      TextView nameLabel, LinearLayout phoneLayout, TextView phoneLabel, View divider1,
      View divider2, View divider3, NestedScrollView scrollView, TextView addressLabel,
      EditText nameEdit, LinearLayout remarkLayout, LinearLayout areaLayout,
      LinearLayout actionLayout, LinearLayout addressLayout, ImageView iconView, EditText addressEdit,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameLayout = nameLayout;
    this.nameLabel = nameLabel;
    this.phoneLayout = phoneLayout;
    this.phoneLabel = phoneLabel;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.scrollView = scrollView;
    this.addressLabel = addressLabel;
    this.nameEdit = nameEdit;
    this.actionLayout = actionLayout;
    this.iconView = iconView;
    this.addressEdit = addressEdit;
    this.toolbar = toolbar;
  }

  public abstract void setReceivingAddress(@Nullable ReceivingAddress receivingAddress);

  public abstract void setSelected(boolean selected);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place getRoot() into a
   * container itself.
   */
  @NonNull
  public static AddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent() returns whatever component was registered with
    // setDefaultComponent, or null when none was.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means LayoutInflater has no parent to read layout params from, so the
    // root's own layout attributes are not resolved against a container.
    return inflateInternal(inflater, R.layout.address_fragment, null, false, component);
  }
}
