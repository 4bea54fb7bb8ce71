/*
 * Converts dp to whole pixels with the app's display density, rounding to nearest: 10 dp at
 * density 2.75 gives 28.
 */
package app.common.util;

import android.content.res.Resources;

import com.welbelor.jdxs.module.TSApplication;

public class DensityUtils {
  public static int dpToPx(float dp) {
    Resources resources = TSApplication.getInstance().getResources();
    float density = resources.getDisplayMetrics().density;
    return (int) (dp * density + 0.5f);
  }
}
