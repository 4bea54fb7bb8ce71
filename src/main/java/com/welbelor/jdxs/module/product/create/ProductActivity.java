package com.welbelor.jdxs.module.product.create;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.welbelor.jdxs.bean.product.ProductBean;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import app.api.ProductDetailApi;
import app.common.util.DialogUtils;
import app.http.ApiCallback;
import app.unit.ProductUnitFragment;
import base.BaseFragment;
import dialog.MessageDialog;

/**
 * 商品新建/编辑: without a product id a new product is edited; with one, the product is loaded
 * first. The page is the units, barcodes and prices editor (ProductUnitFragment).
 */
public class ProductActivity extends ContainerActivity {
    private static final String PRODUCT_ID_TAG = "PRODUCT_ID_TAG";

    /**
     * New product.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ProductActivity.class));
    }

    /**
     * Edit the product with this id.
     */
    public static void start(Context context, String productId) {
        Intent intent = new Intent(context, ProductActivity.class);
        intent.putExtra(PRODUCT_ID_TAG, productId);
        context.startActivity(intent);
    }

    /**
     * Edit the product with this id (from the zero-price warning).
     */
    public static void openEdit(Context context, String productId) {
        start(context, productId);
    }

    private String productId;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        if (intent != null) {
            productId = intent.getStringExtra(PRODUCT_ID_TAG);
        }
        return super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        if (TextUtils.isEmpty(productId)) {
            return ProductUnitFragment.newInstance(new ProductBean());
        }
        // The editor opens once the product has loaded; a failure shows the message and closes.
        ProductDetailApi api = ProductDetailApi.create();
        DialogUtils.showLoadingMessage(this, api.getLoadingText());
        api.getProductDetail(productId, new ApiCallback<ProductBean>() {
            @Override
            public void onSuccess(ProductBean product) {
                DialogUtils.hideLoading();
                if (isFinishing()) return;
                if (product == null) {
                    finish();
                } else {
                    showFragment(ProductUnitFragment.newInstance(product));
                }
            }

            @Override
            public void onFailure(String message) {
                DialogUtils.hideLoading();
                if (!isFinishing()) {
                    MessageDialog.show(ProductActivity.this, message);
                }
            }
        });
        return null;
    }
}
