package com.welbelor.jdxs.bean.client.sale;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * A product sold to a client: quantity, unit, sales count, amount, last sale day.
 */
public class SaleProductBean extends BaseBean {
    @Expose
    public String name;
    @Expose
    public String imageUrl;
    @Expose
    public String saleDate;
    @Expose
    public String unitName;
    @Expose
    public double billQty;
    @Expose
    public double sales;
    @Expose
    public double amount;
}
