/*
 * Provides a text field that switches between two text sizes depending on whether it holds text,
 * and that can optionally add a clear control through EditTextHelper. Each constructor calls
 * initAttributes, which reads the styled attributes, sets the first size and registers the view as
 * its own TextWatcher. applyStateHint blanks the field and shows a colored state hint.
 * restoreOnFocus, which that hint installs as a one-time focus listener, puts the text, hint,
 * color and size back the first time the field gains focus.
 */
package com.welbelor.jdxs.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.welbelor.jdxs.sc.R;

import callback.BillCallback;
import app.common.util.ResUtils;
import util.EditTextHelper;
import util.KeyboardUtils;
public class SupEditText extends AppCompatEditText implements TextWatcher {
    /**
     * These defaults hold only when no AttributeSet is given; initAttributes replaces them with
     * the styled values.
     */
    private boolean clearEnabled = true;
    private float normalTextSize = 12f;
    private float filledTextSize = 14f;

    private int hintColor;
    private float hintTextSize = 14f;
    /**
     * primaryHint and secondaryHint are what applyStateHint shows for revisionType 1 and 2; they
     * stay null when the attributes are not set.
     */
    private String primaryHint;
    private String secondaryHint;

    /**
     * With no AttributeSet, only the default sizes, the hint color resource and the clear helper
     * apply.
     */
    public SupEditText(Context context) {
        super(context);
        initAttributes(context, null);
    }

    /**
     * hintColor gets its resource value first so it serves as the fallback for the styled color.
     * Indexes 0 to 6 are positions in R.styleable.SupEditText, so reordering that array shifts
     * every value read here. getDimension returns pixels, and the 12f and 14f fallbacks are raw
     * pixels, not sp.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        hintColor = ResUtils.getColor(R.color.edit_text_error_text);
        if (attrs != null) {
            @SuppressLint("Recycle") TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SupEditText);
            clearEnabled = typedArray.getBoolean(5, true);
            normalTextSize = typedArray.getDimension(0, 12f);
            filledTextSize = typedArray.getDimension(6, 14f);
            hintColor = typedArray.getColor(1, hintColor);
            hintTextSize = typedArray.getDimension(4, 14f);
            primaryHint = typedArray.getString(2);
            secondaryHint = typedArray.getString(3);

            typedArray.recycle();
        }

        // The starting size depends on text that is already present, because afterTextChanged
        // fires only on later edits.
        if (getTextLength() > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, filledTextSize);
        } else {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
        }
        if (clearEnabled) {
            EditTextHelper.setup(this);
        }
        // The view registers as its own watcher after the first size is set, so every later edit
        // toggles the size.
        addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * An empty edit, for example after the clear control, goes back to normalTextSize, and any
     * text switches to filledTextSize.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (TextUtils.isEmpty(editable)) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
        } else {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, filledTextSize);
        }
    }

    public boolean isTextEmpty() {
        return TextUtils.isEmpty(getTextString());
    }

    // Shows a highlighted hint until the field gains focus, then restores the previous text and hint
    public void applyStateHint(int revisionType, int position, BillCallback<Integer> callback) {
        // The text and hint colors are saved before setText(""), which would otherwise lose them.
        final String textString = getTextString();
        final ColorStateList hintTextColors = getHintTextColors();
        setText("");
        // This must come after setText(""), because that call runs afterTextChanged, which sets
        // normalTextSize and would override the hint size.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, hintTextSize);
        setHintTextColor(hintColor);
        // The current hint is saved here so that restoreOnFocus can put it back. For any other
        // revisionType the same hint is set again, and only its color and size change.
        final CharSequence hint = getHint();
        switch (revisionType) {
            case 1:
                setHint(primaryHint);
                break;
            case 2:
                setHint(secondaryHint);
                break;
            default:
                setHint(hint);
                break;
        }
        // The field loses focus so that the next touch or focus request fires the listener below.
        clearFocus();
        setOnFocusChangeListener((v, hasFocus) ->
                restoreOnFocus(callback, position, hint, hintTextColors, textString, v, hasFocus)
        );
    }

    /**
     * Runs only when focus is gained. For example, if the saved text was "12", it is put back, the
     * 12f normal size is applied and then raised to the filled size by afterTextChanged, and all
     * of "12" is selected.
     */
    private void restoreOnFocus(BillCallback<Integer> callback, int position, CharSequence hint, ColorStateList hintTextColors, String textString, View v, boolean hasFocus) {
        if (hasFocus) {
            if (callback != null) callback.onResult(position);
            // The listener removes itself first, so later focus changes do not restore again or
            // call the callback a second time.
            setOnFocusChangeListener(null);
            setHint(hint);
            setEnabled(true);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
            setHintTextColor(hintTextColors);
            // setText runs afterTextChanged, so non-empty text ends at filledTextSize even though
            // normalTextSize was just applied.
            setText(textString);
            if (!TextUtils.isEmpty(textString)) {
                setSelection(0, textString.length());
            }
            requestFocusFromTouch();
            requestFocus();
            // Focus is requested but the soft keyboard is hidden, so the restored text stays
            // selected without the keyboard showing.
            KeyboardUtils.hideKeyboard(v);
        }
    }

    public int getTextLength() {
        return getTextString().length();
    }

    /**
     * A null Editable maps to "", so getTextLength and isTextEmpty never see null.
     */
    @NonNull
    public String getTextString() {
        Editable editable = super.getText();
        return editable != null ? editable.toString() : "";
    }

    public SupEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public SupEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }
}
