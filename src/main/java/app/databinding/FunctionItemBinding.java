/*
 * Binds one function entry in a list to an icon image and a name label. It holds a function bean
 * to show and an item callback typed on the same bean, both supplied through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.function.FunctionBean;
import listener.ItemActionListener;
public abstract class FunctionItemBinding extends ViewDataBinding {

    public final ImageView iconImage;

    public final TextView nameText;

    /**
     * Typed on FunctionBean, so a handler receives the same bean the row shows.
     */
    protected ItemActionListener<FunctionBean> functionCallback;

    protected FunctionBean function;

    protected FunctionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView iconImage, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.nameText = nameText;
    }

    public abstract void setFunctionCallback(
            ItemActionListener<FunctionBean> functionCallback);

    public abstract void setFunction(FunctionBean function);
}
