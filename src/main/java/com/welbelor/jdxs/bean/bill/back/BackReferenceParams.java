/*
 * Carries the filter for a back-reference bill search: customer, warehouse, product, search text,
 * type, bill number and a date range ending today. Only the @Expose fields go into the request;
 * the name fields keep labels for the screen.
 */
package com.welbelor.jdxs.bean.bill.back;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

import app.common.util.DateUtils;

public class BackReferenceParams extends BaseBean {
    @Expose
    public String customerId;
    public String customerName;

    @Expose
    public String warehouseId;
    public String warehouseName;

    @Expose
    public String productId;
    public String productName;

    @Expose
    public String searchValue;

    @Expose
    public int type;

    @Expose
    public String dateEnd = DateUtils.today();

    @Expose
    public String dateBegin;



    @Expose
    public String billNo;


    public BackReferenceParams() {
        // Field initializers have already run, so dateEnd is today and dateBegin starts thirty
        // days before it.
        dateBegin = DateUtils.subtractThirtyDays(dateEnd);
    }
}
