/*
 * Opens the stock-take filter with the current InventoryParams: start passes them under
 * FILTER_TAG, checkArguments keeps them when present, and createPage gives them to
 * InventoryFilterFragment.
 */
package com.welbelor.jdxs.module.inventory.filter;

import android.content.Intent;

import base.BaseFragment;
import com.welbelor.jdxs.bean.inventory.InventoryParams;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import java.io.Serializable;

import inventory.filter.InventoryFilterFragment;

/**
 * 盘点单筛选: returns the chosen InventoryParams to the list.
 */
public class FilterActivity extends ContainerActivity {
    private static final String FILTER_TAG = "FILTER_TAG";

    public static void start(BaseFragment fragment, InventoryParams params) {
        fragment.launchActivityWithExtra(FilterActivity.class, params, FILTER_TAG);
    }

    private InventoryParams params;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        Serializable extra = intent == null ? null : intent.getSerializableExtra(FILTER_TAG);
        // Params are optional: when missing or of another type, params stays null and the fragment
        // gets null, yet the check still goes on to super.
        if (extra instanceof InventoryParams) {
            params = (InventoryParams) extra;
        }
        return super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        return InventoryFilterFragment.newInstance(params);
    }
}
