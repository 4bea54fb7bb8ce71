/*
 * Shows a two-button confirmation dialog and passes each button press to a callback the caller
 * supplies. The static show builds the dialog from its layout and stores both callbacks. It then
 * binds itself as the click listener and displays the dialog, and onClick calls the matching
 * callback and closes it.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import base.BaseDialog;
import com.welbelor.jdxs.sc.R;

import listener.DialogCallback;
import app.databinding.DialogToastQuitBinding;

public class ExitConfirmDialog extends BaseDialog<DialogToastQuitBinding> implements View.OnClickListener {

    /**
     * Both are set together in showWithCallbacks before the dialog appears. onClick calls them
     * with no null check, so callers must pass both.
     */
    private DialogCallback<String> leftCallback, rightCallback;

    private ExitConfirmDialog(Context context, int layoutId) {
        super(context, layoutId, true);
    }

    private void dismissIfShowing() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private Dialog showWithCallbacks(DialogCallback<String> leftCallback, DialogCallback<String> rightCallback) {
        this.leftCallback = leftCallback;
        this.rightCallback = rightCallback;
        binding.setClickListener(this);
        dialog.show();
        return dialog;
    }

    public static Dialog show(Context context, DialogCallback<String> leftCallback, DialogCallback<String> rightCallback) {
        return new ExitConfirmDialog(context, R.layout.dialog_toast_quit)
                .showWithCallbacks(leftCallback, rightCallback);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftTV:
                leftCallback.onResult(dialog, null);
                break;
            case R.id.quitTV:
                rightCallback.onResult(dialog, null);
                break;
            default:
                break;
        }
        // This runs after either button and after any other view, so the dialog closes even when
        // the callback leaves it open. The isShowing check avoids a second dismiss when the
        // callback has already closed it.
        dismissIfShowing();
    }

}
