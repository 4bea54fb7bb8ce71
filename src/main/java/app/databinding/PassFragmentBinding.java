/*
 * Exposes the views of a password change screen as final fields: old, new and confirm password
 * fields with eye icons and error texts, a hint field, a strength row with a radio group and text,
 * and an included toolbar. It stores a click listener, a password string and a visibility flag
 * through abstract setters, and reads the flag back through getPasswordVisible. The static inflate
 * methods build the binding from the pass_fragment layout, and the short form supplies the default
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.common.view.SupEditText;
import com.welbelor.jdxs.sc.R;

public abstract class PassFragmentBinding extends ViewDataBinding {

    public final SupEditText oldPasswordEdit;

    public final ImageView oldPasswordEye;

    public final ImageView newPasswordEye;

    public final LinearLayout newPasswordRow;

    public final SupEditText newPasswordEdit;

    public final LinearLayout confirmRow;

    public final ImageView confirmEye;

    public final TextView oldPasswordError;

    public final TextView newPasswordError;

    public final SupEditText confirmEdit;

    public final SupEditText hintEdit;

    public final TextView hintText;

    public final ToolbarBinding toolbar;

    public final LinearLayout strengthRow;

    public final RadioGroup strengthGroup;

    public final TextView strengthText;

    protected View.OnClickListener clickListener;

    protected String password;

    /**
     * False by default; getPasswordVisible returns it as last stored.
     */
    protected boolean passwordVisible;

    /**
     * Subclasses must pass views in this exact positional order. Only the views listed as fields
     * are kept on this object.
     */
    protected PassFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SupEditText oldPasswordEdit, RadioButton oldPasswordEyeOn, ImageView oldPasswordEye, ImageView newPasswordEye,
            LinearLayout newPasswordRow, SupEditText newPasswordEdit, LinearLayout confirmRow,
            ImageView confirmEye, TextView oldPasswordError, TextView newPasswordError, ImageView hintIcon, ImageView strengthIcon,
            SupEditText confirmEdit, LinearLayout hintRow, SupEditText hintEdit, RadioButton newPasswordEyeOn,
            TextView hintText, ToolbarBinding toolbar, LinearLayout llStrength, LinearLayout strengthRow, RadioGroup strengthGroup,
            TextView strengthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.oldPasswordEdit = oldPasswordEdit;
        this.oldPasswordEye = oldPasswordEye;
        this.newPasswordEye = newPasswordEye;
        this.newPasswordRow = newPasswordRow;
        this.newPasswordEdit = newPasswordEdit;
        this.confirmRow = confirmRow;
        this.confirmEye = confirmEye;
        this.oldPasswordError = oldPasswordError;
        this.newPasswordError = newPasswordError;
        this.confirmEdit = confirmEdit;
        this.hintEdit = hintEdit;
        this.hintText = hintText;
        this.toolbar = toolbar;
        this.strengthRow = strengthRow;
        this.strengthGroup = strengthGroup;
        this.strengthText = strengthText;
    }

    /**
     * Returns the flag as last stored. Changing it goes through the abstract setPasswordVisible,
     * which this class leaves to subclasses.
     */
    public boolean getPasswordVisible() {
        return passwordVisible;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setPassword(String password);

    public abstract void setPasswordVisible(boolean passwordVisible);

    /**
     * Supplies the default binding component, so callers need only the inflater, the parent and
     * the attach flag.
     */
    public static PassFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the pass_fragment layout through inflateInternal with the given parent, attach flag
     * and component.
     */
    @Deprecated
    public static PassFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return inflateInternal(inflater, R.layout.pass_fragment, root, attachToRoot,
                component);
    }
}
