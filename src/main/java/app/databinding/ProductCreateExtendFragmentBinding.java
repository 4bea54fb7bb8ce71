/*
 * Exposes the views of a product creation screen: the root and footer layouts, six tab views, a
 * scroll view and a name edit field. It keeps a title callback, a product bean and a title string,
 * each supplied through an abstract setter. The static inflate methods build the binding from the
 * product_create_extend_fragment layout, and the short form adds the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.bean.product.ProductBean;
import com.welbelor.jdxs.sc.R;
import listener.ItemActionListener;
public abstract class ProductCreateExtendFragmentBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final View basicTab;

    public final View priceTab;

    public final View stockTab;

    public final View unitTab;

    public final View imageTab;

    public final View remarkTab;

    public final NestedScrollView scrollView;

    public final EditText nameEdit;

    public final ConstraintLayout footerLayout;

    /**
     * Typed on String, the same type as title, so a handler receives text rather than the product
     * bean.
     */
    protected ItemActionListener<String> titleCallback;

    protected ProductBean product;

    protected String title;

    /**
     * Subclasses pass views in this order. The tab views are typed as plain View, so callers need
     * a cast to use anything beyond View methods.
     */
    protected ProductCreateExtendFragmentBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, ConstraintLayout rootLayout, View basicTab, View priceTab, View stockTab,
                                                 View unitTab, View imageTab, View remarkTab, NestedScrollView scrollView, EditText nameEdit,
                                                 TextView nameTv, LinearLayout llBasic, LinearLayout llPrice, LinearLayout llStock,
                                                 LinearLayout llUnit, LinearLayout llImage, LinearLayout llRemark, LinearLayout llTop,
                                                 LinearLayout llContent, ConstraintLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.basicTab = basicTab;
        this.priceTab = priceTab;
        this.stockTab = stockTab;
        this.unitTab = unitTab;
        this.imageTab = imageTab;
        this.remarkTab = remarkTab;
        this.scrollView = scrollView;
        this.nameEdit = nameEdit;
        this.footerLayout = footerLayout;
    }

    public abstract void setTitleCallback(
            ItemActionListener<String> titleCallback);

    public abstract void setProduct(ProductBean product);

    public abstract void setTitle(String title);

    /**
     * Delegates using DataBindingUtil's default component.
     */
    public static ProductCreateExtendFragmentBinding inflate(LayoutInflater inflater,
                                                             ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands the layout id, parent, attach flag and component to inflateInternal, which returns the
     * binding typed as this class.
     */
    @Deprecated
    public static ProductCreateExtendFragmentBinding inflate(LayoutInflater inflater,
                                                             ViewGroup root, boolean attachToRoot, Object component) {
        return inflateInternal(inflater, R.layout.product_create_extend_fragment,
                root, attachToRoot, component);
    }
}
