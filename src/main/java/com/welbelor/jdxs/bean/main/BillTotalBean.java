package com.welbelor.jdxs.bean.main;

import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * Bill totals shown on the More page.
 */
public class BillTotalBean extends BaseBean {
}
