package com.welbelor.jdxs.bean.inventory;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;
import com.welbelor.jdxs.bean.bill.product.BatchBean;
import com.welbelor.jdxs.database.entity.bill.SkuEntity;

import java.util.List;

/**
 * A product of a finished stock-take, with its SKUs or batches.
 */
public class InventoryDoneProduct extends BaseBean {
    @Expose
    public String productId;
    @Expose
    public String name;
    @Expose
    public String unitName;
    /** Book stock, counted quantity, difference (counted - book) and its money. */
    @Expose
    public String stock;
    @Expose
    public String countQty;
    @Expose
    public String diffQty;
    @Expose
    public String money;
    @Expose
    public boolean batch;
    @Expose
    public List<BatchBean> batchList;
    @Expose
    public List<String> skuNames;
    @Expose
    public List<SkuEntity> skuList;
    public boolean isSku;
    public String skuTitle;
}
