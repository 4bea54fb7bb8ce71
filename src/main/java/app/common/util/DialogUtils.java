/*
 * Manages two independent app-wide loading dialogs held in static slots, plus a date picker and a
 * tolerant dismiss helper. The public show and hide calls post their work to the main thread
 * through BackgroundExecutor.runOnMain, so callers may be on any thread. Before creating a new
 * dialog, the private show methods dismiss whatever their slot already holds. Each slot therefore
 * shows at most one dialog: a second show replaces the first, and one hide closes whichever is
 * current.
 */
package app.common.util;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;

import com.welbelor.jdxs.sc.R;

import java.util.Calendar;

import dialog.ProgressDialogFactory;
import executor.BackgroundExecutor;
public class DialogUtils {

  /**
   * These slots are touched only inside the private methods, which the public wrappers run through
   * runOnMain, so every access happens on the main thread.
   */
  private static Dialog loadingDialog;
  private static Dialog loadingDialogSecond;

  private static void dismissLoadingDialog() {
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
    // Cleared even if the dialog was no longer showing, so a dialog dismissed elsewhere is still
    // dropped from the slot.
    loadingDialog = null;
  }

  private static void dismissSecondLoadingDialog() {
    if (loadingDialogSecond != null && loadingDialogSecond.isShowing()) {
      loadingDialogSecond.dismiss();
    }
    loadingDialogSecond = null;
  }

  public static void hideLoading() {
    BackgroundExecutor.runOnMain(DialogUtils::dismissLoadingDialog);
  }

  public static void hideSecondLoading() {
    BackgroundExecutor.runOnMain(DialogUtils::dismissSecondLoadingDialog);
  }

  public static void showDatePicker(Context context, DatePickerDialog.OnDateSetListener l) {
    Calendar calendar = Calendar.getInstance();
    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH);
    int day = calendar.get(Calendar.DAY_OF_MONTH);
    // Opens on today's date; Calendar's zero-based month is the form DatePickerDialog expects.
    DatePickerDialog dialog = new DatePickerDialog(context, l, year, month, day);
    dialog.show();
  }

  private static void showLoadingDialog(Context context, int res, String message) {
    dismissLoadingDialog();
    loadingDialog = ProgressDialogFactory.create(context, res, message);
  }

  private static void showSecondLoadingDialog(Context context, int res, String message) {
    dismissSecondLoadingDialog();
    loadingDialogSecond = ProgressDialogFactory.create(context, res, message);
  }

  public static void showLoading(Context context) {
    showLoadingWithMessage(context, R.string.loading, "");
  }

  public static void showLoadingWithMessage(Context context, int res, String message) {
    BackgroundExecutor.runOnMain(() -> showLoadingDialog(context, res, message));
  }

  public static void showLoadingMessage(Context context, String message) {
    showLoadingWithMessage(context, R.string.loading, message);
  }

  public static void showLoadingRes(Context context, int resId) {
    // Passes null as the message, whereas showLoading passes an empty string.
    showLoadingWithMessage(context, resId, null);
  }

  public static void showSecondLoading(Context context) {
    showSecondLoadingWithMessage(context, R.string.loading, "");
  }

  public static void showSecondLoadingWithMessage(Context context, int res, String message) {
    BackgroundExecutor.runOnMain(() -> showSecondLoadingDialog(context, res, message));
  }

  public static void dismissSafely(Dialog dialog) {
    if (dialog != null && dialog.isShowing()) {
      // Dismiss can throw, for example when the dialog's window is no longer attached; the
      // exception is only logged so the caller carries on.
      try {
        dialog.dismiss();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
