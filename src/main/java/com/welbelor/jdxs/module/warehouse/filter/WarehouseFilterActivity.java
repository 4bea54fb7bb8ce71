/*
 * Opens the filter screen for warehouse products. start hands the current params to the fragment
 * launcher under the key that checkArguments reads back. createPage passes the recovered params
 * object to the filter fragment.
 */
package com.welbelor.jdxs.module.warehouse.filter;

import android.content.Intent;

import base.BaseFragment;
import com.welbelor.jdxs.bean.warehouse.WarehouseProductParams;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import java.io.Serializable;

import warehousefilter.WarehouseFilterFragment;

/**
 * 仓库商品过滤条件
 */
public class WarehouseFilterActivity extends ContainerActivity {

    public static void start(BaseFragment fragment, WarehouseProductParams params) {
        fragment.launchActivityWithExtra(WarehouseFilterActivity.class, params, "FILTER_TAG");
    }

    private WarehouseProductParams params;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        if (intent != null) {
            Serializable serializable = intent.getSerializableExtra("FILTER_TAG");
            if (serializable instanceof WarehouseProductParams) {
                params = (WarehouseProductParams) serializable;
            }
        }
        // A missing extra, or one of another type, closes the activity with finish, yet the method
        // still returns the base class's verdict instead of false.
        if (params == null) {
            finish();
        }
        return super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        return WarehouseFilterFragment.newInstance(params);
    }
}
