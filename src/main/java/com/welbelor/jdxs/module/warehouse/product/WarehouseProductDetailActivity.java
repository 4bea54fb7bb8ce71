/*
 * Opens the detail of one product held in one warehouse. start packs the product id, product name
 * and warehouse id into the Intent. checkArguments copies them into fields, and createPage passes
 * all three to the detail fragment. The keys in start and checkArguments must match.
 */
package com.welbelor.jdxs.module.warehouse.product;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import base.BaseFragment;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import warehouseproduct.WarehouseProductDetailFragment;

/**
 * 仓库商品详情
 */
public class WarehouseProductDetailActivity extends ContainerActivity {

    public static void start(Context context, String productId, String productName, String warehouseId) {
        Intent intent = new Intent(context, WarehouseProductDetailActivity.class);
        intent.putExtra("PRODUCT_ID_TAG", productId);
        intent.putExtra("PRODUCT_NAME_TAG", productName);
        intent.putExtra("WAREHOUSE_ID_TAG", warehouseId);
        context.startActivity(intent);
    }

    private String productId;
    private String productName;
    private String warehouseId;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        if (intent != null) {
            productId = intent.getStringExtra("PRODUCT_ID_TAG");
            productName = intent.getStringExtra("PRODUCT_NAME_TAG");
            warehouseId = intent.getStringExtra("WAREHOUSE_ID_TAG");
        }
        // Only the two ids are required; productName may be null or empty and is passed on
        // unchanged.
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(warehouseId)) {
            return false;
        }
        return super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        return WarehouseProductDetailFragment.newInstance(productId, productName, warehouseId);
    }
}
