package com.welbelor.jdxs.bean.warehouse;

import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * Filter of the warehouse product list. The ignore* names are for display only (the query
 * builder skips names containing "ignore").
 */
public class WarehouseProductParams extends BaseBean {
    public String ignoreProductCategoryName;
    public String ignoreProductName;
    public String ignoreWarehouseName;
}
