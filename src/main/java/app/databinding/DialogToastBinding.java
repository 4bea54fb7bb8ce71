/*
 * Finds the two text views contentTV and sureTV by id when the binding is built and exposes them
 * as final fields; with no variables, every rebind hook is empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.dialog_toast: the message and the OK button (dialog.MessageDialog). It binds no variables; the dialog sets the views.
 */
public class DialogToastBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id goes to a fixed slot in the three-entry array, and slot 0 stays reserved for the
    // root.
    sViewsWithIds.put(R.id.contentTV, 1);
    sViewsWithIds.put(R.id.sureTV, 2);
  }

  @NonNull
  public final TextView contentTV;
  @NonNull
  public final TextView sureTV;

  public DialogToastBinding(DataBindingComponent bindingComponent, View root) {
    // If a listed id is absent from the inflated tree, mapBindings leaves that slot null, and the
    // matching field is then null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private DialogToastBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.contentTV = (TextView) bindings[1];
    this.sureTV = (TextView) bindings[2];
    ((View) bindings[0]).setTag(null);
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
