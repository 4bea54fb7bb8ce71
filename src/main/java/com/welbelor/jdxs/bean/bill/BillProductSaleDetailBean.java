/*
 * Holds the sale detail the server returns for one product, or one batch of it: which product,
 * batch, customer and dates it is for, its two stock figures, and its SKU, price and unit lists.
 * The fields carry @Expose for Gson, and the class has no logic beyond getters and setters. A list
 * missing from the reply stays null, so a reader must check before iterating.
 */
package com.welbelor.jdxs.bean.bill;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;
import com.welbelor.jdxs.bean.bill.product.PricesBean;
import com.welbelor.jdxs.bean.bill.product.UnitsBean;
import com.welbelor.jdxs.database.entity.bill.SkuEntity;

import java.util.List;

/**
 * Sale detail of one product (and batch): stock, SKUs, prices and units.
 */
public class BillProductSaleDetailBean extends BaseBean {
    @Expose
    private String productId;
    @Expose
    private String batchNo;
    @Expose
    private String customerId;
    @Expose
    private String produceDate;
    @Expose
    private String validDate;
    /**
     * stock and openableStock are doubles, so fractional quantities are kept and a missing value
     * reads as 0.
     */
    @Expose
    private double stock;
    @Expose
    private double openableStock;
    /**
     * The SKUs use the SkuEntity type from the database package directly rather than a separate
     * bean.
     */
    @Expose
    private List<SkuEntity> skuList;
    @Expose
    private List<PricesBean> prices;
    @Expose
    private List<UnitsBean> units;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getProduceDate() {
        return produceDate;
    }

    public void setProduceDate(String produceDate) {
        this.produceDate = produceDate;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public double getStock() {
        return stock;
    }

    public void setStock(double stock) {
        this.stock = stock;
    }

    public double getOpenableStock() {
        return openableStock;
    }

    public void setOpenableStock(double openableStock) {
        this.openableStock = openableStock;
    }

    public List<SkuEntity> getSkuList() {
        return skuList;
    }

    /**
     * The list given is stored as is, without a copy, so later changes made through either
     * reference are seen by both.
     */
    public void setSkuList(List<SkuEntity> skuList) {
        this.skuList = skuList;
    }

    public List<PricesBean> getPrices() {
        return prices;
    }

    public void setPrices(List<PricesBean> prices) {
        this.prices = prices;
    }

    public List<UnitsBean> getUnits() {
        return units;
    }

    public void setUnits(List<UnitsBean> units) {
        this.units = units;
    }
}
