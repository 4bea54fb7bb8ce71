package app.listener;

import android.app.Dialog;

/**
 * The confirm button of a dialog was pressed with the value entered in it.
 */
public interface DialogConfirmListener<T> {
    void onConfirm(Dialog dialog, T value);
}
