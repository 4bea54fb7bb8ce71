package util;

import android.app.Activity;

import com.welbelor.jdxs.module.web.WebActivity;
import com.welbelor.jdxs.sc.R;

import app.config.ScreenMetrics;

public class PrivacyPolicyUtils {
    private PrivacyPolicyUtils() {
    }

    /**
     * Shows the full privacy policy, a page of the H5 site.
     */
    public static void openPolicy(Activity activity) {
        WebActivity.start(activity, ScreenMetrics.baseUrl + activity.getString(R.string.privacy_policy_path));
    }
}
