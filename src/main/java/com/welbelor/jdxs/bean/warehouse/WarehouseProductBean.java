package com.welbelor.jdxs.bean.warehouse;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * A product row of the warehouse product list: the product's stock in one warehouse, in its
 * base unit.
 */
public class WarehouseProductBean extends BaseBean {
    @Expose
    public String productId;
    @Expose
    public String productName;
    @Expose
    public String warehouseId;
    @Expose
    public String warehouseName;
    @Expose
    public String unitName;
    @Expose
    public String stock;
    @Expose
    public String openableStock;
}
