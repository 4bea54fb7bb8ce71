/*
 * Opens a settlement bill for one client from that client's report. start puts the client id and
 * the bill type into the intent, and checkArguments reads them back, refusing to open without an
 * id. createPage then builds a new bill holding only those two values and hands it to the
 * settlement bill page.
 */
package com.welbelor.jdxs.module.settlement.client;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import base.BaseFragment;
import com.welbelor.jdxs.bean.settlement.SettlementBillBean;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;
import com.welbelor.jdxs.module.settlement.create.SettlementCreateFragment;

/**
 * 结算单 of one client, from its report: a receipt (type 15) or payment (type 23) for that client,
 * on the settlement bill page.
 */
public class SettlementClientActivity extends ContainerActivity {

    public static void start(Context context, String clientId, int type) {
        Intent intent = new Intent(context, SettlementClientActivity.class);
        intent.putExtra("CLIENT_ID_TAG", clientId);
        intent.putExtra("TYPE_TAG", type);
        context.startActivity(intent);
    }

    private String clientId;
    private int type;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        if (intent != null) {
            clientId = intent.getStringExtra("CLIENT_ID_TAG");
            // A missing type becomes 0, which the settlement page replaces with the bill's
            // billType.
            type = intent.getIntExtra("TYPE_TAG", 0);
        }
        // An empty or missing client id stops the page from opening, whatever the base class
        // decides.
        return !TextUtils.isEmpty(clientId) && super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        // The bill has no customer name, so the settlement page looks the name up by id when it
        // starts.
        SettlementBillBean bill = new SettlementBillBean();
        bill.customerId = clientId;
        bill.settlementType = type;
        return SettlementCreateFragment.newInstance(bill);
    }
}
