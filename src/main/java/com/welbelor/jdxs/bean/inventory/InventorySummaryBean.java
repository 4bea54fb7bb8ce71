package com.welbelor.jdxs.bean.inventory;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * A stock-take bill in the stock-take list: status 0 counting, 1 done, 2 merged; quantity is
 * the gain (positive) or loss (negative).
 */
public class InventorySummaryBean extends BaseBean {
    @Expose
    public String billId;
    @Expose
    public String billNo;
    @Expose
    public String billDate;
    @Expose
    public String warehouseId;
    @Expose
    public String warehouseName;
    @Expose
    public String handler;
    @Expose
    public String comment;
    @Expose
    public double money;
    @Expose
    public double quantity;
    @Expose
    public int status;
}
