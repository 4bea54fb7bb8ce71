package com.welbelor.jdxs.bean.warehouse.product;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

import java.util.List;

/**
 * A product in one warehouse: unit, price, amount, stock, openable stock, owed quantity, and its
 * batches when batch-managed.
 */
public class WarehouseProductDetailItem extends BaseBean {
    @Expose
    public String warehouseName;
    @Expose
    public String unitName;
    @Expose
    public String price;
    @Expose
    public String amount;
    @Expose
    public String stock;
    @Expose
    public String openableStock;
    @Expose
    public String lackQty;
    @Expose
    public boolean batch;
    @Expose
    public List<WarehouseProductDetailBatchItem> batchList;
}
