package com.welbelor.jdxs.bean.warehouse.detail;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * Totals of a product's in/out bills in a warehouse.
 */
public class WarehouseBillDetailTotalBean extends BaseBean {
    @Expose
    public String inQty;
    @Expose
    public String outQty;
    @Expose
    public String stock;
}
