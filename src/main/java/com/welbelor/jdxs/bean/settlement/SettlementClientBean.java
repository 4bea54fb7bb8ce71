package com.welbelor.jdxs.bean.settlement;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;
import com.welbelor.jdxs.database.entity.bill.AccountsEntity;

import java.util.List;

/**
 * A settlement bill in detail: client, charge items and the chosen one, amounts, the bills it settles
 * (products) and the accounts.
 */
public class SettlementClientBean extends BaseBean {
    @Expose
    public String id;
    @Expose
    public String billNo;
    @Expose
    public String billDate;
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
    public List<SettlementChargeBean> charges;
    @Expose
    public double amount;
    @Expose
    public double clearingAmount;
    @Expose
    public double clearingBillsAmount;
    @Expose
    public String comment;
    @Expose
    public int clearingStatus;
    @Expose
    public List<SettlementClientBillBean> products;
    @Expose
    public List<AccountsEntity> accounts;
}
