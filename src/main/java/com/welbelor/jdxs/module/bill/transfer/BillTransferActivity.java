/*
 * Opens the transfer bill screen and picks its page from the extras it was launched with. The
 * starters either pass a bill id under BILL_TAG, or pass a BillBean under TRANSFER_TAG and a
 * ProductBean under PRODUCT_TAG. checkArguments copies whichever extras are present into the
 * fields. createPage then builds a transfer page when a bill object came in, and otherwise a bill
 * page from the id.
 */
package com.welbelor.jdxs.module.bill.transfer;

import android.content.Intent;

import base.BaseFragment;
import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.bean.product.ProductBean;
import com.welbelor.jdxs.module.bill.open.BillActivity;

import java.io.Serializable;

import billtransfer.BillTransferPageFactory;

/**
 * The transfer bill (type 44): stock moved from one warehouse (warehouseId) to another
 * (inputWarehouseId).
 */
public class BillTransferActivity extends BillActivity {
    public static void startBlank(BaseFragment fragment) {
        // No id is passed, so billId stays null and createPage hands null to newBillPage.
        fragment.launchActivityWithExtra(BillTransferActivity.class, null, "BILL_TAG");
    }

    /**
     * A new transfer of one product between the two warehouses already set on bill.
     */
    public static void start(BaseFragment fragment, BillBean bill, ProductBean product) {
        Intent intent = new Intent(fragment.getContext(), BillTransferActivity.class);
        intent.putExtra("TRANSFER_TAG", bill);
        intent.putExtra("PRODUCT_TAG", product);
        fragment.launchActivity(intent);
    }

    /**
     * An existing transfer bill, by id.
     */
    public static void open(BaseFragment fragment, String billId) {
        fragment.launchActivityWithExtra(BillTransferActivity.class, billId, "BILL_TAG");
    }

    private String billId;
    private BillBean transfer;
    private ProductBean product;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        if (null != intent) {
            billId = intent.getStringExtra("BILL_TAG");
            Serializable serializable = intent.getSerializableExtra("TRANSFER_TAG");
            if (serializable instanceof BillBean) {
                transfer = (BillBean) serializable;
            }
            serializable = intent.getSerializableExtra("PRODUCT_TAG");
            if (serializable instanceof ProductBean) {
                product = (ProductBean) serializable;
            }
        }
        // Missing or wrongly typed extras leave the fields null instead of failing here, and
        // whether the screen opens is left to the base class.
        return super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        // A passed bill wins over any id; product may still be null when it reaches the transfer
        // page.
        if (null != transfer) {
            return BillTransferPageFactory.newTransferPage(transfer, product);
        }
        return BillTransferPageFactory.newBillPage(billId);
    }
}
