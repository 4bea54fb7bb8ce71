/*
 * Holds one SKU's id, display text, stock and virtual quantity as public fields that Gson fills.
 */
package com.welbelor.jdxs.bean.product.online;

import com.google.gson.annotations.Expose;

import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * The online stock of one SKU.
 */
public class OnlineSkuBean extends BaseBean {
    @Expose
    public String skuId;
    @Expose
    public String skuShow;
    @Expose
    public double qty;
    @Expose
    public double virtualQty;
}
