/*
 * Shows the prices step for a product that is being edited. start puts the product into the intent
 * and opens this activity through the fragment's launchActivity. checkArguments reads the product
 * back and refuses to open without one. createPage then passes the product to
 * ProductPriceFragment.
 */
package com.welbelor.jdxs.module.product.create;

import android.content.Intent;

import com.welbelor.jdxs.bean.product.ProductBean;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import java.io.Serializable;

import base.BaseFragment;
import product.price.ProductPriceFragment;

/**
 * Prices, barcodes and images per unit and SKU of a product being edited. Opened for a result:
 * the product with its per-SKU prices (pricesSkuTemp).
 */
public class ProductPriceActivity extends ContainerActivity {
    private static final String PRODUCT_TAG = "PRODUCT_TAG";

    public static void start(BaseFragment fragment, ProductBean product) {
        Intent intent = new Intent(fragment.getContext(), ProductPriceActivity.class);
        intent.putExtra(PRODUCT_TAG, product);
        // The product comes back to the caller through the fragment's launchActivity route, not
        // through startActivity.
        fragment.launchActivity(intent);
    }

    private ProductBean product;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        Serializable serializable = intent == null ? null : intent.getSerializableExtra(PRODUCT_TAG);
        if (serializable instanceof ProductBean) {
            product = (ProductBean) serializable;
        }
        // A missing extra or one of another type fails the check. Unlike the other containers, it
        // does not also ask the base class's check.
        return product != null;
    }

    @Override
    protected BaseFragment createPage() {
        return ProductPriceFragment.newInstance(product);
    }
}
