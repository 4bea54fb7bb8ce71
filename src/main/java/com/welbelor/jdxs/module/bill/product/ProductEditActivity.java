/*
 * Passes one bill line and its bill type from the caller to the edit page. start packs both into
 * the intent, checkArguments unpacks them and refuses to open without a line, and createPage hands
 * both to the fragment.
 */
package com.welbelor.jdxs.module.bill.product;

import android.content.Intent;

import base.BaseFragment;
import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import java.io.Serializable;

import app.bill.productedit.ProductEditFragment;

/**
 * The editor of one bill line. Started for a result: the edited line comes back to the bill page.
 */
public class ProductEditActivity extends ContainerActivity {

    public static void start(BaseFragment fragment, BillProduct product, int billType) {
        Intent intent = new Intent(fragment.getContext(), ProductEditActivity.class);
        intent.putExtra("PRODUCT_TAG", product);
        intent.putExtra("BILL_TYPE_TAG", billType);
        fragment.launchActivity(intent);
    }

    private BillProduct product;
    private int billType;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        if (intent != null) {
            Serializable serializable = intent.getSerializableExtra("PRODUCT_TAG");
            // instanceof also rejects null, so a missing or foreign extra leaves product null and
            // the page does not open.
            if (serializable instanceof BillProduct) {
                product = (BillProduct) serializable;
            }
            // A missing type reads as 0.
            billType = intent.getIntExtra("BILL_TYPE_TAG", 0);
        }
        if (product == null) {
            return false;
        }
        return super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        return ProductEditFragment.newInstance(product, billType, false);
    }
}
