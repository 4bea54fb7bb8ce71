/*
 * Abstract data binding with no bindable values. It holds only the root ConstraintLayout, which is
 * stored once in the constructor after ViewDataBinding's own setup.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootConstraintBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  protected RootConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
