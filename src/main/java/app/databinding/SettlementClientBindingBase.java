/*
 * Declares the views and variables of the screen for settling one client. The constructor only
 * keeps the views it is given, including the included toolbar's binding. The five abstract setters
 * take the client, its settlement data, a click listener and two flags, which the protected fields
 * hold for a subclass's executeBindings. Nothing here reads the fields or touches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.welbelor.jdxs.bean.client.ClientBean;
import com.welbelor.jdxs.bean.settlement.SettlementClientBean;

/**
 * Bindings for R.layout.settlement_client_fragment: one client to settle: amounts, credit limit, accounts and bills.
 */
public abstract class SettlementClientBindingBase extends ViewDataBinding {
  public final RecyclerView accountRV;

  public final AppBarLayout appBar;

  public final TextView shouldTakeText;

  public final TextView nameText;

  public final ConstraintLayout rootLayout;

  public final ImageView image5;

  public final LinearLayout creditLimitLayout;

  public final LinearLayout enterMoneyLayout;

  public final RecyclerView listRV;

  public final NestedScrollView nestedScrollView;

  public final EditText commentEditText;

  public final LinearLayout row1Layout;

  public final LinearLayout layout7;

  public final LinearLayout row3Layout;

  public final LinearLayout row4LL;

  public final LinearLayout layout8;

  public final LinearLayout layout13;

  /**
   * A ToolbarBinding rather than a View, because the toolbar is an included layout with its own
   * binding.
   */
  public final ToolbarBinding toolbar;

  /**
   * This class never assigns these protected fields, so they stay null or false until a subclass
   * does.
   */
  protected SettlementClientBean settlementClient;

  protected View.OnClickListener clickListener;

  protected ClientBean client;

  protected boolean expanded;

  protected boolean selected;

  /**
   * The subclass passes views in this parameter order; two RecyclerViews and several LinearLayouts
   * share types, so swapped arguments would still compile.
   */
  protected SettlementClientBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView accountRV,
      AppBarLayout appBar,
      TextView shouldTakeText,
      TextView nameText,
      ConstraintLayout rootLayout,
      ImageView image5,
      LinearLayout creditLimitLayout,
      LinearLayout enterMoneyLayout,
      RecyclerView listRV,
      NestedScrollView nestedScrollView,
      EditText commentEditText,
      LinearLayout row1Layout,
      LinearLayout layout7,
      LinearLayout row3Layout,
      LinearLayout row4LL,
      LinearLayout layout8,
      LinearLayout layout13,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountRV = accountRV;
    this.appBar = appBar;
    this.shouldTakeText = shouldTakeText;
    this.nameText = nameText;
    this.rootLayout = rootLayout;
    this.image5 = image5;
    this.creditLimitLayout = creditLimitLayout;
    this.enterMoneyLayout = enterMoneyLayout;
    this.listRV = listRV;
    this.nestedScrollView = nestedScrollView;
    this.commentEditText = commentEditText;
    this.row1Layout = row1Layout;
    this.layout7 = layout7;
    this.row3Layout = row3Layout;
    this.row4LL = row4LL;
    this.layout8 = layout8;
    this.layout13 = layout13;
    this.toolbar = toolbar;
  }

  public abstract void setSettlementClient(SettlementClientBean settlementClient);

  public abstract void setListener(View.OnClickListener listener);

  public abstract void setClient(ClientBean client);

  public abstract void setExpanded(boolean expanded);

  public abstract void setSelected(boolean selected);
}
