/*
 * Holds the title text and root layout of a selection dialog. It declares abstract setters for the
 * select bean to show and for a callback typed on that bean.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.dialog.SelectBean;
import listener.ItemActionListener;
public abstract class SelectDialogBinding extends ViewDataBinding {

    public final TextView titleText;

    public final ConstraintLayout rootLayout;

    /**
     * Typed on SelectBean, so a handler receives the same bean the dialog displays.
     */
    protected ItemActionListener<SelectBean> selectCallback;

    protected SelectBean selectBean;

    protected SelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView titleText, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

    public abstract void setSelectCallback(ItemActionListener<SelectBean> selectCallback);

    public abstract void setSelectBean(SelectBean selectBean);
}
