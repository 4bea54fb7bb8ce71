package com.welbelor.jdxs.bean.client.sale;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * A product still owed to a client: sold quantity, quantity not yet delivered, amount, sale day.
 */
public class OweProductBean extends BaseBean {
    @Expose
    public String name;
    @Expose
    public String imageUrl;
    @Expose
    public String saleDate;
    @Expose
    public double billQty;
    @Expose
    public double lackQty;
    @Expose
    public double amount;
}
