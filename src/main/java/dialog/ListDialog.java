package dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import callback.BillCallback;
import util.PermissionChecker;

/**
 * A list to pick one entry from; the pick closes it and goes to the callback.
 */
public class ListDialog {
    private ListDialog() {
    }

    /**
     * The entries of a string array; the callback gets the index of the one picked.
     */
    public static Dialog show(Context context, int arrayRes, BillCallback<Integer> callback) {
        String[] entries = context.getResources().getStringArray(arrayRes);
        return create(context, entries, which -> callback.onResult(which));
    }

    /**
     * Like show(context, arrayRes, callback), showing only the entries whose function code (same
     * index in permissionArrayRes) the user holds; the callback gets the index in arrayRes.
     */
    public static Dialog show(Context context, int arrayRes, int permissionArrayRes, BillCallback<Integer> callback) {
        String[] entries = context.getResources().getStringArray(arrayRes);
        String[] codes = context.getResources().getStringArray(permissionArrayRes);
        PermissionChecker checker = PermissionChecker.getInstance();
        List<String> shown = new ArrayList<>();
        List<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < entries.length; i++) {
            if (i < codes.length && checker.has(codes[i])) {
                shown.add(entries[i]);
                indexes.add(i);
            }
        }
        return create(context, shown.toArray(new String[0]), which -> callback.onResult(indexes.get(which)));
    }

    public static Dialog show(Context context, List<String> entries, BillCallback<String> callback) {
        return create(context, entries.toArray(new String[0]), which -> callback.onResult(entries.get(which)));
    }

    /**
     * The keys as entries; the callback gets the value of the one picked.
     */
    public static <T> Dialog show(Context context, Map<String, T> entries, BillCallback<T> callback) {
        List<String> keys = new ArrayList<>(entries.keySet());
        return create(context, keys.toArray(new String[0]), which -> callback.onResult(entries.get(keys.get(which))));
    }

    private interface Pick {
        void onPick(int which);
    }

    private static Dialog create(Context context, String[] entries, Pick pick) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setItems(entries, (d, which) -> pick.onPick(which))
                .create();
        dialog.show();
        return dialog;
    }
}
