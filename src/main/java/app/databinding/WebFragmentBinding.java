/*
 * Gives the web page screen typed access to a root ConstraintLayout, the toolbar binding and a
 * WebView, and declares url and click-listener variables. Callers start from a static inflate
 * method, which passes the web_fragment layout to inflateInternal and returns the subclass that
 * implements setUrl and setClickListener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.sc.R;

public abstract class WebFragmentBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ToolbarBinding titleBar;

  /**
   * A platform WebView; loading pages and configuring its settings happen through this reference.
   */
  public final WebView webView;

  protected WebFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ToolbarBinding titleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setUrl(String url);

  /**
   * Fills in DataBindingUtil's default component, which is null unless registered. attachToRoot
   * decides whether root receives the inflated view.
   */
  public static WebFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.web_fragment, root, attachToRoot, component);
  }

  /**
   * Null until assigned, so code that reads the field before a URL is set sees null.
   */
  protected String url;

  protected View.OnClickListener clickListener;
}
