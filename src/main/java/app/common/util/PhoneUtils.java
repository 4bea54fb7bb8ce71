/*
 * Opens the system dialer with a number filled in, and tests text for a mobile-number shape.
 */
package app.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.regex.Pattern;

public class PhoneUtils {

  public static void dialPhone(Context context, String phone) {
    Intent intent = new Intent(Intent.ACTION_DIAL);
    Uri data = Uri.parse("tel:" + phone);
    intent.setData(data);
    context.startActivity(intent);
  }

  public static boolean isPhoneNumber(String text) {
    // Matches exactly eleven digits: a 1, then 3, 5, 7 or 8, then nine more digits.
    String reg = "^[1][3578][0-9]{9}$";
    return Pattern.matches(reg, text);
  }
}
