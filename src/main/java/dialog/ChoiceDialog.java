package dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import callback.BillCallback;

/**
 * The entries of a string array with one marked as chosen; a tap chooses an entry, closes the
 * dialog and hands its index to the callback.
 */
public class ChoiceDialog {
    private ChoiceDialog() {
    }

    public static Dialog show(Context context, int arrayRes, int checkedIndex, BillCallback<Integer> callback) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setSingleChoiceItems(arrayRes, checkedIndex, (d, which) -> {
                    d.dismiss();
                    callback.onResult(which);
                })
                .create();
        dialog.show();
        return dialog;
    }
}
