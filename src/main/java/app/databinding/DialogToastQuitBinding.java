/*
 * Typed view references for a dialog layout with title, center and action text views, left, right
 * and stub views, and one bound click listener passed in through setClickListener. It declares no
 * inflate factory of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogToastQuitBinding
  extends ViewDataBinding
{
  public final TextView action;
  public final TextView center;
  protected View.OnClickListener mClickListener;
  public final View left;
  public final View right;
  public final View stub;
  public final TextView title;
  
  protected DialogToastQuitBinding(Object bindingComponent, View root, int localFieldCount, TextView title, View right, View left, View stub, TextView center, TextView action, TextView subtitle, TextView hint)
  {
    super(bindingComponent, root, localFieldCount);
    this.title = title;
    this.right = right;
    this.left = left;
    this.stub = stub;
    this.center = center;
    this.action = action;
  }
  
  public abstract void setClickListener(View.OnClickListener clickListener);
}
