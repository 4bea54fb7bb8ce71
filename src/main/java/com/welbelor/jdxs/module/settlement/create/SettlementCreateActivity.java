package com.welbelor.jdxs.module.settlement.create;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import base.BaseFragment;
import com.welbelor.jdxs.bean.settlement.SettlementBillBean;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

/**
 * 新建/修改结算单: opened with the bill to edit (from the settlement detail) or a blank bill of one
 * type (the menu's receipt, payment and expense entries).
 */
public class SettlementCreateActivity extends ContainerActivity {

    public static void open(Context context, SettlementBillBean bill) {
        Intent intent = new Intent(context, SettlementCreateActivity.class);
        intent.putExtra("SETTLEMENT_BILL_TAG", bill);
        context.startActivity(intent);
    }

    protected SettlementBillBean bill;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        Serializable serializable = intent == null ? null : intent.getSerializableExtra("SETTLEMENT_BILL_TAG");
        if (serializable instanceof SettlementBillBean) {
            bill = (SettlementBillBean) serializable;
        }
        // The edit icon may be tapped before the detail's copy of the bill is ready: nothing opens.
        return bill != null && super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        return SettlementCreateFragment.newInstance(bill);
    }
}
