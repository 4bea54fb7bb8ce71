/*
 * Opens the settlement create page on a fresh SettlementBillBean whose settlementType is 23, so
 * the fragment starts a new, empty bill of that type.
 */
package com.welbelor.jdxs.module.settlement.create.activity;

import base.BaseFragment;
import com.welbelor.jdxs.bean.settlement.SettlementBillBean;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;
import com.welbelor.jdxs.module.settlement.create.SettlementCreateFragment;

/**
 * 付款单 (menu bill06): a new payment, on the settlement bill page.
 */
public class PayMoneyBillActivity extends ContainerActivity {
    @Override
    protected BaseFragment createPage() {
        SettlementBillBean bill = new SettlementBillBean();
        // The type is set before newInstance, since the fragment is built from this bean.
        bill.settlementType = 23;
        return SettlementCreateFragment.newInstance(bill);
    }
}
