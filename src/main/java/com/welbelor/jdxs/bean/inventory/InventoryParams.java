/*
 * Holds inventory list filters. With a Gson that requires @Expose, only the annotated fields are
 * serialized, while warehouseName and handler keep display names alongside their ids.
 */
package com.welbelor.jdxs.bean.inventory;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

import app.common.util.DateUtils;

public class InventoryParams extends BaseBean {

    @Expose
    public String dateBegin; //开始日期
    @Expose
    public String dateEnd; //结束日期
    @Expose
    public String billNo;
    @Expose
    public String warehouseId;
    @Expose
    public String handlerId;
    @Expose
    public String comment;
    @Expose
    public Integer status;   //	单据状态
    @Expose
    public String lossIncomeStatus;   // 损益

    public String warehouseName;
    public String handler;

    /**
     * Defaults the date range to the thirty days ending today.
     */
    public InventoryParams() {
        this.dateEnd = DateUtils.today();
        this.dateBegin = DateUtils.subtractThirtyDays(dateEnd);
    }

    /**
     * Assigns every field declared here into a fresh instance, which overwrites the constructor's
     * default dates; because status is an Integer, a null status carries over as null.
     */
    public InventoryParams copy() {
        InventoryParams params = new InventoryParams();
        params.dateBegin = dateBegin;
        params.dateEnd = dateEnd;
        params.status = status;
        params.lossIncomeStatus = lossIncomeStatus;
        params.handlerId = handlerId;
        params.handler = handler;
        params.warehouseId = warehouseId;
        params.warehouseName = warehouseName;
        params.billNo = billNo;
        params.comment = comment;
        return params;
    }

}
