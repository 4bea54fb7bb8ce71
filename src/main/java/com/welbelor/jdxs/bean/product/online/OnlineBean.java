package com.welbelor.jdxs.bean.product.online;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

import java.util.List;

/**
 * The online (shop) stock of a product: stock, openable and virtual quantity, per SKU when it has SKUs.
 */
public class OnlineBean extends BaseBean {
    @Expose
    public String productId;
    @Expose
    public double qty;
    @Expose
    public double openableQty;
    @Expose
    public double virtualQty;
    @Expose
    public List<OnlineSkuBean> skuList;
}
