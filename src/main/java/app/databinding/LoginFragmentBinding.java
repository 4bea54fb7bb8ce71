/*
 * Exposes the views of a login screen: avatar and close images, title and subtitle texts, account
 * and password edit fields, a password icon, a forgot-password text and a login button layout. It
 * keeps a click listener and a user entity, both supplied through abstract setters, and getUser
 * returns the stored entity. The static inflate methods build the binding from the login_fragment
 * layout, and the short form fills in the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.common.view.SupEditText;
import com.welbelor.jdxs.database.entity.UserEntity;
import com.welbelor.jdxs.sc.R;

public abstract class LoginFragmentBinding extends ViewDataBinding {

    public final ImageView avatarImage;

    public final ImageView closeImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final SupEditText accountEdit;

    public final TextView forgotText;

    public final LinearLayout loginButtonLayout;

    public final ImageView passwordIcon;

    public final SupEditText passwordEdit;

    protected View.OnClickListener clickListener;

    /**
     * Nothing in this class assigns the user, so it stays null until a subclass setter or code in
     * this package stores one.
     */
    protected UserEntity user;

    protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView avatarImage, ImageView closeImage, TextView titleText,
                                   TextView subtitleText, ImageView logoImage, SupEditText accountEdit,
                                   LinearLayout llAccount, TextView forgotText, LinearLayout loginButtonLayout,
                                   ImageView passwordIcon, TextView confirmText, TextView passwordText,
                                   LinearLayout llPassword, SupEditText passwordEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.accountEdit = accountEdit;
        this.forgotText = forgotText;
        this.loginButtonLayout = loginButtonLayout;
        this.passwordIcon = passwordIcon;
        this.passwordEdit = passwordEdit;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setUser(UserEntity user);

    /**
     * Returns whichever user was last stored, so callers must handle null before any user has been
     * set.
     */
    public UserEntity getUser() {
        return user;
    }

    /**
     * Uses DataBindingUtil's default component; attachToRoot decides whether the inflated view is
     * added to root.
     */
    public static LoginFragmentBinding inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the login_fragment layout id, the parent, the attach flag and the component to
     * inflateInternal.
     */
    @Deprecated
    public static LoginFragmentBinding inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot, Object component) {
        return inflateInternal(inflater, R.layout.login_fragment, root,
                attachToRoot, component);
    }
}
