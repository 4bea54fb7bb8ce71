package com.welbelor.jdxs.bean.inventory;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;
import com.welbelor.jdxs.bean.bill.product.BatchBean;

import java.util.List;

/**
 * A product row of the stock-take product picker: its base unit, its stock in the warehouse
 * and, for a batch product, its batches there.
 */
public class InventoryProductIndexBean extends BaseBean {
    @Expose
    public String productId;
    @Expose
    public String name;
    @Expose
    public String barcode;
    @Expose
    public String unitId;
    @Expose
    public String unitName;
    @Expose
    public double stock;
    @Expose
    public boolean batch;
    @Expose
    public List<BatchBean> batchList;
}
