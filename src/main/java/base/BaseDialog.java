package base;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.sc.R;

import util.PermissionChecker;

/**
 * A dialog whose content is a data-binding layout. Subclasses fill binding and show dialog.
 */
public class BaseDialog<B extends ViewDataBinding> {
    protected final Context context;
    protected final Dialog dialog;
    protected final B binding;
    /** The user's function codes, for dialogs that offer only permitted entries. */
    protected final PermissionChecker permissionSet = PermissionChecker.getInstance();

    /**
     * @param autoSetContent true to make the layout the dialog's content here; false when the
     *                       subclass sets it itself
     */
    public BaseDialog(Context context, int layoutRes, boolean autoSetContent) {
        this.context = context;
        this.dialog = new Dialog(context, R.style.BaseDialog);
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes, null, false);
        if (autoSetContent) {
            dialog.setContentView(binding.getRoot());
        }
    }

    public void setCancelable(boolean cancelable, boolean canceledOnTouchOutside) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
    }
}
