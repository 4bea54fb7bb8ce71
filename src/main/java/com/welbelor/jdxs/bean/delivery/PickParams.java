/*
 * Holds search criteria (customer, date range, warehouse, bill and product) whose date range
 * defaults to end today, and copy overwrites one instance's criteria with another's.
 */
package com.welbelor.jdxs.bean.delivery;

import com.welbelor.jdxs.bean.base.BaseBean;

import app.common.util.DateUtils;

public class PickParams extends BaseBean {
    public String customerId;
    public String dateBegin;
    public String dateEnd = DateUtils.today();
    public String warehouseId;
    public String warehouseName;
    public String billNo; // 搜索特定单据时使用
    public String billNoSearch;
    public String productId;
    public String productName;
    public String productSearch;

    {
        // This initializer runs after dateEnd's field initializer because it is placed after that
        // declaration, so dateEnd already holds today's date when the start date is derived from
        // it.
        dateBegin = DateUtils.subtractThirtyDays(dateEnd);
    }

    public void copy(PickParams params) {
        // A null argument leaves every field unchanged; otherwise all ten fields are overwritten,
        // nulls included.
        if (params != null) {
            this.customerId = params.customerId;
            this.dateBegin = params.dateBegin;
            this.dateEnd = params.dateEnd;
            this.warehouseId = params.warehouseId;
            this.warehouseName = params.warehouseName;
            this.billNo = params.billNo;
            this.billNoSearch = params.billNoSearch;
            this.productId = params.productId;
            this.productName = params.productName;
            this.productSearch = params.productSearch;
        }

    }

    public String getDateBegin() {
        return dateBegin;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public void setDateBegin(String dateBegin) {
        this.dateBegin = dateBegin;
    }

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }
}
