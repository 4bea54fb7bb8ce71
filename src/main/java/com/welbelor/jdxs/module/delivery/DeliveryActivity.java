package com.welbelor.jdxs.module.delivery;

import android.content.Intent;
import android.text.TextUtils;

import base.BaseFragment;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import delivery.DeliveryBillFragment;

/**
 * 发货单: a new delivery (client picked on the page, or given), or an existing delivery opened for
 * editing or for its logistics.
 */
public class DeliveryActivity extends ContainerActivity {
    private String clientId, clientName, billNumber, billId;
    private boolean isEdit;

    /**
     * A new delivery for the client.
     */
    public static void start(BaseFragment fragment, String clientId, String clientName) {
        Intent intent = new Intent(fragment.getContext(), DeliveryActivity.class);
        intent.putExtra("CLIENT_ID_TAG", clientId);
        intent.putExtra("CLIENT_NAME_TAG", clientName);
        fragment.launchActivity(intent);
    }

    /**
     * The delivery billId: isEdit true to change it, false to see its logistics.
     */
    public static void startForBill(BaseFragment fragment, String clientId, String clientName,
                                    String billNumber, String billId, boolean isEdit) {
        Intent intent = new Intent(fragment.getContext(), DeliveryActivity.class);
        intent.putExtra("CLIENT_ID_TAG", clientId);
        intent.putExtra("CLIENT_NAME_TAG", clientName);
        intent.putExtra("BILL_NUMBER_TAG", billNumber);
        intent.putExtra("BILL_ID_TAG", billId);
        intent.putExtra("IS_EDIT_TAG", isEdit);
        fragment.launchActivity(intent);
    }

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        if (intent != null) {
            clientId = intent.getStringExtra("CLIENT_ID_TAG");
            clientName = intent.getStringExtra("CLIENT_NAME_TAG");
            billNumber = intent.getStringExtra("BILL_NUMBER_TAG");
            billId = intent.getStringExtra("BILL_ID_TAG");
            isEdit = intent.getBooleanExtra("IS_EDIT_TAG", false);
        }
        return super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        if (!TextUtils.isEmpty(billId)) {
            return DeliveryBillFragment.newEditInstance(clientId, clientName, billNumber, null, null, billId, isEdit);
        }
        // With no client (from the menu) the page asks for one first.
        return DeliveryBillFragment.newBillListInstance(!TextUtils.isEmpty(clientId), clientId, clientName);
    }
}
