/*
 * Abstract data binding for a layout that shows one ClientBean, exposing the root ConstraintLayout
 * and a back ImageView. The client and an ItemActionListener for ClientBean reach the layout only
 * through the abstract setters, whose bodies sit in a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.client.ClientBean;
import listener.ItemActionListener;
public abstract class ClientSelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivBack;

  @Bindable
  protected ClientBean mClient;

  @Bindable
  protected ItemActionListener<ClientBean> mLoader;

  /**
   * Calls ViewDataBinding's constructor first, then stores the root layout and the back icon in
   * their final fields.
   */
  protected ClientSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, ConstraintLayout rootLayout, ImageView ivBack, RelativeLayout layoutHeader,
      LinearLayout layoutText, LinearLayout layoutTab, LinearLayout layoutAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
  }

  public abstract void setClient(@Nullable ClientBean client);

  public abstract void setLoader(@Nullable ItemActionListener<ClientBean> loader);
}
