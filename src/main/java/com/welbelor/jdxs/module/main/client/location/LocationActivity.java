package com.welbelor.jdxs.module.main.client.location;

import android.content.Intent;

import base.BaseFragment;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

/**
 * 选择地址: the user types the address; it comes back to the opener as a LocationBean
 * (BaseFragment.getResult). The map SDK is a stand-in, so no coordinates are found (0, 0).
 */
public class LocationActivity extends ContainerActivity {

    public static void open(BaseFragment fragment) {
        fragment.launchActivity(new Intent(fragment.getContext(), LocationActivity.class));
    }

    @Override
    protected BaseFragment createPage() {
        return LocationFragment.newInstance();
    }
}
