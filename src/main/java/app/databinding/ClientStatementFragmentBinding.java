/*
 * Holds the views of a client statement screen and inflates them from
 * R.layout.client_statement_fragment. These include a header, balance and amount texts, a
 * SupViewPage, total and date texts, an empty-state text and an included toolbar. Callers set the
 * client, an index, a list of MainTabItem, a BillCallback typed on MainTabItem and a click
 * listener through abstract setters. The static inflate pair works like the other screen bindings:
 * the short form supplies the default component and the long form calls inflateInternal with no
 * parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import callback.BillCallback;
import com.welbelor.jdxs.bean.client.ClientBean;
import com.welbelor.jdxs.bean.main.MainTabItem;
import com.welbelor.jdxs.common.view.SupViewPage;
import com.welbelor.jdxs.sc.R;

import java.util.List;

public abstract class ClientStatementFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clientNameView;

  @NonNull
  public final LinearLayout statementList;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView balanceView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final SupViewPage pageView;

  @NonNull
  public final TextView totalView;

  @NonNull
  public final TextView dateView;

  protected ClientBean client;

  /**
   * Primitive int with no initializer, so it is 0 until assigned.
   */
  protected int index;

  /**
   * Parameterised with MainTabItem, so its callbacks carry tab items rather than indexes.
   */
  protected BillCallback<MainTabItem> tabSelector;

  /**
   * Null until set, and setTabItems also accepts null.
   */
  protected List<MainTabItem> tabItems;

  protected View.OnClickListener onClickListener;

  @NonNull
  public final ToolbarBinding toolbar;

  protected ClientStatementFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clientNameView, LinearLayout statementList, View divider,
      TextView emptyView, ConstraintLayout headerLayout, TextView balanceView, TextView amountView,
      SupViewPage pageView, TextView totalView, TextView dateView, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientNameView = clientNameView;
    this.statementList = statementList;
    this.divider = divider;
    this.emptyView = emptyView;
    this.headerLayout = headerLayout;
    this.balanceView = balanceView;
    this.amountView = amountView;
    this.pageView = pageView;
    this.totalView = totalView;
    this.dateView = dateView;
    this.toolbar = toolbar;
  }

  public abstract void setClient(@Nullable ClientBean client);

  public abstract void setIndex(int index);

  public abstract void setTabSelector(@Nullable BillCallback<MainTabItem> tabSelector);

  public abstract void setTabItems(@Nullable List<MainTabItem> tabItems);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ClientStatementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientStatementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add getRoot() to its own container.
    return inflateInternal(inflater, R.layout.client_statement_fragment, null, false, component);
  }
}
