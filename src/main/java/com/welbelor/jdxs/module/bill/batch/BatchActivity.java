/*
 * Shows the batch page for one BillProduct, with a bill type chosen by which public starter was
 * called. Both starters go through launch, which packs the product and type. checkArguments reads
 * them back and closes the activity when no product arrived.
 */
package com.welbelor.jdxs.module.bill.batch;

import android.content.Intent;

import base.BaseFragment;
import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import java.io.Serializable;

import batch.BatchPageFactory;

public class BatchActivity extends ContainerActivity {
    /**
     * Shared by both starters so the extra keys stay in one place.
     */
    private static void launch(BaseFragment fragment, BillProduct billProduct, int billType) {
        Intent intent = new Intent(fragment.getContext(), BatchActivity.class);
        intent.putExtra("PRODUCT_TAG", billProduct);
        intent.putExtra("BILL_TYPE_TAG", billType);
        fragment.launchActivity(intent);
    }

    public static void startFirstBatch(BaseFragment fragment, BillProduct billProduct) {
        // First batch passes 10, second passes 11; the page factory receives the number unchanged.
        launch(fragment, billProduct, 10);
    }

    public static void startSecondBatch(BaseFragment fragment, BillProduct billProduct) {
        launch(fragment, billProduct, 11);
    }

    private BillProduct product;
    private int billType = 0;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        if (null != intent) {
            Serializable serializable = intent.getSerializableExtra("PRODUCT_TAG");
            if (serializable instanceof BillProduct) {
                product = (BillProduct) serializable;
            }
            // Defaults to 0 when the intent lacks the key.
            billType = intent.getIntExtra("BILL_TYPE_TAG", 0);
        }

        // A missing product closes the activity through finish() here, while the return value
        // still comes from the parent check.
        if (null == product) {
            finish();
        }

        return super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        return BatchPageFactory.newPage(product, billType);
    }
}
