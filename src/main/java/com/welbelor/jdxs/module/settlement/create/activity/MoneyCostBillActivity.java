package com.welbelor.jdxs.module.settlement.create.activity;

import base.BaseFragment;
import com.welbelor.jdxs.bean.settlement.SettlementBillBean;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;
import com.welbelor.jdxs.module.settlement.create.SettlementCreateFragment;

/**
 * 资金费用单 (menu bill08): a new money expense bill, on the settlement bill page.
 */
public class MoneyCostBillActivity extends ContainerActivity {
    @Override
    protected BaseFragment createPage() {
        SettlementBillBean bill = new SettlementBillBean();
        bill.settlementType = 60;
        return SettlementCreateFragment.newInstance(bill);
    }
}
