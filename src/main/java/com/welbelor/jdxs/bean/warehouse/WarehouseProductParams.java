package com.welbelor.jdxs.bean.warehouse;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * Filter of the warehouse product list. The ignore* names are for display only (the query
 * builder skips names containing "ignore").
 */
public class WarehouseProductParams extends BaseBean {
    /** Warehouse (empty = all). */
    @Expose
    public String warehouseId;
    /** Part of the product name or barcode. */
    @Expose
    public String searchValue;
    /** Category path (empty = all). */
    @Expose
    public String productCategoryPath;
    /** Stock state: 0 all, 1 in stock, 2 out of stock. */
    @Expose
    public int stockStatus;
    public String ignoreProductCategoryName;
    public String ignoreProductName;
    public String ignoreWarehouseName;
}
