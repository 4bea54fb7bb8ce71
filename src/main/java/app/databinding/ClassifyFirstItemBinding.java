/*
 * Abstract binding for a first-level category row that shows an icon, a name and an expand arrow
 * inside nested constraint layouts. The row's expressions read a ClassifyBean, an expanded flag
 * and an ItemActionListener typed to ClassifyBean, each set through an abstract setter. Unlike the
 * screen bindings in this package, it offers no inflate helper.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.product.ClassifyBean;

import listener.ItemActionListener;
public abstract class ClassifyFirstItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final ImageView arrowIcon;
    public final ImageView iconView;
    public final TextView nameView;
    protected boolean expanded;
    protected ClassifyBean classify;
    protected ItemActionListener<ClassifyBean> listener;

    protected ClassifyFirstItemBinding(Object bindingComponent, View rootView, int i, ConstraintLayout rootLayout, ConstraintLayout contentLayout, ImageView arrowIcon, ImageView iconView, TextView nameView) {
        super(bindingComponent, rootView, i);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.arrowIcon = arrowIcon;
        this.iconView = iconView;
        this.nameView = nameView;
    }

    public abstract void setListener(ItemActionListener<ClassifyBean> listener);

    public abstract void setClassify(ClassifyBean classify);

    public abstract void setExpanded(boolean expanded);
}
