package app.dialog;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.welbelor.jdxs.module.scan.CaptureActivity;
import com.welbelor.jdxs.sc.R;

import listener.DialogCallback;

/**
 * A search box. The scan button opens the barcode scanner for the fragment, whose result (request
 * 116) the fragment puts in with setSearchText; search hands the dialog and the text to the
 * callback, which closes it.
 */
public class SearchDialog {
    private final AlertDialog dialog;
    private final EditText searchText;

    private SearchDialog(Fragment fragment, String text, DialogCallback<String> callback) {
        searchText = new EditText(fragment.getContext());
        searchText.setSingleLine(true);
        searchText.setText(text);
        LinearLayout container = new LinearLayout(fragment.getContext());
        int padding = (int) (20 * fragment.getResources().getDisplayMetrics().density);
        container.setPadding(padding, padding / 2, padding, 0);
        container.addView(searchText, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog = new AlertDialog.Builder(fragment.requireContext())
                .setView(container)
                .setNeutralButton(R.string.scan, null)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.search, null)
                .create();
        dialog.show();
        // Set after show so these buttons don't close the dialog by themselves.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(v -> CaptureActivity.start(fragment));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
                v -> callback.onResult(dialog, searchText.getText().toString()));
    }

    public static SearchDialog showDialog(Fragment fragment, String text, DialogCallback<String> callback) {
        return new SearchDialog(fragment, text, callback);
    }

    public void setSearchText(String text) {
        searchText.setText(text);
        if (text != null) {
            searchText.setSelection(text.length());
        }
    }

    public void close() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
