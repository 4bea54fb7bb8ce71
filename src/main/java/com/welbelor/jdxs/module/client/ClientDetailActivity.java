/*
 * Opens one client's detail page. start passes the id under CLIENT_ID_TAG, and checkArguments
 * reads it and fails on a null or empty id. createPage then builds ClientDetailFragment for that
 * id.
 */
package com.welbelor.jdxs.module.client;

import android.content.Intent;
import android.text.TextUtils;

import base.BaseFragment;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import client.detail.ClientDetailFragment;

/**
 * 客户资料: one client's data, opened from the header of its report.
 */
public class ClientDetailActivity extends ContainerActivity {

    public static void start(BaseFragment fragment, String clientId) {
        fragment.launchActivityWithExtra(ClientDetailActivity.class, clientId, "CLIENT_ID_TAG");
    }

    private String clientId;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        if (intent != null) {
            clientId = intent.getStringExtra("CLIENT_ID_TAG");
        }
        // Because && short-circuits, the base check is skipped when the id is missing.
        return !TextUtils.isEmpty(clientId) && super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        return ClientDetailFragment.newInstance(clientId);
    }
}
