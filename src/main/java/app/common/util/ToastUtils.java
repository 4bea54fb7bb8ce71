/*
 * Shows short toasts through the application context. String messages are skipped when empty and
 * posted to the main thread. Resource-id toasts run on the calling thread, and any exception they
 * throw is only logged.
 */
package app.common.util;

import android.text.TextUtils;
import android.widget.Toast;

import com.welbelor.jdxs.module.TSApplication;

import executor.BackgroundExecutor;
public class ToastUtils {

  private static void showToastOnUi(String message) {
    Toast.makeText(TSApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
  }

  public static void showToastRes(int messageId) {
    try {
      Toast.makeText(TSApplication.getInstance(), messageId, Toast.LENGTH_SHORT).show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void showToastIfNotEmpty(String message) {
    if (!TextUtils.isEmpty(message))
      // 非主线程不能弹出Toast
      BackgroundExecutor.runOnMain(() -> showToastOnUi(message));
  }
}
