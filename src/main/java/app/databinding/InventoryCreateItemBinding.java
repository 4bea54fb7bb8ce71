/*
 * Maps a row layout's root and three text views out of a four-slot array and exposes the texts as
 * fields. It declares no variables, so executeBindings does nothing, invalidateAll is empty and
 * hasPendingBindings always reports false.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.inventory_create_item: a counted product's name, batch and quantity, which
 * the counting bill's adapter fills.
 */
public class InventoryCreateItemBinding extends ViewDataBinding {
  public final TextView nameText;

  public final TextView batchText;

  public final TextView countText;

  public InventoryCreateItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private InventoryCreateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    nameText = (TextView) bindings[1];
    batchText = (TextView) bindings[2];
    countText = (TextView) bindings[3];
    // Clears the mapping tags on the root and the three texts, and setRootTag then stores this
    // binding on the root.
    for (Object binding : bindings) {
      if (binding instanceof View) {
        ((View) binding).setTag(null);
      }
    }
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
