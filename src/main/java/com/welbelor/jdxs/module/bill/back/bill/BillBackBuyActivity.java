/*
 * Bill activity that reads no extras and shows the page from BillPageFactory.newBackBuyPage.
 */
package com.welbelor.jdxs.module.bill.back.bill;

import base.BaseFragment;
import com.welbelor.jdxs.module.bill.open.BillActivity;

import billpage.BillPageFactory;

public class BillBackBuyActivity extends BillActivity {

    @Override
    protected BaseFragment createPage() {
        return BillPageFactory.newBackBuyPage();
    }
}
