package com.welbelor.jdxs.module.main.client;

import android.content.Intent;

import base.BaseFragment;
import client.ClientPickFragment;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

/**
 * 选择客户: the client list; a tapped client goes back to the opener as a ClientBean
 * (BaseFragment.getResult).
 */
public class ClientActivity extends ContainerActivity {

    public static void start(BaseFragment fragment) {
        fragment.launchActivity(new Intent(fragment.getContext(), ClientActivity.class));
    }

    public static void startForResult(BaseFragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), ClientActivity.class), requestCode);
    }

    @Override
    protected BaseFragment createPage() {
        return ClientPickFragment.newInstance();
    }
}
