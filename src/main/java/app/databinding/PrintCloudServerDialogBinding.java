/*
 * Maps the layout's one slot, its root, clears that tag and sets this binding as the root tag.
 * With no bound values, executeBindings and invalidateAll do nothing and hasPendingBindings always
 * reports false.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.print_cloud_server_dialog. It maps only the layout's root and binds nothing.
 */
public class PrintCloudServerDialogBinding extends ViewDataBinding {
  public PrintCloudServerDialogBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    ((View) mapBindings(bindingComponent, root, 1, null, null)[0]).setTag(null);
    setRootTag(root);
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
  }
}
