/*
 * Holds the filter and form values of a stock transfer between an outgoing and an incoming
 * warehouse: handler, bill number, comment, a date range and a status.
 */
package com.welbelor.jdxs.bean.transfer;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

import app.common.util.DateUtils;

public class TransferParams extends BaseBean {

    @Expose
    public String handlerId;
    public String handlerName;

    @Expose
    public String billNo;
    @Expose
    public String warehouseId;
    public String warehouseName;
    @Expose
    public String inputWarehouseId;//调入仓库的ID
    public String inputWarehouseName;
    @Expose
    public String comment;

    /**
     * Both dates default to today, because dateEnd is initialized from dateBegin, which must stay
     * declared first.
     */
    @Expose
    public String dateBegin = DateUtils.today();
    @Expose
    public String dateEnd = dateBegin;
    /**
     * As an Integer, status may be null; Gson leaves null fields out of its output unless
     * serializeNulls is set.
     */
    @Expose
    public Integer status;
}
