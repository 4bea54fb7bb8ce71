/*
 * Builds the 其他 screen in code as a vertical column. It holds a title, a privacy-policy row that
 * opens the policy through PrivacyPolicyUtils, and a row showing the version name the package
 * manager reports for this app.
 */
package app.other;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welbelor.jdxs.sc.R;

import base.BaseFragment;
import util.PrivacyPolicyUtils;

/**
 * 其他: the privacy policy and the installed version.
 */
public class OtherFragment extends BaseFragment {

    public static OtherFragment newInstance() {
        return new OtherFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // Converts 12 dp to pixels with the display density, e.g. 24 px at density 2.0. The same
        // value pads the column and each row.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setTextSize(18);
        title.setText(R.string.other);
        root.addView(title);

        TextView policy = new TextView(context);
        policy.setId(R.id.policyTV);
        policy.setPadding(0, padding, 0, padding);
        policy.setText(R.string.other_privacy_policy);
        policy.setOnClickListener(v -> {
            // A click can arrive while the fragment has no activity, and getActivity() is then
            // null; in that case nothing opens.
            if (getActivity() != null) PrivacyPolicyUtils.openPolicy(getActivity());
        });
        root.addView(policy);

        TextView version = new TextView(context);
        version.setPadding(0, padding, 0, padding);
        // The label and version are joined with a full-width colon; when the version is empty, the
        // row ends in that colon.
        version.setText(getString(R.string.other_version) + "：" + versionName(context));
        root.addView(version);
        return root;
    }

    private static String versionName(Context context) {
        try {
            // Flag 0 asks for no extra package details. versionName is null when the package
            // declares none, so null falls back to an empty string.
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
