/*
 * Abstract binding for the client creation form. Callers inflate it through the static inflate
 * methods, which build the client_create_base_fragment layout and cast the result to this type.
 * The protected constructor then keeps the form's inputs, section layouts and title views as
 * public fields. Subclasses implement setClient and setClickListener to feed the client bean and
 * one shared click listener into the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.bean.client.ClientBean;
import com.welbelor.jdxs.sc.R;

public abstract class ClientCreateBaseBinding extends ViewDataBinding {

    public final EditText address;
    public final LinearLayout addressLayout;
    public final View addressTitle;
    public final ImageView avatar;
    public final LinearLayout birthdayLayout;
    public final View birthdayTitle;
    public final View creditTitle;
    public final RelativeLayout detailLayout;
    public final EditText email;
    public final View emailTitle;
    public final ConstraintLayout formLayout;
    public final RecyclerView itemList;
    public final LinearLayout levelLayout;
    public final View levelTitle;
    public final View nameTitle;
    public final View phoneTitle;
    public final LinearLayout regionLayout;
    public final View regionTitle;
    public final View remarkTitle;
    public final NestedScrollView rootLayout;
    public final RadioGroup sex;
    public final RelativeLayout sexLayout;
    public final RadioGroup type;
    protected ClientBean client;
    /**
     * Single listener field for the form's clicks, supplied through setClickListener.
     */
    protected View.OnClickListener clickListener;

    /**
     * The parameter list is long and positional. Widgets of the same type, such as radio buttons,
     * layouts and title views, are told apart only by position, so a swapped argument still
     * compiles and binds the wrong widget.
     */
    protected ClientCreateBaseBinding(Object bindingComponent, View root, int localFieldCount, RadioButton female, TextView title, RadioButton wholesale, RadioButton individual, RadioGroup type, RecyclerView itemList, ConstraintLayout formLayout, View addressTitle, View birthdayTitle, View creditTitle, View emailTitle, View levelTitle, View nameTitle, View phoneTitle, View regionTitle, View remarkTitle, NestedScrollView rootLayout, EditText address, RadioButton male, EditText email, TextView region, LinearLayout creditLayout, LinearLayout emailLayout, LinearLayout nameLayout, LinearLayout addressLayout, LinearLayout birthdayLayout, LinearLayout phoneLayout, LinearLayout levelLayout, LinearLayout regionLayout, RelativeLayout detailLayout, RelativeLayout sexLayout, RadioGroup sex, ImageView avatar, RadioButton employee, RadioButton Customer) {
        super(bindingComponent, root, localFieldCount);
        this.address = address;
        this.addressLayout = addressLayout;
        this.addressTitle = addressTitle;
        this.avatar = avatar;
        this.birthdayLayout = birthdayLayout;
        this.birthdayTitle = birthdayTitle;
        this.creditTitle = creditTitle;
        this.detailLayout = detailLayout;
        this.email = email;
        this.emailTitle = emailTitle;
        this.formLayout = formLayout;
        this.itemList = itemList;
        this.levelLayout = levelLayout;
        this.levelTitle = levelTitle;
        this.nameTitle = nameTitle;
        this.phoneTitle = phoneTitle;
        this.regionLayout = regionLayout;
        this.regionTitle = regionTitle;
        this.remarkTitle = remarkTitle;
        this.rootLayout = rootLayout;
        this.sex = sex;
        this.sexLayout = sexLayout;
        this.type = type;
    }

    /**
     * Delegates to the four-argument overload with whatever default binding component
     * DataBindingUtil holds.
     */
    public static ClientCreateBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ClientCreateBaseBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates client_create_base_fragment. When attachToParent is true the new view is added to
     * parent; otherwise parent only supplies layout parameters. The cast assumes that layout's
     * binding class extends this one; otherwise it throws ClassCastException.
     */
    @Deprecated
    public static ClientCreateBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (ClientCreateBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.client_create_base_fragment, parent, attachToParent, component);
    }

    /**
     * Subclass hook for the client shown in the form; the base class only declares the protected
     * field.
     */
    public abstract void setClient(ClientBean client);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
