package com.welbelor.jdxs.module.bill.detail;

import android.content.Intent;
import android.text.TextUtils;

import base.BaseFragment;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import app.bill.BillInfoFragment;

/**
 * Detail of one bill (sale, purchase, returns and the other kinds without a page of their own),
 * opened by bill id.
 */
public class BillDetailActivity extends ContainerActivity {

    public static void start(BaseFragment fragment, String billId) {
        fragment.launchActivityWithExtra(BillDetailActivity.class, billId, "BILL_ID_TAG");
    }

    private String billId;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        if (intent != null) {
            billId = intent.getStringExtra("BILL_ID_TAG");
        }
        // The page shows one bill, so it does not open without an id.
        return !TextUtils.isEmpty(billId) && super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        return BillInfoFragment.newInstance(billId);
    }
}
