/*
 * Opens the account check for one client. start puts the client id and name into the intent, and
 * checkArguments reads them back. It refuses to open when the id is null or empty, and createPage
 * hands both values to AccountCheckFragment.
 */
package com.welbelor.jdxs.module.check;

import android.content.Intent;
import android.text.TextUtils;

import base.BaseFragment;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

/**
 * 对账: checking the account with one client, on its statement (AccountCheckFragment).
 */
public class AccountCheckActivity extends ContainerActivity {

    public static void start(BaseFragment fragment, String clientId, String clientName) {
        Intent intent = new Intent(fragment.getContext(), AccountCheckActivity.class);
        intent.putExtra("CLIENT_ID_TAG", clientId);
        intent.putExtra("CLIENT_NAME_TAG", clientName);
        fragment.launchActivity(intent);
    }

    private String clientId;
    private String clientName;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        if (intent != null) {
            clientId = intent.getStringExtra("CLIENT_ID_TAG");
            clientName = intent.getStringExtra("CLIENT_NAME_TAG");
        }
        // The name is optional. Because && short-circuits, an empty id fails before the base check
        // runs.
        return !TextUtils.isEmpty(clientId) && super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        return AccountCheckFragment.newInstance(clientId, clientName);
    }
}
