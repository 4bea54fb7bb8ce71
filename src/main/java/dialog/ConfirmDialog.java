package dialog;

import android.app.Activity;
import android.app.Dialog;

import com.welbelor.jdxs.sc.R;

import app.databinding.DialogToastThreeBinding;
import base.BaseDialog;
import listener.DialogCallback;

/**
 * A question with three answers. It can't be dismissed by back or an outside tap; each button
 * hands the dialog to its callback with the tag "1" (left), "2" (middle) or "3" (right), and the
 * callback decides whether to close it.
 */
public class ConfirmDialog extends BaseDialog<DialogToastThreeBinding> {

    private ConfirmDialog(Activity activity) {
        super(activity, R.layout.dialog_toast_three, true);
        setCancelable(false, false);
    }

    public static Dialog show(Activity activity, String title, String content,
                              int leftRes, int midRes, int rightRes,
                              DialogCallback<String> leftCallback,
                              DialogCallback<String> midCallback,
                              DialogCallback<String> rightCallback) {
        ConfirmDialog confirmDialog = new ConfirmDialog(activity);
        Dialog dialog = confirmDialog.dialog;
        DialogToastThreeBinding binding = confirmDialog.binding;
        binding.titleTV.setText(title);
        binding.contentTV.setText(content);
        binding.leftTV.setText(leftRes);
        binding.midTV.setText(midRes);
        binding.rightTV.setText(rightRes);
        binding.leftTV.setOnClickListener(v -> leftCallback.onResult(dialog, "1"));
        binding.midTV.setOnClickListener(v -> midCallback.onResult(dialog, "2"));
        binding.rightTV.setOnClickListener(v -> rightCallback.onResult(dialog, "3"));
        dialog.show();
        return dialog;
    }
}
