/*
 * Bill activity whose page depends on intent extras. The two client starters share CLIENT_TAG and
 * differ only in the type of value, which checkArguments tells apart by runtime type;
 * startShowBill sets a flag instead. createPage then picks the show-bill page when the flag is
 * set, otherwise the client page built from whichever client value arrived.
 */
package com.welbelor.jdxs.module.bill.back.bill;

import android.content.Intent;

import base.BaseFragment;
import com.welbelor.jdxs.bean.client.ClientBean;
import com.welbelor.jdxs.module.bill.open.BillActivity;

import billpage.BillPageFactory;

import java.io.Serializable;

public class BillBackActivity extends BillActivity {
    public static void startWithClient(BaseFragment fragment, ClientBean client) {
        fragment.launchActivityWithExtra(BillBackActivity.class, client, "CLIENT_TAG");
    }

    public static void startWithClientName(BaseFragment fragment, String clientName) {
        fragment.launchActivityWithExtra(BillBackActivity.class, clientName, "CLIENT_TAG");
    }

    public static void startShowBill(BaseFragment fragment) {
        fragment.launchActivityWithExtra(BillBackActivity.class, true, "IS_SHOW_BILL_TAG");
    }

    protected boolean showBill = false;

    private ClientBean client = null;
    private String clientName = null;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        if (null != intent) {
            // A String is Serializable too, so one key carries both forms; any other type or a
            // missing extra leaves both client and clientName null.
            Serializable serializable = intent.getSerializableExtra("CLIENT_TAG");
            if (serializable instanceof ClientBean) {
                client = (ClientBean) serializable;
            } else if (serializable instanceof String) {
                clientName = (String) serializable;
            }
            // Defaults to false, so the two client starters reach the client page.
            showBill = intent.getBooleanExtra("IS_SHOW_BILL_TAG", false);
        }

        // No extra is required here, so missing extras do not close the activity; the outcome is
        // whatever the parent check returns.
        return super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        if (showBill) {
            return BillPageFactory.newShowBillPage(showBill);
        } else {
            // When no client extra was sent, both arguments are null.
            return BillPageFactory.newClientPage(client, clientName);
        }
    }
}
