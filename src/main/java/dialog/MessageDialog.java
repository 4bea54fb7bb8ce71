package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import com.welbelor.jdxs.sc.R;

import app.databinding.DialogToastBinding;
import base.BaseDialog;
import executor.BackgroundExecutor;

/**
 * A message with an OK button that closes it.
 */
public class MessageDialog extends BaseDialog<DialogToastBinding> {

    private MessageDialog(Context context) {
        super(context, R.layout.dialog_toast, true);
    }

    public static Dialog show(Context context, String message) {
        return show(context, message, null);
    }

    public static Dialog show(Context context, int messageId) {
        return show(context, context.getString(messageId), null);
    }

    /**
     * @param onDismiss told when the dialog closes (may be null)
     */
    public static Dialog show(Context context, String message, DialogInterface.OnDismissListener onDismiss) {
        // Callers may be on a background thread (the receipt preview prints on one): the dialog
        // is then shown from the main thread and null is returned.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            BackgroundExecutor.runOnMain(() -> show(context, message, onDismiss));
            return null;
        }
        // A request may answer after its screen has closed: there is no window to show on then.
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return null;
        }
        MessageDialog messageDialog = new MessageDialog(context);
        Dialog dialog = messageDialog.dialog;
        messageDialog.binding.contentTV.setText(message);
        messageDialog.binding.sureTV.setText(R.string.sure);
        messageDialog.binding.sureTV.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(onDismiss);
        dialog.show();
        return dialog;
    }
}
