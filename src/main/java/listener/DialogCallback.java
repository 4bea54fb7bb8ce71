package listener;

import android.app.Dialog;

/**
 * A button of a dialog was pressed: the dialog (still showing) and the value it carries.
 */
public interface DialogCallback<T> {
    void onResult(Dialog dialog, T result);
}
