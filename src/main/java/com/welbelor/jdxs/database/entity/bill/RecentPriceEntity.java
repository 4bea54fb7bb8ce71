package com.welbelor.jdxs.database.entity.bill;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * One earlier price of a unit and the day (yyyy-MM-dd) it was used; the price trend chart draws
 * the last three.
 */
public class RecentPriceEntity extends BaseBean {

    @Expose
    private String time;
    @Expose
    private double price;

    public RecentPriceEntity(String time, double price) {
        this.time = time;
        this.price = price;
    }

    public String getTime() {
        return time;
    }

    public double getPrice() {
        return price;
    }
}
