/*
 * Abstract binding for a layout whose ConstraintLayout container uses a Flow helper to arrange its
 * children; the constructor only stores those two views, and no layout variables are declared.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FlowLayoutBinding extends ViewDataBinding {

    public final Flow flow;
    public final ConstraintLayout container;

    protected FlowLayoutBinding(Object bindingComponent, View root, int localFieldCount, Flow flow, ConstraintLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.flow = flow;
        this.container = container;
    }
}
