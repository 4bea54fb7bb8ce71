package com.welbelor.jdxs.module.product.create;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.welbelor.jdxs.bean.product.PriceBean;
import com.welbelor.jdxs.bean.product.ProductBean;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import java.io.Serializable;

import app.api.ProductDetailApi;
import app.api.ProductSaveApi;
import app.common.util.DecimalUtils;
import app.common.util.DialogUtils;
import app.common.util.ToastUtils;
import app.http.ApiCallback;
import app.unit.ProductUnitFragment;
import base.BaseFragment;
import dialog.MessageDialog;

/**
 * 商品新建/编辑: without a product id a new product starts with its name (ProductCreateFragment);
 * with one, the product is loaded first. The edit runs units (ProductUnitFragment, in a
 * ProductActivity opened with the product) → prices, barcodes and images (ProductPriceActivity) → save; backing out of a step ends it.
 */
public class ProductActivity extends ContainerActivity {
    private static final String PRODUCT_ID_TAG = "PRODUCT_ID_TAG";
    private static final String PRODUCT_TAG = "PRODUCT_TAG";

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
    /** Set when this activity is the units step: it shows ProductUnitFragment for this product. */
    private ProductBean unitsProduct;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        if (intent != null) {
            productId = intent.getStringExtra(PRODUCT_ID_TAG);
            Serializable product = intent.getSerializableExtra(PRODUCT_TAG);
            unitsProduct = product instanceof ProductBean ? (ProductBean) product : null;
        }
        return super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        if (unitsProduct != null) {
            return ProductUnitFragment.newInstance(unitsProduct);
        }
        if (TextUtils.isEmpty(productId)) {
            return ProductCreateFragment.newInstance(new ProductBean());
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
                    openStep(ProductActivity.class, product);
                }
            }

            @Override
            public void onFailure(String message) {
                DialogUtils.hideLoading();
                if (!isFinishing()) {
                    MessageDialog.show(ProductActivity.this, message, dialog -> finish());
                }
            }
        });
        return null;
    }

    void openStep(Class<? extends ContainerActivity> step, ProductBean product) {
        Intent intent = new Intent(this, step);
        intent.putExtra(PRODUCT_TAG, product);
        startActivityForResult(intent, BaseFragment.REQUEST_CODE);
    }

    /**
     * The units step returns the product with its units (pricesTemp): the prices step follows. The
     * prices step returns it with its rows per unit and SKU (pricesSkuTemp): these are saved.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != BaseFragment.REQUEST_CODE) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        Serializable result = resultCode == RESULT_OK && data != null ? data.getSerializableExtra(BaseFragment.RESULT_KEY) : null;
        if (!(result instanceof ProductBean)) {
            finish();
        } else if (!((ProductBean) result).isSetPrice) {
            openStep(ProductPriceActivity.class, (ProductBean) result);
        } else {
            save((ProductBean) result);
        }
    }

    private void save(ProductBean product) {
        for (PriceBean price : product.getPricesSkuTemp()) {
            price.setOriginalPrice(DecimalUtils.parseDoubleSafe(price.originalPriceString));
            price.setReferRetailPrice(DecimalUtils.parseDoubleSafe(price.referRetailPriceString));
            price.setImportantCustomerPrice(DecimalUtils.parseDoubleSafe(price.importantCustomerPriceString));
            price.setGeneralCustomerPrice(DecimalUtils.parseDoubleSafe(price.generalCustomerPriceString));
            price.setWeixinCustomerPrice(DecimalUtils.parseDoubleSafe(price.weixinCustomerPriceString));
        }
        product.setPrices(product.getPricesSkuTemp());
        ProductSaveApi.create().saveProduct(product, new ApiCallback<String>() {
            @Override
            public void onSuccess(String message) {
                ToastUtils.showToastIfNotEmpty(message);
                finish();
            }

            @Override
            public void onFailure(String message) {
                MessageDialog.show(ProductActivity.this, message);
            }
        });
    }
}
