/*
 * Shows one counting bill of a finished stock-take: start sends the bill under BILL_TAG,
 * checkArguments requires an InventoryBillBean, and createPage passes it to
 * InventoryDoneDetailFragment in the same package.
 */
package com.welbelor.jdxs.module.inventory.done.detail;

import android.content.Intent;

import base.BaseFragment;
import com.welbelor.jdxs.bean.inventory.InventoryBillBean;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import java.io.Serializable;

/**
 * 盘点单明细: one counting bill of a finished stock-take.
 */
public class InventoryDoneDetailActivity extends ContainerActivity {
    private static final String BILL_TAG = "BILL_TAG";

    public static void start(BaseFragment fragment, InventoryBillBean bill) {
        fragment.launchActivityWithExtra(InventoryDoneDetailActivity.class, bill, BILL_TAG);
    }

    private InventoryBillBean bill;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        Serializable extra = intent == null ? null : intent.getSerializableExtra(BILL_TAG);
        // Without a bill the check fails at once and super.checkArguments is not called.
        if (!(extra instanceof InventoryBillBean)) {
            return false;
        }
        bill = (InventoryBillBean) extra;
        return super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        // The fragment keeps the bill under its own BILL_TAG argument, a separate constant with
        // the same text.
        return InventoryDoneDetailFragment.newInstance(bill);
    }
}
