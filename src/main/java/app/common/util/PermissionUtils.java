/*
 * Checks runtime permissions for storage, location and camera against the application context.
 * When some are missing, it asks shouldShowRequestPermissionRationale for each permission in the
 * group. If none returns true, a confirm dialog is shown whose Sure button dismisses it and calls
 * ActivityCompat.requestPermissions with a group code: 126 for storage, 127 for camera, 128 for
 * location. Otherwise a no-permission toast appears. The outcome of a request reaches the
 * activity's onRequestPermissionsResult under that code; these methods return only the grant state
 * at the time of the check.
 */
package app.common.util;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;

import com.welbelor.jdxs.module.TSApplication;
import com.welbelor.jdxs.sc.R;

import androidx.core.content.ContextCompat;
import dialog.DialogHelper;
import androidx.core.app.ActivityCompat;

public class PermissionUtils {

  public static boolean hasPermission(String permission) {
    // Checked against the application instance, so the answer does not depend on which activity
    // asks.
    return ContextCompat.checkSelfPermission(TSApplication.getInstance(), permission) == PackageManager.PERMISSION_GRANTED;
  }

  public static boolean checkStoragePermission(Activity activity) {
    // A null or finishing activity gets false with no dialog or toast.
    if (activity == null || activity.isFinishing()) return false;

    boolean write = hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    boolean read = hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
    // Both must be granted; one missing counts as not granted.
    boolean granted = write && read;
    if (!granted) {
      boolean writeRationale = ActivityCompat.shouldShowRequestPermissionRationale(
        activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
      boolean readRationale = ActivityCompat.shouldShowRequestPermissionRationale(
        activity, Manifest.permission.READ_EXTERNAL_STORAGE);
      boolean rationale = writeRationale || readRationale;
      // shouldShowRequestPermissionRationale is false both before the first request and after the
      // user chose not to be asked again, so those cases get the explanatory dialog. A true value,
      // meaning an earlier denial, gets only the toast.
      if (!rationale) {
        DialogHelper.showConfirm(activity,
          R.string.permissions_title,
          ResUtils.getString(R.string.permission_external_storage),
          R.string.cancel, R.string.sure,
          (dialog, s) -> onStorageCancel(dialog, s),
          (dialog, s) -> onStorageSure(activity, dialog, s)
        );
      } else {
        ToastUtils.showToastIfNotEmpty(ResUtils.getString(R.string.no_permission));
      }
    }
    return granted;
  }

  public static boolean checkLocationPermission(Activity activity) {
    boolean coarse = hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
    boolean fine = hasPermission(Manifest.permission.ACCESS_FINE_LOCATION);
    boolean wifi = hasPermission(Manifest.permission.ACCESS_WIFI_STATE);
    // All three, Wi-Fi state included, must be granted.
    boolean granted = coarse && fine && wifi;
    if (!granted) {
      boolean coarseRationale = ActivityCompat.shouldShowRequestPermissionRationale(
        activity, Manifest.permission.ACCESS_COARSE_LOCATION);
      boolean fineRationale = ActivityCompat.shouldShowRequestPermissionRationale(
        activity, Manifest.permission.ACCESS_FINE_LOCATION);
      boolean wifiRationale = ActivityCompat.shouldShowRequestPermissionRationale(
        activity, Manifest.permission.ACCESS_WIFI_STATE);
      boolean rationale = coarseRationale || fineRationale || wifiRationale;
      if (!rationale) {
        DialogHelper.showConfirm(activity,
          R.string.permissions_title,
          ResUtils.getString(R.string.permission_location),
          R.string.cancel, R.string.sure,
          (dialog, s) -> onLocationCancel(dialog, s),
          (dialog, s) -> onLocationSure(activity, dialog, s)
        );
      } else {
        ToastUtils.showToastIfNotEmpty(ResUtils.getString(R.string.no_permission));
      }
    }
    return granted;
  }

  /**
   * Returns a boxed Boolean with three outcomes: true when granted, null when the confirm dialog
   * was shown, and false when denied with at most the toast. Callers must handle null before
   * unboxing.
   */
  public static Boolean checkCameraPermission(Activity activity, boolean showHint) {
    final String permission = Manifest.permission.CAMERA;
    boolean granted = hasPermission(permission);
    if (!granted) {
      if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
        DialogHelper.showConfirm(activity,
          R.string.permissions_title,
          ResUtils.getString(R.string.permission_camera),
          R.string.cancel, R.string.sure,
          (dialog, s) -> onCameraCancel(dialog, s),
          (dialog, s) -> onCameraSure(activity, dialog, s)
        );
        return null;
      } else {
        // showHint controls only this toast; the dialog branch ignores it.
        if (showHint) {
          ToastUtils.showToastIfNotEmpty(ResUtils.getString(R.string.no_permission));
        }
      }
    }
    return granted;
  }

  private static void onCameraSure(Activity activity, Dialog dialog, String message) {
    DialogUtils.dismissSafely(dialog);
    final String permission = Manifest.permission.CAMERA;
    // The activity receives the camera result under request code 127.
    ActivityCompat.requestPermissions(activity, new String[]{permission}, 127);
  }

  private static void onCameraCancel(Dialog dialog, String message) {
    DialogUtils.dismissSafely(dialog);
  }

  private static void onStorageSure(Activity activity, Dialog dialog, String message) {
    DialogUtils.dismissSafely(dialog);
    // Both storage permissions are requested together under code 126.
    ActivityCompat.requestPermissions(activity, new String[]{
      Manifest.permission.WRITE_EXTERNAL_STORAGE,
      Manifest.permission.READ_EXTERNAL_STORAGE
    }, 126);
  }

  private static void onStorageCancel(Dialog dialog, String message) {
    DialogUtils.dismissSafely(dialog);
  }

  private static void onLocationSure(Activity activity, Dialog dialog, String message) {
    DialogUtils.dismissSafely(dialog);
    // All three location-related permissions are requested together under code 128.
    ActivityCompat.requestPermissions(activity, new String[]{
      Manifest.permission.ACCESS_COARSE_LOCATION,
      Manifest.permission.ACCESS_FINE_LOCATION,
      Manifest.permission.ACCESS_WIFI_STATE,
    }, 128);
  }

  private static void onLocationCancel(Dialog dialog, String message) {
    DialogUtils.dismissSafely(dialog);
  }
}
