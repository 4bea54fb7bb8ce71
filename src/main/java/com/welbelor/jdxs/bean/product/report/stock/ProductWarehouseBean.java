package com.welbelor.jdxs.bean.product.report.stock;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * Stock of a product in one warehouse.
 */
public class ProductWarehouseBean extends BaseBean {
    @Expose
    private String warehouseId;
    @Expose
    private String name;
    @Expose
    private String stockShow;

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The stock there as shown, in the product's units. */
    public String getStockShow() {
        return stockShow;
    }
}
