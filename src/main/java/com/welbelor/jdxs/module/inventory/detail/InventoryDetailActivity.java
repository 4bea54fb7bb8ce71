package com.welbelor.jdxs.module.inventory.detail;

import android.content.Intent;

import base.BaseFragment;
import com.welbelor.jdxs.bean.inventory.InventorySummaryBean;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import java.io.Serializable;

import inventory.detail.InventoryDetailFragment;

/**
 * 盘点单详情 of a stock-take still open (status 0): its counting bills, merging them and
 * finishing it; without one, a new stock-take.
 */
public class InventoryDetailActivity extends ContainerActivity {
    private static final String SUMMARY_TAG = "SUMMARY_TAG";

    /**
     * summary null asks for a new stock-take.
     */
    public static void start(BaseFragment fragment, InventorySummaryBean summary) {
        fragment.launchActivityWithExtra(InventoryDetailActivity.class, summary, SUMMARY_TAG);
    }

    private InventorySummaryBean summary;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        Serializable extra = intent == null ? null : intent.getSerializableExtra(SUMMARY_TAG);
        if (extra instanceof InventorySummaryBean) {
            summary = (InventorySummaryBean) extra;
        }
        return super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        return InventoryDetailFragment.newInstance(summary);
    }
}
