package com.welbelor.jdxs.bean.bill;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * One product/batch asked for in the sale product detail request (sent as JSON in batchListJson).
 */
public class BillProductSaleBean extends BaseBean {
    @Expose
    public String id;
    @Expose
    public String produceDate;
    @Expose
    public String validDate;
    @Expose
    public String batchNo;
    @Expose
    public String customerId;

    public BillProductSaleBean(String id, String produceDate, String validDate, String batchNo, String customerId) {
        this.id = id;
        this.produceDate = produceDate;
        this.validDate = validDate;
        this.batchNo = batchNo;
        this.customerId = customerId;
    }
}
