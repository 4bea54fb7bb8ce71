package com.welbelor.jdxs.module.product.report;

import android.content.Context;
import android.content.Intent;
import java.io.Serializable;

import com.welbelor.jdxs.bean.product.ProductBean;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import base.BaseFragment;

/**
 * 商品报表: one product's report (stock and visitors), opened from the product list and from
 * product search.
 */
public class ReportActivity extends ContainerActivity {
    private static final String PRODUCT_TAG = "PRODUCT_TAG";

    public static void start(Context context, ProductBean product) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra(PRODUCT_TAG, product);
        context.startActivity(intent);
    }

    private ProductBean product;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        if (intent != null) {
            Serializable serializable = intent.getSerializableExtra(PRODUCT_TAG);
            if (serializable instanceof ProductBean) {
                product = (ProductBean) serializable;
            }
        }
        // The report is about one product, so it does not open without one.
        return product != null && super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        return ProductReportFragment.newInstance(product);
    }
}
