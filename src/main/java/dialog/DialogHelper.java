/*
 * Builds two kinds of dialog. Confirmations use the dialog_toast_two layout through BaseDialog's
 * dialog and binding. Input dialogs are AlertDialogs with an EditText added in code. The public
 * overloads only resolve resource ids to strings and pick the callbacks. Every confirmation then
 * goes through confirm, and every input through input with a text or number input type.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.welbelor.jdxs.sc.R;

import app.databinding.DialogToastTwoBinding;
import base.BaseDialog;
import listener.DialogCallback;

/**
 * Two-button questions and one-line text input. A button hands the dialog to its callback
 * (input dialogs with the text entered); the callback closes the dialog, so it can keep it open
 * for a wrong entry. A cancel button without a callback just closes it.
 */
public class DialogHelper extends BaseDialog<DialogToastTwoBinding> {

    /**
     * Instances come only from confirm, which takes the dialog and binding this constructor sets
     * up.
     */
    private DialogHelper(Context context) {
        super(context, R.layout.dialog_toast_two, true);
    }

    /**
     * The message with cancel and okRes; only okRes reports.
     */
    public static Dialog showConfirm(Context context, String message, int okRes, DialogCallback<String> okCallback) {
        // A null title hides the title row, and a null left callback makes cancel just dismiss.
        return confirm(context, null, message, context.getString(R.string.cancel), context.getString(okRes),
                null, okCallback);
    }

    /**
     * The message with cancelRes and okRes; only okRes reports.
     */
    public static Dialog showConfirm(Context context, int messageRes, int cancelRes, int okRes,
                                     DialogCallback<String> okCallback) {
        return confirm(context, null, context.getString(messageRes), context.getString(cancelRes),
                context.getString(okRes), null, okCallback);
    }

    /**
     * Both buttons report here, and neither closes the dialog by itself, so each callback must
     * dismiss it.
     */
    public static Dialog showConfirm(Context context, int messageRes, int leftRes, int rightRes,
                                     DialogCallback<String> leftCallback, DialogCallback<String> rightCallback) {
        return confirm(context, null, context.getString(messageRes), context.getString(leftRes),
                context.getString(rightRes), leftCallback, rightCallback);
    }

    public static Dialog showConfirm(Context context, int titleRes, String message, int leftRes, int rightRes,
                                     DialogCallback<String> leftCallback, DialogCallback<String> rightCallback) {
        return confirm(context, context.getString(titleRes), message, context.getString(leftRes),
                context.getString(rightRes), leftCallback, rightCallback);
    }

    private static Dialog confirm(Context context, String title, String message, String left, String right,
                                  DialogCallback<String> leftCallback, DialogCallback<String> rightCallback) {
        DialogHelper helper = new DialogHelper(context);
        Dialog dialog = helper.dialog;
        DialogToastTwoBinding binding = helper.binding;
        // TextUtils.isEmpty is true for both null and "", so the overloads passing null show no
        // title line.
        if (TextUtils.isEmpty(title)) {
            binding.titleTV.setVisibility(android.view.View.GONE);
        } else {
            binding.titleTV.setText(title);
        }
        binding.contentTV.setText(message);
        binding.leftTV.setText(left);
        binding.rightTV.setText(right);
        binding.leftTV.setOnClickListener(v -> {
            if (leftCallback != null) {
                // Confirm buttons pass null as the value; only input dialogs pass text.
                leftCallback.onResult(dialog, null);
            } else {
                dialog.dismiss();
            }
        });
        // The right button always goes to rightCallback; every overload passes one.
        binding.rightTV.setOnClickListener(v -> rightCallback.onResult(dialog, null));
        dialog.show();
        return dialog;
    }

    /**
     * A text: title, a line of tips (may be empty), the current text and a hint.
     */
    public static Dialog showInput(Context context, String title, String tips, String text, String hint,
                                   int okRes, DialogCallback<String> okCallback) {
        return input(context, title, tips, text, hint, context.getString(okRes),
                InputType.TYPE_CLASS_TEXT, okCallback);
    }

    public static Dialog showInputDialog(Context context, int titleRes, String text, int hintRes, int okRes,
                                         DialogCallback<String> okCallback) {
        // Tips are null here, so this dialog shows no message line.
        return input(context, context.getString(titleRes), null, text, context.getString(hintRes),
                context.getString(okRes), InputType.TYPE_CLASS_TEXT, okCallback);
    }

    /**
     * Like showInput, with the number keyboard.
     */
    public static Dialog showNumberInput(Context context, String title, String tips, String text, String hint,
                                         int okRes, DialogCallback<String> okCallback) {
        // The decimal and signed flags let the number keyboard enter values such as "-12.5".
        return input(context, title, tips, text, hint, context.getString(okRes),
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED,
                okCallback);
    }

    private static Dialog input(Context context, String title, String tips, String text, String hint, String ok,
                                int inputType, DialogCallback<String> okCallback) {
        EditText editText = new EditText(context);
        editText.setInputType(inputType);
        editText.setSingleLine(true);
        editText.setHint(hint);
        // Null text leaves the field empty. Otherwise the cursor goes to the end, for example to
        // position 3 for "abc".
        if (text != null) {
            editText.setText(text);
            editText.setSelection(text.length());
        }
        LinearLayout container = new LinearLayout(context);
        // Converts 20 dp to pixels; at density 2.0 the side padding is 40 px.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        container.setPadding(padding, 0, padding, 0);
        container.addView(editText, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(TextUtils.isEmpty(tips) ? null : tips)
                .setView(container)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(ok, null)
                .create();
        // getButton returns the buttons only once the dialog has been shown, so the OK listener is
        // attached afterwards.
        dialog.show();
        // Set after show so the button doesn't close the dialog by itself.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
                v -> okCallback.onResult(dialog, editText.getText().toString()));
        return dialog;
    }
}
