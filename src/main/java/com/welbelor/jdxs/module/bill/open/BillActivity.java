package com.welbelor.jdxs.module.bill.open;

import com.welbelor.jdxs.module.base.activity.ContainerActivity;

/**
 * Parent of the bill entry activities (purchase, sale, purchase return, sale return). Each one
 * names its page in createPage; scanned codes reach the page through ContainerActivity.
 */
public abstract class BillActivity extends ContainerActivity {
}
