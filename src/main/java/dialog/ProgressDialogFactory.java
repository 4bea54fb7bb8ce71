package dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.welbelor.jdxs.sc.R;

import app.databinding.DialogLoadingBinding;
import base.BaseDialog;

/**
 * The loading dialog: a spinner with a message. Back doesn't close it; the caller dismisses it
 * when the work is done.
 */
public class ProgressDialogFactory extends BaseDialog<DialogLoadingBinding> {

    private ProgressDialogFactory(Context context) {
        super(context, R.layout.dialog_loading, true);
        setCancelable(false, false);
    }

    /**
     * Shows the dialog with message, or with the text messageRes when message is empty (0 = no
     * text).
     */
    public static Dialog create(Context context, int messageRes, String message) {
        ProgressDialogFactory factory = new ProgressDialogFactory(context);
        if (!TextUtils.isEmpty(message)) {
            factory.binding.messageTV.setText(message);
        } else if (messageRes != 0) {
            factory.binding.messageTV.setText(messageRes);
        }
        factory.dialog.show();
        return factory.dialog;
    }
}
