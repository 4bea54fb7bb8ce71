/*
 * Declares a binding with five string values (note, label, value, hint, unit) and an Integer
 * level, each pushed through an abstract setter. The values are shown over several text views, an
 * image, a divider line and three nested linear layouts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogShareBinding extends ViewDataBinding {
    /**
     * These are the backing fields for the string setters; setLevel has no field of its own in
     * this class.
     */
    protected String note;
    protected String label;
    protected String value;
    protected String hint;
    protected String unit;

    public final ConstraintLayout fileRVLL;
    public final View lineView;
    public final TextView nameText;
    public final ImageView selectIV;
    public final TextView textText;
    public final TextView valueText;
    public final LinearLayout valueValue;
    public final LinearLayout valueValue2;
    public final LinearLayout valueValue3;
    public final TextView vitualCategoryPriceText;

    /**
     * Arguments are positional. actionIV, actionLL and child10 are accepted but not kept, and
     * every other view is stored under its own parameter name.
     */
    protected DialogShareBinding(Object bindingComponent, View root, int id, ImageView actionIV, LinearLayout actionLL, ConstraintLayout fileRVLL, View lineView, TextView nameText, ImageView selectIV, TextView textText, TextView valueText, LinearLayout valueValue, LinearLayout valueValue2, LinearLayout valueValue3, TextView vitualCategoryPriceText, TextView child10) {
        super(bindingComponent, root, id);
        this.fileRVLL = fileRVLL;
        this.lineView = lineView;
        this.nameText = nameText;
        this.selectIV = selectIV;
        this.textText = textText;
        this.valueText = valueText;
        this.valueValue = valueValue;
        this.valueValue2 = valueValue2;
        this.valueValue3 = valueValue3;
        this.vitualCategoryPriceText = vitualCategoryPriceText;
    }


    public abstract void setLevel(Integer level);

    public abstract void setNote(String note);

    public abstract void setLabel(String label);

    public abstract void setValue(String value);

    public abstract void setHint(String hint);

    public abstract void setUnit(String unit);

}
