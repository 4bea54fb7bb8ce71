package com.welbelor.jdxs.module.bill.detail;

import android.content.Intent;
import android.text.TextUtils;

import base.BaseFragment;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import app.bill.BillDetailFragment;

/**
 * Detail of one bill (sale, purchase, returns and the other kinds without a page of their own),
 * opened by bill id.
 */
public class BillDetailActivity extends ContainerActivity {

    /**
     * Started for a result: the page returns TRUE once the bill was voided.
     */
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
        return BillDetailFragment.newInstance(billId);
    }
}
