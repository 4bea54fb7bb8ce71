/*
 * Opens the stock movement detail of one product in one warehouse. start writes both ids into the
 * Intent under the keys that checkArguments reads back into fields. createPage then passes those
 * fields to the detail fragment.
 */
package com.welbelor.jdxs.module.warehouse.detail;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import base.BaseFragment;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import warehouse.detail.WarehouseBillDetailFragment;

/**
 * 商品进销存详情
 */
public class WarehouseBillDetailActivity extends ContainerActivity {

    public static void start(Context context, String productId, String warehouseId) {
        Intent intent = new Intent(context, WarehouseBillDetailActivity.class);
        intent.putExtra("PRODUCT_ID_TAG", productId);
        intent.putExtra("WAREHOUSE_ID_TAG", warehouseId);
        context.startActivity(intent);
    }

    private String productId;
    private String warehouseId;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        if (intent != null) {
            productId = intent.getStringExtra("PRODUCT_ID_TAG");
            warehouseId = intent.getStringExtra("WAREHOUSE_ID_TAG");
        }
        // A null Intent leaves both fields null and ends up here as well; a missing or empty id
        // returns false before the base check is asked.
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(warehouseId)) {
            return false;
        }
        return super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        return WarehouseBillDetailFragment.newInstance(productId, warehouseId);
    }
}
