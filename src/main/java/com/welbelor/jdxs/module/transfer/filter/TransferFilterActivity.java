/*
 * Hosts the transfer filter page. start sends the current TransferParams as a serializable extra
 * under TRANSFER_FILTER_TAG, checkArguments reads it back, and createPage passes it to
 * TransferFilterFragment.
 */
package com.welbelor.jdxs.module.transfer.filter;

import android.content.Intent;

import java.io.Serializable;

import app.transfer.filter.TransferFilterFragment;
import base.BaseFragment;
import com.welbelor.jdxs.bean.transfer.TransferParams;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

/**
 * Filter of the transfer list; the opener gets the edited TransferParams back.
 */
public class TransferFilterActivity extends ContainerActivity {
    public static void start(BaseFragment fragment, TransferParams params) {
        fragment.launchActivityWithExtra(TransferFilterActivity.class, params, "TRANSFER_FILTER_TAG");
    }

    private TransferParams params;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        if (null != intent) {
            Serializable serializable = intent.getSerializableExtra("TRANSFER_FILTER_TAG");
            // A missing extra, or one of another type, leaves params null, and the fragment is
            // then built with null.
            if (serializable instanceof TransferParams) {
                params = (TransferParams) serializable;
            }
        }
        return super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        return TransferFilterFragment.newInstance(params);
    }
}
