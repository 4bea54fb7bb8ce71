package app.dialog;

import android.app.Dialog;
import android.content.Context;

import com.welbelor.jdxs.sc.R;

import app.listener.DialogConfirmListener;
import dialog.DialogHelper;

/**
 * A quantity entry: title, a line of tips and the current value; OK hands the dialog and the
 * text to the listener, which closes it.
 */
public class InputDialog {
    private InputDialog() {
    }

    public static Dialog show(Context context, String title, String tips, String value,
                              DialogConfirmListener<String> listener) {
        return DialogHelper.showNumberInput(context, title, tips, value, "", R.string.sure,
                listener::onConfirm);
    }
}
