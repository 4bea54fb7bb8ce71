/*
 * Opens the counting-bill page of a stock-take. start packs the summary and, when given, the bill
 * into the intent, checkArguments reads them back into fields, and createPage hands both to
 * InventoryCreateFragment. The summary is required; a missing or null bill means a new bill is
 * being counted.
 */
package com.welbelor.jdxs.module.inventory.create;

import android.content.Intent;

import base.BaseFragment;
import com.welbelor.jdxs.bean.inventory.InventoryBillBean;
import com.welbelor.jdxs.bean.inventory.InventorySummaryBean;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import java.io.Serializable;

import inventory.create.InventoryCreateFragment;

/**
 * 盘点单 being counted: a counting bill of an open stock-take, new (no bill) or opened again.
 */
public class InventoryCreateActivity extends ContainerActivity {
    private static final String SUMMARY_TAG = "SUMMARY_TAG";
    private static final String BILL_TAG = "BILL_TAG";

    public static void start(BaseFragment fragment, InventorySummaryBean summary, InventoryBillBean bill) {
        Intent intent = new Intent(fragment.getContext(), InventoryCreateActivity.class);
        intent.putExtra(SUMMARY_TAG, summary);
        // The bill extra is written only when there is one, so the page receives null for a new
        // bill.
        if (bill != null) {
            intent.putExtra(BILL_TAG, bill);
        }
        fragment.launchActivity(intent);
    }

    private InventorySummaryBean summary;
    private InventoryBillBean bill;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        Serializable extra = intent == null ? null : intent.getSerializableExtra(SUMMARY_TAG);
        // A missing intent, a missing extra or an extra of another type returns false before super
        // is consulted.
        if (!(extra instanceof InventorySummaryBean)) {
            return false;
        }
        summary = (InventorySummaryBean) extra;
        Serializable billExtra = intent.getSerializableExtra(BILL_TAG);
        // Anything other than an InventoryBillBean becomes null, which is the new-bill case.
        bill = billExtra instanceof InventoryBillBean ? (InventoryBillBean) billExtra : null;
        return super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        return InventoryCreateFragment.newInstance(summary, bill);
    }
}
