/*
 * Keeps at most one watcher added through bindTextWatcher on each EditText by storing it in the
 * view's tag, where the next bind or removeTextWatcher reads it back. The tag is therefore
 * reserved for that watcher.
 */
package app.common.util;

import android.text.TextWatcher;
import android.widget.EditText;

import callback.BillCallback;
import app.watcher.CallbackTextWatcher;

public class TextWatcherUtils {
    // 解除注册
    public static void removeTextWatcher(EditText editText) {
        Object tag = editText.getTag();
        if (tag instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) tag);
        }
    }

    // 文本框注册输入监听器
    public static void bindTextWatcher(EditText editText, BillCallback<String> callback) {
        Object tag = editText.getTag();
        if (tag instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) tag);
        }
        CallbackTextWatcher watcher = new CallbackTextWatcher(callback);
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
    }
}
