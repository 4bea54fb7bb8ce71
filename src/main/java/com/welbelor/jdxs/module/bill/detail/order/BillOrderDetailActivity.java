package com.welbelor.jdxs.module.bill.detail.order;

import android.content.Intent;
import android.text.TextUtils;

import base.BaseFragment;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import app.bill.BillDetailFragment;

/**
 * Detail of one sale order, opened by bill id.
 */
public class BillOrderDetailActivity extends ContainerActivity {

    /**
     * Started for a result: the page returns TRUE once the order was voided.
     */
    public static void start(BaseFragment fragment, String billId) {
        fragment.launchActivityWithExtra(BillOrderDetailActivity.class, billId, "BILL_ID_TAG");
    }

    private String billId;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        if (intent != null) {
            billId = intent.getStringExtra("BILL_ID_TAG");
        }
        if (TextUtils.isEmpty(billId)) {
            return false;
        }
        return super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        return BillDetailFragment.newInstance(billId);
    }
}
