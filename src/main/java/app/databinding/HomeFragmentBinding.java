/*
 * Gives the home screen typed access to the views of the home_fragment layout and declares the
 * variables that layout binds, so callers reach views through fields instead of looking them up by
 * id. An instance comes from one of the static inflate methods, which pass the layout resource to
 * ViewDataBinding.inflateInternal and return a concrete subclass that implements the abstract
 * setters. The final view fields are fixed once in the constructor. The protected fields are
 * per-variable storage, and two of them, storeName and title, are read back through getters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.jdxs.sc.R;

/**
 * Abstract because the variable setters have no body here; code that holds this type relies on the
 * subclass instance returned by inflate to turn a set value into view changes.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  /**
   * Every public view field is final and assigned exactly once in the constructor, so a reference
   * read from it stays the same view for as long as this binding object lives.
   */
  public final LinearLayout actionLayout;

  public final LinearLayout bannerLayout;

  public final TextView bannerText;

  public final LinearLayout bottomLayout;

  public final ImageView closeIcon;

  public final LinearLayout contentLayout;

  public final TextView countText;

  public final TextView dateText;

  public final LinearLayout headerLayout;

  public final ConstraintLayout rootLayout;

  public final TextView emptyText;

  public final LinearLayout footerLayout;

  public final ImageView avatarImage;

  public final RecyclerView detailRecycler;

  public final TextView priceText;

  public final LinearLayout summaryLayout;

  public final ImageView filterIcon;

  public final ImageView sortIcon;

  public final SwipeRefreshLayout refreshLayout;

  public final ImageView searchIcon;

  public final LinearLayout toolbarLayout;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView totalText;

  public final View divider;

  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  public final MotionLayout motionLayout;

  /**
   * Parameters arrive in a different order from the field declarations. Each field is assigned
   * from the argument with the same name, so adding or moving a view means matching by name, not
   * by position. The first three arguments go to ViewDataBinding, which keeps the binding
   * component and root view and sizes its observer tracking by the local field count.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionLayout, ImageView arrowImage, LinearLayout bannerLayout,
      TextView labelText, ConstraintLayout rootLayout, TextView hintText, TextView tipText,
      ImageView closeIcon, TextView countText, TextView dateText, View divider,
      RecyclerView recyclerView, MotionLayout motionLayout, ImageView moreIcon,
      LinearLayout bottomLayout, TextView emptyText, ImageView filterIcon, ImageView sortIcon,
      ImageView searchIcon, LinearLayout headerLayout, TextView titleView, ImageView avatarImage,
      LinearLayout contentLayout, TextView subtitleView, LinearLayout footerLayout,
      RelativeLayout topLayout, SwipeRefreshLayout refreshLayout, TextView priceText,
      LinearLayout summaryLayout, RecyclerView detailRecycler, NestedScrollView scrollView,
      LinearLayout toolbarLayout, TextView totalText, TextView bannerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.bannerLayout = bannerLayout;
    this.bannerText = bannerText;
    this.bottomLayout = bottomLayout;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.countText = countText;
    this.dateText = dateText;
    this.headerLayout = headerLayout;
    this.rootLayout = rootLayout;
    this.emptyText = emptyText;
    this.footerLayout = footerLayout;
    this.avatarImage = avatarImage;
    this.detailRecycler = detailRecycler;
    this.priceText = priceText;
    this.summaryLayout = summaryLayout;
    this.filterIcon = filterIcon;
    this.sortIcon = sortIcon;
    this.refreshLayout = refreshLayout;
    this.searchIcon = searchIcon;
    this.toolbarLayout = toolbarLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.totalText = totalText;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.motionLayout = motionLayout;
  }

  /**
   * The setters declared from here on are abstract, so what a call changes on screen depends on
   * the implementing subclass; calling one on a binding obtained from inflate is the supported
   * path.
   */
  public abstract void setSearchText(String searchText);

  public abstract void setRefreshing(boolean refreshing);

  public abstract void setBannerText(String bannerText);

  public abstract void setLoading(boolean loading);

  public abstract void setKeyword(String keyword);

  public abstract void setStatus(String status);

  public abstract void setDate(String date);

  public abstract void setCount(int count);

  public abstract void setSubtitle(String subtitle);

  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * The bound store's name in the header.
   */
  public abstract void setStoreName(String storeName);

  /**
   * Reads the protected storeName field directly, so it returns null until something assigns that
   * field, because Java leaves an unassigned object field null.
   */
  public String getStoreName() {
    return storeName;
  }

  protected String storeName;

  /**
   * Fills in DataBindingUtil's process-wide default component, which stays null unless one was
   * registered with setDefaultComponent. With attachToRoot true the inflated view is added to
   * root; with false, root only supplies layout parameters and the caller adds the view later.
   */
  public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the home_fragment layout id and the component, typed only as Object, to
   * inflateInternal. That call inflates through DataBindingUtil, and the result is typed to this
   * class by inference from the return type.
   */
  @Deprecated
  public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  /**
   * Like getStoreName, this returns the raw protected field, so the result is null until title is
   * assigned.
   */
  public String getTitle() {
    return title;
  }

  protected String title;

  protected String subtitle;

  protected String date;

  protected String keyword;

  protected String status;

  protected String summary;

  /**
   * Both flags start false, Java's default for boolean fields, until a subclass assigns them.
   */
  protected boolean loading;

  protected boolean refreshing;

  protected View.OnClickListener clickListener;
}
