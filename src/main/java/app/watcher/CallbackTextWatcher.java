/*
 * Forwards a field's whole text to a BillCallback after each edit is applied, while the two
 * earlier hooks do nothing.
 */
package app.watcher;

import android.text.Editable;
import android.text.TextWatcher;

import callback.BillCallback;
/**
 * Hands the field's text to the callback after every change.
 */
public class CallbackTextWatcher implements TextWatcher {
    private final BillCallback<String> callback;

    public CallbackTextWatcher(BillCallback<String> callback) {
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null callback turns the watcher into a no-op rather than failing on every keystroke.
        if (callback != null) {
            callback.onResult(s.toString());
        }
    }
}
