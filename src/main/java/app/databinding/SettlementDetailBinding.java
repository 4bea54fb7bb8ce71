/*
 * Declares the abstract binding for the settlement detail screen. It exposes the toolbar include,
 * the account list, the product section and its list. It also holds the client bean and click
 * listener, which a subclass pushes into the views when its setters run. inflate is the entry
 * point that builds the concrete binding for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.bean.settlement.SettlementClientBean;
import com.welbelor.jdxs.sc.R;

/**
 * Bindings for R.layout.settlement_detail_fragment: one settlement bill: its client, number, date,
 * charge item, amount and remark, the accounts it went through and the bills it cleared.
 */
public abstract class SettlementDetailBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding titleBar;

  @NonNull
  public final RecyclerView accountList;

  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final RecyclerView productList;

  protected SettlementClientBean client;

  protected View.OnClickListener clickListener;

  /**
   * Stores the four view references mapped by the subclass; the local field count goes straight to
   * ViewDataBinding.
   */
  protected SettlementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding titleBar, RecyclerView accountList, LinearLayout productLayout,
      RecyclerView productList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.accountList = accountList;
    this.productLayout = productLayout;
    this.productList = productList;
  }

  public abstract void setClient(@Nullable SettlementClientBean client);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Inflates the layout and returns its binding, using the default binding component set on
   * DataBindingUtil.
   */
  @NonNull
  public static SettlementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.settlement_detail_fragment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
