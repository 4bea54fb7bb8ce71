/*
 * Finds the progress bar and the message text view by id once, at construction, and exposes them
 * as final fields; nothing is data-bound, so the rebind hooks do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.sc.R;

/**
 * Binding for R.layout.dialog_loading: the spinner and its message (dialog.ProgressDialogFactory). It binds no variables; the dialog sets the views.
 */
public class DialogLoadingBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These slot numbers must fit inside the three-slot array built in the constructor call: slot
    // 0 is the root, and slots 1 and 2 are these views.
    sViewsWithIds.put(R.id.progressBar, 1);
    sViewsWithIds.put(R.id.messageTV, 2);
  }

  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final TextView messageTV;

  public DialogLoadingBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root's view tree and fills each slot with the view whose id matches
    // the table; an id that is not found leaves its slot, and so its field, null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private DialogLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.progressBar = (ProgressBar) bindings[1];
    this.messageTV = (TextView) bindings[2];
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
