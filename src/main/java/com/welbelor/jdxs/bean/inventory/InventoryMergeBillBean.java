/*
 * Holds a merged bill header as public exposed strings. Quantity is text here, unlike the double
 * in InventoryBillBean, so it must be parsed before any arithmetic.
 */
package com.welbelor.jdxs.bean.inventory;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * The header of a merged stock-take bill.
 */
public class InventoryMergeBillBean extends BaseBean {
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
    public String quantity;
}
