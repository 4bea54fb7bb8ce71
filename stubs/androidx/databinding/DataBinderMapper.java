// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no
// registry serves. Only the members the app's code uses.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Turns an inflated layout into its binding. DataBindingUtil asks the app's mapper and the
 * mappers it depends on, in turn, until one answers.
 */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /**
     * The layout id for a root tag such as "layout/name_0", or 0 when this mapper does not know it.
     */
    public abstract int getLayoutId(String tag);

    /**
     * The name of a BR id, or null when this mapper does not know it.
     */
    public abstract String convertBrIdToString(int id);

    /**
     * Further mappers to consult after this one.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
