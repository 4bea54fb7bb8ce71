/*
 * Shows the back-settlement page for one BillBean passed under BILL_TAG. The intent is rejected
 * when that extra is missing or not a BillBean, so createPage always receives a non-null bill.
 */
package com.welbelor.jdxs.module.bill.back.settlement;

import android.content.Intent;

import base.BaseFragment;
import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import backsettlement.BackSettlementPageFactory;

import java.io.Serializable;

public class BackSettlementActivity extends ContainerActivity {
    public static void startBackSettlement(BaseFragment fragment, BillBean bill) {
        fragment.launchActivityWithExtra(BackSettlementActivity.class, bill, "BILL_TAG");
    }

    private BillBean bill;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        if (null != intent) {
            Serializable serializable = intent.getSerializableExtra("BILL_TAG");
            // Any other type, or no extra at all, leaves bill null.
            if (serializable instanceof BillBean) {
                bill = (BillBean) serializable;
            }
        }
        if (null == bill) {
            return false;
        }

        return super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        return BackSettlementPageFactory.newPage(bill);
    }
}
