package com.welbelor.jdxs.bean.print;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * The bill header as printed: filled from the bill JSON, plus the computed amounts and account names.
 */
public class PrintCloudBillHeaderBean extends BaseBean {
    @Expose
    public String billNo;
    @Expose
    public String billDate;
    @Expose
    public String customerName;
    @Expose
    public String warehouseName;
    @Expose
    public String inputWarehouseName;
    @Expose
    public String phone;
    @Expose
    public String carriage;
    @Expose
    public String comment;
    @Expose
    public String amount;
    @Expose
    public String billName;
    @Expose
    public String receivablePayableAmount;
    @Expose
    public String receivedPaidAmount;
    @Expose
    public String debtAmount;
    @Expose
    public String bankName;
    @Expose
    public String bankMoney;
}
