/*
 * Hosts the back-product page built from five extras. startBackProduct packs four of them; the
 * scan code is only read here. checkArguments copies the extras into fields and rejects the intent
 * when the warehouse is missing, and createPage passes all five fields unchanged to the page
 * factory.
 */
package com.welbelor.jdxs.module.bill.back.product;

import android.content.Intent;
import android.text.TextUtils;

import base.BaseFragment;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import backproduct.BackProductPageFactory;

public class BackProductActivity extends ContainerActivity {

    public static void startBackProduct(BaseFragment fragment, long billKey, boolean backBuy,
                                        String warehouse, String client) {
        Intent intent = new Intent(fragment.getContext(), BackProductActivity.class);
        intent.putExtra("WAREHOUSE_TAG", warehouse);
        intent.putExtra("CLIENT_TAG", client);
        // Stored as a long, so the reader must keep using getLongExtra or the value falls back to
        // 0.
        intent.putExtra("BILL_KEY_TAG", billKey);
        intent.putExtra("BACK_BUY_TAG", backBuy);
        fragment.launchActivity(intent);
    }

    private boolean backBuy;
    private long billKey;

    private String scanCode;
    private String warehouse;
    private String client;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        if (null != intent) {
            warehouse = intent.getStringExtra("WAREHOUSE_TAG");
            client = intent.getStringExtra("CLIENT_TAG");
            // startBackProduct never sets this key, so intents from it leave scanCode null.
            scanCode = intent.getStringExtra("SCAN_CODE_TAG");
            // Defaults to true when absent, and billKey defaults to 0 below.
            backBuy = intent.getBooleanExtra("BACK_BUY_TAG", true);
            billKey = intent.getLongExtra("BILL_KEY_TAG", 0);
        }
        // Null or empty warehouse returns false, and ContainerActivity then finishes without
        // building a page.
        if (TextUtils.isEmpty(warehouse)) {
            return false;
        }
        return super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        return BackProductPageFactory.newPage(billKey, backBuy, scanCode, warehouse, client);
    }
}
