/*
 * Holds the print cloud settings screen, built from R.layout.print_cloud_setting_fragment: a
 * RecyclerView, an empty-state text, the root layout and an included toolbar. Unlike the other
 * screen bindings, its inflate methods take a parent ViewGroup and an attachToRoot flag. That lets
 * the layout resolve its params against a parent, or be added to it directly. The PrintCloudEntity
 * variable has both an abstract setter and a public getter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.database.entity.PrintCloudEntity;
import com.welbelor.jdxs.sc.R;

public abstract class PrintCloudSettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView printCloudList;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout rootLayout;

  protected PrintCloudEntity printCloud;

  protected View.OnClickListener clickListener;

  @NonNull
  public final ToolbarBinding toolbar;

  protected PrintCloudSettingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView printCloudList, TextView emptyView,
      LinearLayout rootLayout, LinearLayout buttonLayout, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.printCloudList = printCloudList;
    this.emptyView = emptyView;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  public abstract void setPrintCloud(@Nullable PrintCloudEntity printCloud);

  @Nullable
  public PrintCloudEntity getPrintCloud() {
    return printCloud;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static PrintCloudSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, adding only the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrintCloudSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root, if not null,
    // only supplies layout params.
    return inflateInternal(inflater, R.layout.print_cloud_setting_fragment, root, attachToRoot, component);
  }
}
