/*
 * Opens the Bluetooth receipt printer settings. start launches this container activity with no
 * extras, and the container shows the fragment that createPage builds.
 */
package com.welbelor.jdxs.module.print.bluetooth.setting;

import android.content.Context;
import android.content.Intent;

import base.BaseFragment;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import app.print.BluetoothSettingFragment;

/**
 * The Bluetooth receipt printer setting.
 */
public class BluetoothSettingActivity extends ContainerActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, BluetoothSettingActivity.class));
    }

    @Override
    protected BaseFragment createPage() {
        // Each call builds a new fragment, so the page gets no state from an earlier instance.
        return BluetoothSettingFragment.newInstance();
    }
}
