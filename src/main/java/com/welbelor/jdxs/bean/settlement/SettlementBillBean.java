package com.welbelor.jdxs.bean.settlement;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;
import com.welbelor.jdxs.database.entity.bill.AccountsEntity;

import java.util.List;

/**
 * A settlement (receipt/payment/expense) bill: client, charge item, who settled it and when, amount,
 * status and the accounts it went through.
 */
public class SettlementBillBean extends BaseBean {
    @Expose
    public String id;
    @Expose
    public String billNo;
    @Expose
    public String billDate;
    @Expose
    public int settlementType;
    /**
     * The type under the detail's name (SettlementClientBean.billType), kept by the JSON copy the
     * detail makes of its bill.
     */
    @Expose
    public int billType;
    @Expose
    public String customerId;
    @Expose
    public String customerName;
    @Expose
    public String chargeId;
    @Expose
    public String chargeName;
    @Expose
    public String clearingName;
    @Expose
    public String clearingDate;
    @Expose
    public String amount;
    @Expose
    public String comment;
    @Expose
    public int clearingStatus;
    @Expose
    public List<AccountsEntity> accounts;
}
