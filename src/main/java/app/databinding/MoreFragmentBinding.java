/*
 * Abstract data binding for the more_fragment layout. It exposes the top, menu, bottom and footer
 * LinearLayouts, an avatar icon, a settings icon and a RecyclerView. A caller inflates it with the
 * inflate pair, then supplies a click listener, a version string, a BillTotalBean and a UserEntity
 * through abstract setters implemented in a concrete subclass. All four bindable values are
 * nullable objects, so each can be left unset.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.bean.main.BillTotalBean;
import com.welbelor.jdxs.database.entity.UserEntity;
import com.welbelor.jdxs.sc.R;

public abstract class MoreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutFooter;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Held as a String, so the layout receives whatever text is passed in.
   */
  @Bindable
  protected String mVersion;

  @Bindable
  protected BillTotalBean mBillTotal;

  @Bindable
  protected UserEntity mUser;

  /**
   * ViewDataBinding's constructor runs first, then each view argument is stored in its final
   * field.
   */
  protected MoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LinearLayout layoutTop, LinearLayout layoutMenu,
      ImageView ivAvatar, RecyclerView rvList, ImageView ivSetting, LinearLayout layoutBottom,
      LinearLayout layoutFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.layoutTop = layoutTop;
    this.layoutMenu = layoutMenu;
    this.ivAvatar = ivAvatar;
    this.rvList = rvList;
    this.ivSetting = ivSetting;
    this.layoutBottom = layoutBottom;
    this.layoutFooter = layoutFooter;
  }

  /**
   * Fills in DataBindingUtil's default component and forwards the remaining arguments.
   */
  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit binding component. It hands the more_fragment layout id, the
   * parent and the attach flag to ViewDataBinding.inflateInternal.
   */
  @Deprecated
  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.more_fragment, root, attachToRoot, component);
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setVersion(@Nullable String version);

  public abstract void setBillTotal(@Nullable BillTotalBean billTotal);

  public abstract void setUser(@Nullable UserEntity user);
}
