/*
 * Extends the stored unit record with the pricing a product unit carries in a reply, and makes
 * units sortable. Collections.sort on a list of them gives ascending rate order through compareTo.
 * Only compareTo has logic; the rest are plain accessors.
 */
package com.welbelor.jdxs.bean.bill.product;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.database.entity.bill.RecentPriceEntity;
import com.welbelor.jdxs.database.entity.bill.UnitEntity;

import java.util.List;

/**
 * A unit of a product: rate to the smallest unit, type (0 smallest), general (default) flag,
 * its price and discount, the level prices and the recent purchase prices. isSelected is display state.
 * Ordered by rate.
 */
public class UnitsBean extends UnitEntity implements Comparable<UnitsBean> {
    /**
     * Rate is the count of smallest units in this unit and is the only sort key; two units with
     * the same rate compare as equal whatever their prices.
     */
    @Expose
    private int rate;
    @Expose
    private int type;
    @Expose
    private boolean general;
    @Expose
    private double price;
    @Expose
    private double discount;
    @Expose
    private double referRetailPrice;
    @Expose
    private double importantCustomerPrice;
    @Expose
    private double generalCustomerPrice;
    @Expose
    private double weixinCustomerPrice;
    /**
     * Public and exposed, so it is filled from JSON with the other prices but can also be replaced
     * directly without a setter.
     */
    @Expose
    public List<RecentPriceEntity> recentBuyPrices;
    public boolean isSelected;

    /**
     * Uses Integer.compare instead of subtraction so very large or negative rates cannot overflow.
     * For example, rates 12 and 1 give a positive result, which puts the rate-1 unit first. A null
     * argument throws NullPointerException.
     */
    @Override
    public int compareTo(UnitsBean unit) {
        return Integer.compare(rate, unit.rate);
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isGeneral() {
        return general;
    }

    public void setGeneral(boolean general) {
        this.general = general;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getReferRetailPrice() {
        return referRetailPrice;
    }

    public void setReferRetailPrice(double referRetailPrice) {
        this.referRetailPrice = referRetailPrice;
    }

    public double getImportantCustomerPrice() {
        return importantCustomerPrice;
    }

    public void setImportantCustomerPrice(double importantCustomerPrice) {
        this.importantCustomerPrice = importantCustomerPrice;
    }

    public double getGeneralCustomerPrice() {
        return generalCustomerPrice;
    }

    public void setGeneralCustomerPrice(double generalCustomerPrice) {
        this.generalCustomerPrice = generalCustomerPrice;
    }

    public double getWeixinCustomerPrice() {
        return weixinCustomerPrice;
    }

    public void setWeixinCustomerPrice(double weixinCustomerPrice) {
        this.weixinCustomerPrice = weixinCustomerPrice;
    }
}
