/*
 * Hosts the owed-order pick page. start packs a client id, product id and product name into the
 * intent, and checkArguments copies them to the fields. createPage hands all three to
 * DeliveryPickFragment.
 */
package com.welbelor.jdxs.module.delivery.pick;

import android.content.Intent;

import base.BaseFragment;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import delivery.DeliveryPickFragment;

/**
 * 选择欠货: picks the client's owed sale orders into the delivery being built.
 */
public class PickActivity extends ContainerActivity {
    private String clientId, productId, productName;

    public static void start(BaseFragment fragment, String clientId, String productId, String productName) {
        Intent intent = new Intent(fragment.getContext(), PickActivity.class);
        intent.putExtra("CLIENT_ID_TAG", clientId);
        intent.putExtra("PRODUCT_ID_TAG", productId);
        intent.putExtra("PRODUCT_NAME_TAG", productName);
        fragment.launchActivity(intent);
    }

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        if (intent != null) {
            clientId = intent.getStringExtra("CLIENT_ID_TAG");
            productId = intent.getStringExtra("PRODUCT_ID_TAG");
            productName = intent.getStringExtra("PRODUCT_NAME_TAG");
        }
        // None of the three values is required here. Any of them can reach the page as null, and
        // opening depends on the base check alone.
        return super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        return DeliveryPickFragment.newInstance(clientId, productId, productName);
    }
}
