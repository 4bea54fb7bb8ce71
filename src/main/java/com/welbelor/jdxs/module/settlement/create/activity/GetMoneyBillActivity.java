/*
 * Opens the settlement bill page for a new receipt: createPage builds a blank bill of type 15 and
 * hands it to SettlementCreateFragment.
 */
package com.welbelor.jdxs.module.settlement.create.activity;

import base.BaseFragment;
import com.welbelor.jdxs.bean.settlement.SettlementBillBean;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;
import com.welbelor.jdxs.module.settlement.create.SettlementCreateFragment;

/**
 * 收款单 (menu bill05): a new receipt, on the settlement bill page.
 */
public class GetMoneyBillActivity extends ContainerActivity {
    @Override
    protected BaseFragment createPage() {
        SettlementBillBean bill = new SettlementBillBean();
        // Type 15 makes the page require a client before it saves.
        bill.settlementType = 15;
        return SettlementCreateFragment.newInstance(bill);
    }
}
