package com.welbelor.jdxs.bean.settlement;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * A bill settled by a settlement bill.
 */
public class SettlementClientBillBean extends BaseBean {
    @Expose
    public String id;
}
