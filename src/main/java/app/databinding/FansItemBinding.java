/*
 * Holds the views of one fans row (root layout, avatar image, name and remark texts). It declares
 * setters for a FansBean and an ItemActionListener typed on FansBean, so each row can be bound to
 * its item and its listener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import listener.ItemActionListener;
import com.welbelor.jdxs.bean.fans.FansBean;

public abstract class FansItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView remarkView;

  /**
   * Both variables start null, and both setters accept null.
   */
  protected FansBean fans;

  /**
   * Typed on FansBean, so its callbacks carry a bean rather than a position.
   */
  protected ItemActionListener<FansBean> fansHolder;

  protected FansItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LinearLayout layout, ImageView avatarView, TextView nameView,
      TextView remarkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.remarkView = remarkView;
  }

  public abstract void setFans(@Nullable FansBean fans);

  public abstract void setFansHolder(@Nullable ItemActionListener<FansBean> fansHolder);
}
