/*
 * Carries one product batch between the server reply and the batch picker. The exposed fields hold
 * the server data, while the two public fields without @Expose hold screen state. The accessors
 * only read and write fields, so no value is checked or derived here.
 */
package com.welbelor.jdxs.bean.bill.product;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;
import com.welbelor.jdxs.database.entity.bill.SkuEntity;

import java.util.List;

/**
 * A batch of a product: number, supplier, production and expiry dates, stock, openable stock, the
 * quantity taken from it, and stock per SKU. isSelected and skuTitle are display state.
 */
public class BatchBean extends BaseBean {
    @Expose
    private String productId;
    @Expose
    private String batchNo;
    @Expose
    private String customerId;
    @Expose
    private String customerName;
    @Expose
    private String produceDate;
    @Expose
    private String validDate;
    /**
     * Stock, openable stock and the taken quantity are doubles, so fractional amounts are allowed,
     * and nothing here keeps quantity within stock or openableStock.
     */
    @Expose
    private double stock;
    @Expose
    private double openableStock;
    @Expose
    private double quantity;
    /**
     * Per-SKU stock rows; the field is null until a reply or caller sets it, so check it before
     * iterating.
     */
    @Expose
    private List<SkuEntity> skuMarginStockList;
    public boolean isSelected;
    public String skuTitle;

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

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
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

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    /**
     * Returns the stored list itself rather than a copy, so any change the caller makes to it
     * shows up in this batch.
     */
    public List<SkuEntity> getSkuMarginStockList() {
        return skuMarginStockList;
    }

    public void setSkuMarginStockList(List<SkuEntity> skuMarginStockList) {
        this.skuMarginStockList = skuMarginStockList;
    }
}
