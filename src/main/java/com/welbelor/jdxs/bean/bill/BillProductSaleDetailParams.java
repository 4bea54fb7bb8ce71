package com.welbelor.jdxs.bean.bill;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * Query of the sale product detail request: the products and batches asked for, as JSON.
 */
public class BillProductSaleDetailParams extends BaseBean {
    @Expose
    private String batchListJson;

    public void setBatchListJson(String batchListJson) {
        this.batchListJson = batchListJson;
    }
}
