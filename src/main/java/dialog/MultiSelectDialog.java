/*
 * Copies each bean's text and isSelected into parallel arrays that the AlertDialog works on. While
 * the dialog is open, ticks change only the checked array. Only OK writes that array back into the
 * same beans and hands the same list to the callback. Cancel or dismiss leaves the beans
 * untouched.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.welbelor.jdxs.bean.dialog.SelectBean;
import com.welbelor.jdxs.sc.R;

import java.util.List;

import callback.BillCallback;

/**
 * Entries to tick; OK hands the list back with isSelected set as ticked.
 */
public class MultiSelectDialog {
    private MultiSelectDialog() {
    }

    public static Dialog show(Context context, String title, List<SelectBean> beans,
                              BillCallback<List<SelectBean>> callback) {
        String[] texts = new String[beans.size()];
        // Sets the initial ticks and holds every change, so the tick listener and the OK handler
        // share it.
        boolean[] checked = new boolean[beans.size()];
        for (int i = 0; i < beans.size(); i++) {
            texts[i] = beans.get(i).text;
            checked[i] = beans.get(i).isSelected;
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMultiChoiceItems(texts, checked, (d, which, isChecked) -> checked[which] = isChecked)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.sure, (d, which) -> {
                    // Index i matches texts and checked because both arrays were filled in list
                    // order.
                    for (int i = 0; i < beans.size(); i++) {
                        beans.get(i).isSelected = checked[i];
                    }
                    callback.onResult(beans);
                })
                .create();
        dialog.show();
        return dialog;
    }
}
