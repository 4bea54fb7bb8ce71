package com.welbelor.jdxs.module.bill.sale;

import android.content.Intent;

import base.BaseFragment;
import com.welbelor.jdxs.module.bill.open.BillActivity;

import billpage.BillPageFactory;

/**
 * Sale bill entry: blank, for a client, or the sale draft stored on this device.
 */
public class BillSaleActivity extends BillActivity {

    /**
     * Opens the stored sale draft (a sale order turned into a sale bill).
     */
    public static void start(BaseFragment fragment) {
        fragment.launchActivityWithExtra(BillSaleActivity.class, true, "DRAFT_TAG");
    }

    public static void startBlank(BaseFragment fragment) {
        fragment.launchActivityWithExtra(BillSaleActivity.class, null, "DRAFT_TAG");
    }

    /**
     * Started for a result, like the purchase bill for a client (request code 10015).
     */
    public static void startForClient(BaseFragment fragment, String clientId, String clientName) {
        Intent intent = new Intent(fragment.getContext(), BillSaleActivity.class);
        intent.putExtra("CLIENT_ID_TAG", clientId);
        intent.putExtra("CLIENT_NAME_TAG", clientName);
        fragment.startActivityForResult(intent, 10015);
    }

    private boolean draft;
    private String clientId;
    private String clientName;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        if (intent != null) {
            draft = intent.getBooleanExtra("DRAFT_TAG", false);
            clientId = intent.getStringExtra("CLIENT_ID_TAG");
            clientName = intent.getStringExtra("CLIENT_NAME_TAG");
        }
        return super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        return BillPageFactory.newSalePage(clientId, clientName, draft);
    }
}
