/*
 * Carries a product's stock figures from the server: four totals kept as text, and two lists of
 * ProductWarehouseBean rows, one for central warehouses and one for shops. Getters and setters
 * pass the values through unchanged. Nothing here adds up the per-warehouse rows or checks them
 * against the totals.
 */
package com.welbelor.jdxs.bean.product.report.stock;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

import java.util.List;

/**
 * Stock of a product: totals (in the smallest and the largest unit) and per warehouse, central and shop.
 */
public class ProductStockBean extends BaseBean {
    /**
     * Totals are Strings, so they arrive formatted by the server. A missing key leaves null, not
     * 0.
     */
    @Expose
    private String stockTotal;
    @Expose
    private String openQtyTotal;
    @Expose
    private String bigStockTotal;
    @Expose
    private String bigOpenQtyTotal;
    /**
     * Either list is null when its key is absent from the JSON, so loops over it need a null check
     * first.
     */
    @Expose
    private List<ProductWarehouseBean> centralMarginStockList;
    @Expose
    private List<ProductWarehouseBean> shopMarginStockList;

    public String getStockTotal() {
        return stockTotal;
    }

    public void setStockTotal(String stockTotal) {
        this.stockTotal = stockTotal;
    }

    public String getOpenQtyTotal() {
        return openQtyTotal;
    }

    public void setOpenQtyTotal(String openQtyTotal) {
        this.openQtyTotal = openQtyTotal;
    }

    public String getBigStockTotal() {
        return bigStockTotal;
    }

    public void setBigStockTotal(String bigStockTotal) {
        this.bigStockTotal = bigStockTotal;
    }

    public String getBigOpenQtyTotal() {
        return bigOpenQtyTotal;
    }

    public void setBigOpenQtyTotal(String bigOpenQtyTotal) {
        this.bigOpenQtyTotal = bigOpenQtyTotal;
    }

    public List<ProductWarehouseBean> getCentralMarginStockList() {
        return centralMarginStockList;
    }

    /**
     * The setter keeps the given list itself, not a copy, so later changes by the caller show here
     * too.
     */
    public void setCentralMarginStockList(List<ProductWarehouseBean> centralMarginStockList) {
        this.centralMarginStockList = centralMarginStockList;
    }

    public List<ProductWarehouseBean> getShopMarginStockList() {
        return shopMarginStockList;
    }

    public void setShopMarginStockList(List<ProductWarehouseBean> shopMarginStockList) {
        this.shopMarginStockList = shopMarginStockList;
    }
}
