package com.welbelor.jdxs.bean.bill;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * Query of the purchase product detail request: the products asked for (ids joined by commas) and
 * the warehouse (its stock).
 */
public class BillProductDetailParams extends BaseBean {
    @Expose
    private String productIds;
    @Expose
    private String warehouseId;

    public BillProductDetailParams(String productIds, String warehouseId) {
        this.productIds = productIds;
        this.warehouseId = warehouseId;
    }
}
