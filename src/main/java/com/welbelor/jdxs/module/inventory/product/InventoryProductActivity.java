/*
 * Opens product selection for a warehouse: start passes its id as a string extra, checkArguments
 * reads it, and createPage gives it to InventoryProductFragment.
 */
package com.welbelor.jdxs.module.inventory.product;

import android.content.Intent;

import base.BaseFragment;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import inventory.product.InventoryProductFragment;

/**
 * 选择商品 for a counting bill: the products of the stock-take's warehouse.
 */
public class InventoryProductActivity extends ContainerActivity {
    private static final String WAREHOUSE_TAG = "WAREHOUSE_TAG";

    public static void start(BaseFragment fragment, String warehouseId) {
        fragment.launchActivityWithExtra(InventoryProductActivity.class, warehouseId, WAREHOUSE_TAG);
    }

    private String warehouseId;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        // The id is optional: a missing intent or extra leaves null, and the check still goes on
        // to super.
        warehouseId = intent == null ? null : intent.getStringExtra(WAREHOUSE_TAG);
        return super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        return InventoryProductFragment.newInstance(warehouseId);
    }
}
