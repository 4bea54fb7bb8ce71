/*
 * Declares a tab binding's three views, filled once by the constructor, and two variables, a
 * callback and a tab item, that a subclass's setters store and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import callback.BillCallback;
import com.welbelor.jdxs.bean.main.MainTabItem;

/**
 * Bindings for R.layout.main_tab_item: one tab: an icon over a name.
 */
public abstract class BaseMainTabBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView iconView;

  public final TextView nameText;

  protected BillCallback<MainTabItem> callback;

  protected MainTabItem item;

  /**
   * The subclass passes the views in after its view lookup; the base class only keeps them.
   */
  protected BaseMainTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      ImageView iconView,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.nameText = nameText;
  }

  public abstract void setCallback(BillCallback<MainTabItem> callback);

  public abstract void setItem(MainTabItem item);
}
