/*
 * Opens the merge page of an open stock-take: start passes the summary under SUMMARY_TAG,
 * checkArguments insists on it, and createPage gives it to InventoryMergeFragment.
 */
package com.welbelor.jdxs.module.inventory.merge;

import android.content.Intent;

import base.BaseFragment;
import com.welbelor.jdxs.bean.inventory.InventorySummaryBean;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import java.io.Serializable;

import inventory.merge.InventoryMergeFragment;

/**
 * 合并盘点单: the counts of an open stock-take's counting bills, merged into it.
 */
public class InventoryMergeActivity extends ContainerActivity {
    private static final String SUMMARY_TAG = "SUMMARY_TAG";

    public static void start(BaseFragment fragment, InventorySummaryBean summary) {
        // The key must match the one checkArguments reads.
        fragment.launchActivityWithExtra(InventoryMergeActivity.class, summary, SUMMARY_TAG);
    }

    private InventorySummaryBean summary;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        Serializable extra = intent == null ? null : intent.getSerializableExtra(SUMMARY_TAG);
        // Unlike the detail page, a missing summary is not allowed here; false is returned without
        // calling super.
        if (!(extra instanceof InventorySummaryBean)) {
            return false;
        }
        summary = (InventorySummaryBean) extra;
        return super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        // Uses the summary stored by checkArguments.
        return InventoryMergeFragment.newInstance(summary);
    }
}
