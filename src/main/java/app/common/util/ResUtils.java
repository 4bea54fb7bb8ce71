/*
 * Reads resources and the clipboard through the TSApplication instance, and adds small string
 * helpers. Color, drawable and string lookups fall back to black, null or an empty string when the
 * instance is null; the array lookups call it without a check. getFormattedString loads a format
 * string and fills it, returning the raw format if formatting throws. formatMoney uses it with the
 * money symbol format.
 */
package app.common.util;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.welbelor.jdxs.module.TSApplication;
import com.welbelor.jdxs.sc.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

import androidx.core.content.ContextCompat;

public class ResUtils {

  public static String getClipboardText() {
    // Stays null when there is no clipboard service or no clip, or when the first item coerces to
    // no text; only the first item is read.
    String text = null;
    Application app = TSApplication.getInstance();
    ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
    if (clipboard != null) {
      ClipData clip = clipboard.getPrimaryClip();
      if (clip != null && clip.getItemCount() > 0) {
        ClipData.Item item = clip.getItemAt(0);
        if (item != null) {
          // 调用 ClipData.Item 的 coerceToText() 方法可以转换数据，但是需要传递一个 Context 对象
          CharSequence sequence = item.coerceToText(app);
          if (sequence != null) {
            text = sequence.toString();
          }
        }
      }
    }
    return text;
  }

  public static int[] getIntArray(int res) {
    Resources resources = TSApplication.getInstance().getResources();
    return resources.getIntArray(res);
  }

  public static String removeLineBreaks(String jsonString) {
    // Strips every tab, carriage return and newline anywhere in the text, including inside quoted
    // values; null gives an empty string.
    return jsonString != null ? Pattern.compile("\t|\r|\n").matcher(jsonString).replaceAll("") : "";
  }

  public static int[] getResourceIds(int arrayRes) {
    TypedArray typedArray = TSApplication.getInstance().getResources().obtainTypedArray(arrayRes);
    int[] resourceIds = new int[typedArray.length()];
    for (int i = 0; i < resourceIds.length; i++) {
      // Entries that are not resource references become -1.
      resourceIds[i] = typedArray.getResourceId(i, -1);
    }
    // The ids are copied out before recycling, so the returned array stays valid after the
    // TypedArray is released.
    typedArray.recycle();
    return resourceIds;
  }

  public static String formatMoney(String value) {
    return getFormattedString(R.string.money_symbol, DecimalUtils.parseAmount(value));
  }

  public static ArrayList<String> getStringArrayList(int stringArrayId) {
    // 获取 StringArray 对应的数组
    String[] stringArray = TSApplication.getInstance().getResources().getStringArray(stringArrayId);
    // Copied into a new ArrayList so the result can grow, unlike the fixed-size list from
    // Arrays.asList.
    return new ArrayList<>(Arrays.asList(stringArray));
  }

  public static int getColor(int resId) {
    TSApplication instance = TSApplication.getInstance();
    return instance != null ? ContextCompat.getColor(instance, resId) : Color.BLACK;
  }

  public static String concat(String s1, String s2) {
    return s1 + s2;
  }

  public static Drawable getDrawable(int resDrawableId) {
    TSApplication instance = TSApplication.getInstance();
    return instance != null ? instance.getDrawable(resDrawableId) : null;
  }

  public static String removeSuffix(String text, String suffix) {
    if (TextUtils.isEmpty(text) || TextUtils.isEmpty(suffix)) return text;
    // Removes one trailing occurrence only: "abcc" minus "c" gives "abc". Null or empty text or
    // suffix returns the text unchanged.
    if (text.endsWith(suffix)) return text.substring(0, text.length() - suffix.length());
    return text;
  }

  public static String getString(int resId) {
    TSApplication instance = TSApplication.getInstance();
    return instance != null ? instance.getString(resId) : "";
  }

  public static String getFormattedString(int fmtId, Object... args) {
    String fmtString = getString(fmtId);
    String result = fmtString;
    try {
      // Specifiers that do not match the args, such as %d given a string, throw here, and the
      // unformatted string is returned instead.
      result = String.format(fmtString, args);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }
}
