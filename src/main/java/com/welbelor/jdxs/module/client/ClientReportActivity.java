package com.welbelor.jdxs.module.client;

import android.content.Intent;

import java.io.Serializable;

import base.BaseFragment;

import com.welbelor.jdxs.bean.client.ClientBean;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import client.report.ClientReportFragment;

/**
 * 客户报表: the report hub of one client, opened from the client list.
 */
public class ClientReportActivity extends ContainerActivity {

    public static void start(BaseFragment fragment, ClientBean client) {
        fragment.launchActivityWithExtra(ClientReportActivity.class, client, "CLIENT_TAG");
    }

    private ClientBean client;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        if (null != intent) {
            Serializable serializable = intent.getSerializableExtra("CLIENT_TAG");
            if (serializable instanceof ClientBean) {
                client = (ClientBean) serializable;
            }
        }
        // The hub shows one client, so it does not open without one.
        return client != null && super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        return ClientReportFragment.newInstance(client);
    }
}
