/*
 * Hosts the delivery way step. start carries the client id and name, the total and quantity as
 * strings, the bill id and an AddressBean. checkArguments restores them, and createPage passes
 * them in the same order to DeliveryWayFragment.
 */
package com.welbelor.jdxs.module.delivery.way;

import android.content.Intent;

import base.BaseFragment;
import com.welbelor.jdxs.bean.client.address.AddressBean;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import java.io.Serializable;

import delivery.DeliveryWayFragment;

/**
 * 配送方式: the last step of a delivery; the opener gets the server's message back.
 */
public class WayActivity extends ContainerActivity {
    private String clientId, clientName, total, quantity, billId;
    private AddressBean address;

    public static void start(BaseFragment fragment, String clientId, String clientName, String total,
                             String quantity, String billId, AddressBean address) {
        Intent intent = new Intent(fragment.getContext(), WayActivity.class);
        intent.putExtra("CLIENT_ID_TAG", clientId);
        intent.putExtra("CLIENT_NAME_TAG", clientName);
        // Total and quantity travel as text; this class never parses them.
        intent.putExtra("TOTAL_TAG", total);
        intent.putExtra("QUANTITY_TAG", quantity);
        intent.putExtra("BILL_ID_TAG", billId);
        intent.putExtra("ADDRESS_TAG", address);
        fragment.launchActivity(intent);
    }

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        if (intent != null) {
            clientId = intent.getStringExtra("CLIENT_ID_TAG");
            clientName = intent.getStringExtra("CLIENT_NAME_TAG");
            total = intent.getStringExtra("TOTAL_TAG");
            quantity = intent.getStringExtra("QUANTITY_TAG");
            billId = intent.getStringExtra("BILL_ID_TAG");
            Serializable object = intent.getSerializableExtra("ADDRESS_TAG");
            // The address is kept only when the extra is an AddressBean; otherwise it stays null,
            // like any missing string extra.
            if (object instanceof AddressBean) {
                address = (AddressBean) object;
            }
        }
        // No value is validated here, so nulls reach the page and opening rests on the base check
        // alone.
        return super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        return DeliveryWayFragment.newInstance(clientId, clientName, total, quantity, billId, address);
    }
}
