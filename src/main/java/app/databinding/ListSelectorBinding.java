/*
 * Abstract binding for a list selector with add and cancel buttons, two dividers, a hint text and
 * an item list. Subclasses implement setters for a keyword, a selected start and end, and a click
 * listener.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListSelectorBinding extends ViewDataBinding {

    public final TextView buttonTasksAdd;
    public final TextView buttonTasksCancel;
    public final View divide;
    public final View divide2;
    public final RecyclerView itemList;
    public final TextView textView20;
    protected String keyword;
    /**
     * Boxed Integer, so start and end may be null, unlike an int.
     */
    protected Integer selectedStart;
    protected Integer selectedEnd;
    protected View.OnClickListener clickListener;

    protected ListSelectorBinding(Object bindingComponent, View root, int localFieldCount, TextView buttonTasksAdd, View divide, View divide2, TextView buttonTasksCancel, RecyclerView itemList, TextView hint) {
        super(bindingComponent, root, localFieldCount);
        this.buttonTasksAdd = buttonTasksAdd;
        this.divide = divide;
        this.divide2 = divide2;
        this.buttonTasksCancel = buttonTasksCancel;
        this.itemList = itemList;
        // The hint parameter is stored under the field name textView20.
        this.textView20 = hint;
    }

    public abstract void setKeyword(String keyword);

    public abstract void setSelectedStart(Integer selectedStart);

    public abstract void setSelectedEnd(Integer selectedEnd);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
