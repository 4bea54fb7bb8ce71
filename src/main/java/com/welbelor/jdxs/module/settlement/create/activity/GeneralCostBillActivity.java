package com.welbelor.jdxs.module.settlement.create.activity;

import base.BaseFragment;
import com.welbelor.jdxs.bean.settlement.SettlementBillBean;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;
import com.welbelor.jdxs.module.settlement.create.SettlementCreateFragment;

/**
 * 一般费用单 (menu bill07): a new general expense bill, on the settlement bill page.
 */
public class GeneralCostBillActivity extends ContainerActivity {
    @Override
    protected BaseFragment createPage() {
        SettlementBillBean bill = new SettlementBillBean();
        bill.settlementType = 61;
        return SettlementCreateFragment.newInstance(bill);
    }
}
