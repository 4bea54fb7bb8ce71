/*
 * Shows one settlement bill. start puts the id into the intent under SETTLEMENT_BILL_TAG,
 * checkArguments reads it back and refuses a null or empty one, and createPage hands the stored id
 * to SettlementDetailFragment.
 */
package com.welbelor.jdxs.module.settlement.detail;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import base.BaseFragment;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import app.settlement.SettlementDetailFragment;

/**
 * 清账单详情: one settlement (clearing) bill, by id.
 */
public class SettlementDetailActivity extends ContainerActivity {

    public static void start(Context context, String billId) {
        Intent intent = new Intent(context, SettlementDetailActivity.class);
        // The key must match the one checkArguments reads, or the page refuses to open.
        intent.putExtra("SETTLEMENT_BILL_TAG", billId);
        context.startActivity(intent);
    }

    private String billId;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        if (intent != null) {
            billId = intent.getStringExtra("SETTLEMENT_BILL_TAG");
        }
        // The page shows one bill, so it does not open without an id.
        return !TextUtils.isEmpty(billId) && super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        return SettlementDetailFragment.newInstance(billId);
    }
}
