/*
 * Abstract data binding for a badge-style layout: a count TextView, a dot View and a RecyclerView
 * under a ConstraintLayout, all driven by a single nullable Integer count set through setCount.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CountBadgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View viewDot;

  @NonNull
  public final RecyclerView rvList;

  /**
   * A boxed Integer, so null is a state distinct from 0.
   */
  @Bindable
  protected Integer mCount;

  /**
   * Stores each view argument in its final field after ViewDataBinding's constructor has run.
   */
  protected CountBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCount, ConstraintLayout rootLayout, View viewDot, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.rootLayout = rootLayout;
    this.viewDot = viewDot;
    this.rvList = rvList;
  }

  public abstract void setCount(@Nullable Integer count);
}
