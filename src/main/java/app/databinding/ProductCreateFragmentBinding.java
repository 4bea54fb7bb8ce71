/*
 * Gives the product creation screen typed access to its name and code texts, the toolbar binding
 * and a SupViewPage pager. It declares click-listener, selectedIndex and expanded variables.
 * Unlike most bindings here, inflate takes only an inflater, so the returned root is not tied to
 * any parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.common.view.SupViewPage;
import com.welbelor.jdxs.sc.R;

public abstract class ProductCreateFragmentBinding extends ViewDataBinding {
  public final TextView codeText;

  public final TextView nameText;

  public final LinearLayout rootLayout;

  public final ToolbarBinding titleBar;

  public final SupViewPage viewPager;

  /**
   * Fields are assigned from the arguments with the same names; argument order does not follow
   * field order.
   */
  protected ProductCreateFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, TextView nameText, TextView codeText,
      LinearLayout topLayout, LinearLayout bottomLayout, SupViewPage viewPager,
      ToolbarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeText = codeText;
    this.nameText = nameText;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setSelectedIndex(int selectedIndex);

  public abstract void setExpanded(boolean expanded);

  /**
   * Passes a null parent and attachToRoot false. The root's layout_ attributes therefore have no
   * parent to resolve against, and the caller must add the returned root view to a container
   * itself.
   */
  public static ProductCreateFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductCreateFragmentBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.product_create_fragment, null, false, component);
  }

  /**
   * selectedIndex starts at 0 and expanded at false, Java's defaults, until assigned.
   */
  protected int selectedIndex;

  protected boolean expanded;

  protected View.OnClickListener clickListener;
}
