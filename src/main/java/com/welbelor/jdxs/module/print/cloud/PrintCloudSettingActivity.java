/*
 * Opens the per-bill-type cloud printer settings. start launches this container activity with no
 * extras, and the container shows the fragment that createPage returns.
 */
package com.welbelor.jdxs.module.print.cloud;

import android.content.Context;
import android.content.Intent;

import base.BaseFragment;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import app.print.PrintCloudSettingFragment;

/**
 * The cloud (LAN) printer setting per bill type.
 */
public class PrintCloudSettingActivity extends ContainerActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, PrintCloudSettingActivity.class));
    }

    @Override
    protected BaseFragment createPage() {
        // A new settings fragment every time the container asks for its page.
        return PrintCloudSettingFragment.newInstance();
    }
}
