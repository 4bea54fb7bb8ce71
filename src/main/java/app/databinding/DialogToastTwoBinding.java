/*
 * Finds a title, a message and two side text views by id at construction and exposes them as final
 * fields; no variables are bound, so the rebind hooks are empty.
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
 * Binding for R.layout.dialog_toast_two: title, message and two buttons (dialog.DialogHelper). It binds no variables; the dialog sets the views.
 */
public class DialogToastTwoBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These ids take slots 1 to 4, and the constructor's five-entry array keeps slot 0 for the
    // root.
    sViewsWithIds.put(R.id.titleTV, 1);
    sViewsWithIds.put(R.id.contentTV, 2);
    sViewsWithIds.put(R.id.leftTV, 3);
    sViewsWithIds.put(R.id.rightTV, 4);
  }

  @NonNull
  public final TextView titleTV;
  @NonNull
  public final TextView contentTV;
  @NonNull
  public final TextView leftTV;
  @NonNull
  public final TextView rightTV;

  public DialogToastTwoBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills every slot in one walk of the root's tree; an id with no matching view
    // leaves its field null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogToastTwoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.titleTV = (TextView) bindings[1];
    this.contentTV = (TextView) bindings[2];
    this.leftTV = (TextView) bindings[3];
    this.rightTV = (TextView) bindings[4];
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
