package com.welbelor.jdxs.bean.bill;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * Query of the sale product detail request: the customer (its price level), the warehouse (its
 * stock) and the products and batches asked for, as JSON.
 */
public class BillProductSaleDetailParams extends BaseBean {
    @Expose
    private String customerId;
    @Expose
    private String warehouseId;
    @Expose
    private String batchListJson;

    public BillProductSaleDetailParams(String customerId, String warehouseId) {
        this.customerId = customerId;
        this.warehouseId = warehouseId;
    }

    public void setBatchListJson(String batchListJson) {
        this.batchListJson = batchListJson;
    }
}
