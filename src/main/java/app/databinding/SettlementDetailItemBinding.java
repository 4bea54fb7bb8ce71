/*
 * Exposes one settlement detail row (root layout, a content LinearLayout and an arrow ImageView).
 * It declares setters for a SettlementClientBillBean and for an ItemActionListener typed on that
 * same bean, so row callbacks carry the bill object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import listener.ItemActionListener;
import com.welbelor.jdxs.bean.settlement.SettlementClientBillBean;

public abstract class SettlementDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView arrowView;

  /**
   * Both variables start null, and both setters accept null.
   */
  protected SettlementClientBillBean settlementBill;

  protected ItemActionListener<SettlementClientBillBean> billHolder;

  protected SettlementDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout headerLayout, ConstraintLayout rootLayout,
      LinearLayout contentLayout, ImageView arrowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.arrowView = arrowView;
  }

  public abstract void setSettlementBill(@Nullable SettlementClientBillBean settlementBill);

  public abstract void setBillHolder(
      @Nullable ItemActionListener<SettlementClientBillBean> billHolder);
}
