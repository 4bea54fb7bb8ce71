/*
 * Adds a clear icon in a text field's end drawable slot. The icon shows only while the field has
 * focus and holds text, is checked again after every edit and focus change, and a finger lifted
 * over it empties the field. The other three compound drawables are kept as they were.
 */
package util;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.welbelor.jdxs.sc.R;

/**
 * Gives a text field a clear button at its end: shown while the field has focus and text, a tap
 * on it empties the field.
 */
public class EditTextHelper {
    private EditTextHelper() {
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void setup(final EditText editText) {
        final Drawable clear = ContextCompat.getDrawable(editText.getContext(), R.drawable.ic_edit_clear);
        if (clear == null) {
            return;
        }
        // The icon is sized to the text size in pixels, e.g. 42 px text gives a 42 x 42 icon;
        // setCompoundDrawables draws a drawable only within the bounds it has been given.
        int size = (int) editText.getTextSize();
        clear.setBounds(0, 0, size, size);
        // Sets the starting state before any listener fires, e.g. for a field that already holds
        // text and focus.
        updateClear(editText, clear);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClear(editText, clear);
            }
        });
        // This replaces any focus listener the field had before, and the touch listener below
        // replaces its touch listener too.
        editText.setOnFocusChangeListener((v, hasFocus) -> updateClear(editText, clear));
        editText.setOnTouchListener((v, event) -> {
            // Index 2 is the right-hand slot, where updateClear puts the icon.
            Drawable end = editText.getCompoundDrawables()[2];
            // The hit area is the icon's width inside the right padding; e.g. a width of 600,
            // right padding of 20 and an icon 42 wide accept x >= 538. Returning true consumes the
            // touch, so the tap does not move the cursor.
            if (end != null && event.getAction() == MotionEvent.ACTION_UP
                    && event.getX() >= editText.getWidth() - editText.getPaddingRight() - end.getBounds().width()) {
                editText.setText("");
                return true;
            }
            return false;
        });
    }

    private static void updateClear(EditText editText, Drawable clear) {
        Drawable[] drawables = editText.getCompoundDrawables();
        // TextUtils.isEmpty counts both null and "" as empty.
        boolean show = editText.hasFocus() && !TextUtils.isEmpty(editText.getText());
        editText.setCompoundDrawables(drawables[0], drawables[1], show ? clear : null, drawables[3]);
    }
}
