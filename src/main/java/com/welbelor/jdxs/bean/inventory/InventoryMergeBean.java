package com.welbelor.jdxs.bean.inventory;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * A product line of a merged stock-take bill: counted quantity against stock.
 */
public class InventoryMergeBean extends BaseBean {
    @Expose
    public String productId;
    @Expose
    public String productName;
    @Expose
    public String barcode;
    @Expose
    public String model;
    @Expose
    public String standard;
    @Expose
    public String unitName;
    @Expose
    public String quantity;
    @Expose
    public String stock;
    @Expose
    public String batchNo;
}
