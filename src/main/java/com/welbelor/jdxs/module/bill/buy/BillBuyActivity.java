/*
 * Purchase-bill activity with four starters, each filling different extras. checkArguments reads
 * them all, and createPage picks one page in priority order: a non-empty client id wins, then a
 * product, then the bill id, which may be null for a blank bill. Only startForClient starts for a
 * result.
 */
package com.welbelor.jdxs.module.bill.buy;

import android.content.Intent;
import android.text.TextUtils;

import base.BaseFragment;
import com.welbelor.jdxs.bean.product.ProductBean;
import com.welbelor.jdxs.module.bill.open.BillActivity;

import java.io.Serializable;

import billbuy.BillBuyPageFactory;

public class BillBuyActivity extends BillActivity {
    public static void startBlank(BaseFragment fragment) {
        // A null extra reads back as null, so createPage falls through to newBillPage with a null
        // bill.
        fragment.launchActivityWithExtra(BillBuyActivity.class, null, "BILL_TAG");
    }

    public static void startWithBill(BaseFragment fragment, String billId) {
        fragment.launchActivityWithExtra(BillBuyActivity.class, billId, "BILL_TAG");
    }

    public static void startForClient(BaseFragment fragment, String clientId, String clientName) {
        Intent intent = new Intent(fragment.getContext(), BillBuyActivity.class);
        intent.putExtra("CLIENT_ID_TAG", clientId);
        intent.putExtra("CLIENT_NAME_TAG", clientName);
        // Uses request code 10015 so the calling fragment gets this activity's result, unlike the
        // other starters.
        fragment.startActivityForResult(intent, 10015);
    }

    public static void startWithProduct(BaseFragment fragment, ProductBean product) {
        fragment.launchActivityWithExtra(BillBuyActivity.class, product, "PRODUCT_TAG");
    }

    private String bill = null;
    private String clientId;
    private String clientName;
    private ProductBean product;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        if (null != intent) {
            // getStringExtra returns null for any key the chosen starter did not set.
            bill = intent.getStringExtra("BILL_TAG");
            clientId = intent.getStringExtra("CLIENT_ID_TAG");
            clientName = intent.getStringExtra("CLIENT_NAME_TAG");
            Serializable serializable = intent.getSerializableExtra("PRODUCT_TAG");
            if (serializable instanceof ProductBean) {
                product = (ProductBean) serializable;
            }
        }
        return super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        // Example: an intent carrying client id "c1" and a product opens the client page and
        // ignores the product; an empty client id falls through to the product check.
        if (!TextUtils.isEmpty(clientId)) {
            return BillBuyPageFactory.newClientPage(clientId, clientName);
        } else if (null != product) {
            return BillBuyPageFactory.newProductPage(product);
        } else {
            // Reached with a null bill when neither a client id nor a product was supplied.
            return BillBuyPageFactory.newBillPage(bill);
        }
    }
}
