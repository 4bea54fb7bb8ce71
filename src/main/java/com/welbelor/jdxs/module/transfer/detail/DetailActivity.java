package com.welbelor.jdxs.module.transfer.detail;

import android.content.Intent;

import base.BaseFragment;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import transfer.confirm.TransferConfirmFragment;

/**
 * Detail of one transfer bill: a draft, a transfer in transit (to receive or send back) or a
 * received one.
 */
public class DetailActivity extends ContainerActivity {
    public static void start(BaseFragment fragment, String billId) {
        fragment.launchActivityWithExtra(DetailActivity.class, billId, "BILL_ID_TAG");
    }

    private String billId;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        if (null != intent) {
            billId = intent.getStringExtra("BILL_ID_TAG");
        }
        return super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        return TransferConfirmFragment.newInstance(billId);
    }
}
