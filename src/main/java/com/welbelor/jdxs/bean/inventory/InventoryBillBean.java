/*
 * Maps one stock-take bill from a reply onto public exposed fields, with no accessors or checks.
 */
package com.welbelor.jdxs.bean.inventory;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * A stock-take bill: warehouse, handler, counted quantity, status.
 */
public class InventoryBillBean extends BaseBean {
    @Expose
    public String id;
    @Expose
    public int type;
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
    /**
     * A double, so fractional counts are kept; status and type are bare ints whose meanings are
     * not fixed here.
     */
    @Expose
    public double quantity;
    @Expose
    public int status;
}
