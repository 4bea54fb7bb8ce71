/*
 * Declares one setting row's views and the three variables its implementation binds. In
 * SettingItemBindingImpl, config drives the texts, the line background and which of the title,
 * text-value or image-value parts are shown. visible sets indicatorView's visibility, and handler
 * receives clicks on itemLayout together with the current config.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.welbelor.jdxs.bean.system.ConfigBean;
import listener.ItemActionListener;

/**
 * Bindings for R.layout.setting_item: one setting row: title, value, and an image or an indicator.
 */
public abstract class SettingItemBinding extends ViewDataBinding {
  public final ConstraintLayout itemLayout;

  public final LinearLayout descriptionTV;

  public final ImageView indicatorView;

  public final ConstraintLayout imageLayout;

  public final ImageView imageView;

  public final TextView titleView;

  public final TextView valueView;

  protected ItemActionListener<ConfigBean> handler;

  /**
   * True shows indicatorView and false removes it with View.GONE.
   */
  protected boolean visible;

  protected ConfigBean config;

  /**
   * Only stores the views; the subclass picks them from its bindings array, where slot 9 supplies
   * descriptionTV.
   */
  protected SettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemLayout,
      LinearLayout descriptionTV,
      ImageView indicatorView,
      ConstraintLayout imageLayout,
      ImageView imageView,
      TextView titleView,
      TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.descriptionTV = descriptionTV;
    this.indicatorView = indicatorView;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  public abstract void setHandler(ItemActionListener<ConfigBean> handler);

  public abstract void setVisible(boolean visible);

  public abstract void setConfig(ConfigBean config);
}
