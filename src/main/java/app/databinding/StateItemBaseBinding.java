/*
 * Declares a list item binding for a StateBean with an action listener typed on it; both values
 * arrive through abstract setters, and the only view kept is the root ConstraintLayout, passed in
 * as root1.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.client.address.StateBean;
import listener.ItemActionListener;
public abstract class StateItemBaseBinding extends ViewDataBinding {
    // data
    protected StateBean state;
    protected ItemActionListener<StateBean> callback;
    // views
    public final ConstraintLayout clRoot;

    protected StateItemBaseBinding(Object bindingComponent, View root, int id, ConstraintLayout root1) {
        super(bindingComponent, root, id);
        this.clRoot = root1;
    }

    public abstract void setCallback(ItemActionListener<StateBean> callback);

    public abstract void setState(StateBean state);

}
