/*
 * Opens a finished stock-take's page from its summary: start passes it under SUMMARY_TAG,
 * checkArguments requires it, and createPage hands it to InventoryDoneFragment.
 */
package com.welbelor.jdxs.module.inventory.done;

import android.content.Intent;

import base.BaseFragment;
import com.welbelor.jdxs.bean.inventory.InventorySummaryBean;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import java.io.Serializable;

import inventory.done.InventoryDoneFragment;

/**
 * 盘点单（已完成）: the products and bills of a finished stock-take.
 */
public class InventoryDoneActivity extends ContainerActivity {
    private static final String SUMMARY_TAG = "SUMMARY_TAG";

    public static void start(BaseFragment fragment, InventorySummaryBean summary) {
        // The tag here must match the key checkArguments reads.
        fragment.launchActivityWithExtra(InventoryDoneActivity.class, summary, SUMMARY_TAG);
    }

    private InventorySummaryBean summary;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        Serializable extra = intent == null ? null : intent.getSerializableExtra(SUMMARY_TAG);
        // A missing intent, missing extra or wrong type all return false; only a real summary
        // reaches super.checkArguments.
        if (!(extra instanceof InventorySummaryBean)) {
            return false;
        }
        summary = (InventorySummaryBean) extra;
        return super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        // Uses the summary stored by checkArguments.
        return InventoryDoneFragment.newInstance(summary);
    }
}
