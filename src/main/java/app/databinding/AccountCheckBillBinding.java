/*
 * Abstract data binding for a layout that shows one AccountCheckBillBean, exposing the root
 * ConstraintLayout and the bottom LinearLayout as final view references. Callers hand it a bill
 * and an ItemActionListener for that bean through the two abstract setters, whose bodies live in a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.check.AccountCheckBillBean;
import listener.ItemActionListener;
public abstract class AccountCheckBillBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout layoutBottom;

  @Bindable
  protected AccountCheckBillBean mBill;

  @Bindable
  protected ItemActionListener<AccountCheckBillBean> mLoader;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding's constructor
   * first, as Java requires, then stores the views this class exposes.
   */
  protected AccountCheckBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LinearLayout layoutTop, LinearLayout layoutMiddle,
      LinearLayout layoutBottom, LinearLayout layoutRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.layoutBottom = layoutBottom;
  }

  public abstract void setLoader(@Nullable ItemActionListener<AccountCheckBillBean> loader);

  public abstract void setBill(@Nullable AccountCheckBillBean bill);
}
