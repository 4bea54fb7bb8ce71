/*
 * Holds one bill settled by a settlement: its id, number, type, date and three amounts as doubles.
 */
package com.welbelor.jdxs.bean.settlement;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * A bill settled by a settlement bill.
 */
public class SettlementClientBillBean extends BaseBean {
    @Expose
    public String id;
    @Expose
    public String billNo;
    @Expose
    public int billType;
    @Expose
    public String billDate;
    /**
     * The three amounts come separately from the server. Nothing here checks that debtAmount
     * equals amount minus clearingAmount.
     */
    @Expose
    public double amount;
    @Expose
    public double clearingAmount;
    @Expose
    public double debtAmount;
}
