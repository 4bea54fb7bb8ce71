package com.welbelor.jdxs.bean.client.statement;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * Summary of a client statement: balance before the period, current balance, period total.
 */
public class AccountMoneyBean extends BaseBean {
    @Expose
    public String beforeBalance;
    @Expose
    public String currentBalance;
    @Expose
    public String periodTotal;
}
