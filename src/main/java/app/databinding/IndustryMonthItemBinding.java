/*
 * Binds one IndustryMonthBean to a layout that exposes no view fields, so the bean reaches the
 * views only through a subclass's setMonthBean.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.industry.IndustryMonthBean;

public abstract class IndustryMonthItemBinding extends ViewDataBinding {
  protected IndustryMonthBean monthBean;

  protected IndustryMonthItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMonthBean(@Nullable IndustryMonthBean monthBean);
}
