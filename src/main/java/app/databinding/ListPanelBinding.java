/*
 * Exposes the panel view, the list RecyclerView and the empty-state text of a list panel layout,
 * plus a click-listener variable. It has no inflate factory, so an instance is obtained by
 * inflating its layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPanelBinding extends ViewDataBinding {
  public final TextView emptyText;

  public final RecyclerView listRecycler;

  public final View panelView;

  /**
   * The stored fields are assigned from the arguments with matching names, not by position.
   */
  protected ListPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View panelView, RecyclerView listRecycler, TextView emptyText, TextView customerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panelView = panelView;
    this.listRecycler = listRecycler;
    this.emptyText = emptyText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  protected View.OnClickListener clickListener;
}
