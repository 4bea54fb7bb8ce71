/*
 * Describes one batch of a product in a warehouse, read by Gson inside
 * WarehouseProductDetailItem.batchList.
 */
package com.welbelor.jdxs.bean.warehouse.product;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;
import com.welbelor.jdxs.database.entity.bill.SkuEntity;

import java.util.List;

/**
 * A batch of a product in a warehouse, with its SKU lines.
 */
public class WarehouseProductDetailBatchItem extends BaseBean {
    @Expose
    public String batchNo;
    @Expose
    public String customerName;
    @Expose
    public String produceDate;
    @Expose
    public String validDate;
    /**
     * The three quantities are doubles, so they read 0 rather than null when the reply omits them.
     */
    @Expose
    public double stock;
    @Expose
    public double openableStock;
    @Expose
    public double lackQty;
    @Expose
    public List<SkuEntity> skuList;
}
