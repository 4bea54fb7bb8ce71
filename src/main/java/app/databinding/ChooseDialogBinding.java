/*
 * Holds the views of a choice dialog as final fields: a title, three radio buttons, a divider, a
 * list, a loading bar and the root layout. It also keeps a click listener that a subclass sets
 * through the abstract setClickListener. The base class receives the binding component, root view
 * and local field count, and the constructor stores each exposed view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChooseDialogBinding extends ViewDataBinding {

    public final RadioButton radioOne;

    public final TextView titleText;

    public final RadioButton radioTwo;

    public final ConstraintLayout rootLayout;

    public final View divider;

    public final RecyclerView listView;

    public final ProgressBar loadingBar;

    public final RadioButton radioThree;

    /**
     * A single listener for the dialog's clickable views. It is null by default, and no setter
     * body exists in this class.
     */
    protected View.OnClickListener clickListener;

    protected ChooseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RadioButton radioOne, TextView titleText, RadioButton radioTwo,
                                  ConstraintLayout rootLayout, View divider, RecyclerView listView,
                                  ProgressBar loadingBar, RadioButton radioThree, LinearLayout llTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioOne = radioOne;
        this.titleText = titleText;
        this.radioTwo = radioTwo;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.listView = listView;
        this.loadingBar = loadingBar;
        this.radioThree = radioThree;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
