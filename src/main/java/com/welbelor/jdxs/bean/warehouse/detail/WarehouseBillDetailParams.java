/*
 * Carries the warehouse, product and date range of a warehouse bill detail query, with a default
 * range from the start of the current year to today.
 */
package com.welbelor.jdxs.bean.warehouse.detail;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

import app.common.util.DateUtils;

public class WarehouseBillDetailParams extends BaseBean {
    @Expose
    public String warehouseId;
    @Expose
    public String productId;
    @Expose
    public String dateBegin = DateUtils.currentYearStart();
    @Expose
    public String dateEnd = DateUtils.today();

    /**
     * With this explicit no-argument constructor, Gson can create the object and run the field
     * initializers, so the default dates are set.
     */
    public WarehouseBillDetailParams() {
    }
}
