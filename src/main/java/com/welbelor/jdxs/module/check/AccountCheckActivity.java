package com.welbelor.jdxs.module.check;

import android.content.Intent;
import android.text.TextUtils;

import base.BaseFragment;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import client.statement.ClientStatementFragment;

/**
 * 对账: checking the account with one client, on its statement page (the bills of a period with
 * the balances before, during and after it).
 */
public class AccountCheckActivity extends ContainerActivity {

    public static void start(BaseFragment fragment, String clientId, String clientName) {
        Intent intent = new Intent(fragment.getContext(), AccountCheckActivity.class);
        intent.putExtra("CLIENT_ID_TAG", clientId);
        intent.putExtra("CLIENT_NAME_TAG", clientName);
        fragment.launchActivity(intent);
    }

    private String clientId;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        if (intent != null) {
            clientId = intent.getStringExtra("CLIENT_ID_TAG");
            String clientName = intent.getStringExtra("CLIENT_NAME_TAG");
            if (!TextUtils.isEmpty(clientName)) {
                setTitle(clientName);
            }
        }
        return !TextUtils.isEmpty(clientId) && super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        return ClientStatementFragment.newInstance(clientId);
    }
}
