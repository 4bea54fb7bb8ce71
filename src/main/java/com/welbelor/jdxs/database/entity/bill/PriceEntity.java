/*
 * Holds one price record as a Room row in table Price and as a Gson bean. Most fields carry
 * @Expose(serialize = false), so when Gson is built to honor @Expose they are filled from JSON but
 * never written back. Only state, itemIds and itemNames travel both ways, while key and productKey
 * have no @Expose and live only in the database. Every accessor is a plain getter or setter with
 * no checks or conversions, so any value, including null strings and zero prices, is stored as
 * given.
 */
package com.welbelor.jdxs.database.entity.bill;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

@Entity(tableName = "Price")
public class PriceEntity extends BaseBean {

    /**
     * Room treats a key of 0 as unset and assigns the next id on insert, so a new object left at 0
     * gets a fresh id, while a non-zero key is stored as given.
     */
    @PrimaryKey(autoGenerate = true)
    private long key;
    private long productKey;

    /**
     * This block is input-only: values arrive from JSON and Room stores them, but Gson leaves them
     * out when serializing, so a local change to any of them never reaches an outgoing payload.
     */
    @Expose(serialize = false) private String skuId;
    @Expose(serialize = false) private double discount;
    @Expose(serialize = false) private double weixinCustomerPrice;
    @Expose(serialize = false) private double generalCustomerPrice;
    @Expose(serialize = false) private double importantCustomerPrice;
    @Expose(serialize = false) private double costPrice;
    @Expose(serialize = false) private String name;
    @Expose(serialize = false) private double price;
    @Expose(serialize = false) private boolean general;
    @Expose(serialize = false) private double rate;
    @Expose(serialize = false) private double referRetailPrice;
    @Expose(serialize = false) private String unitId;
    @Expose(serialize = false) private int type;
    /**
     * state, itemIds and itemNames are the only fields here exposed for writing, so they are all a
     * Gson-built JSON of this record carries out.
     */
    @Expose private int state;
    @Expose public String itemIds;
    @Expose public String itemNames;

    public double getCostPrice() {
        return costPrice;
    }

    public double getDiscount() {
        return discount;
    }

    public double getGeneralCustomerPrice() {
        return generalCustomerPrice;
    }

    public double getImportantCustomerPrice() {
        return importantCustomerPrice;
    }

    public String getItemIds() {
        return itemIds;
    }

    public String getItemNames() {
        return itemNames;
    }

    public long getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public long getProductKey() {
        return productKey;
    }

    public double getRate() {
        return rate;
    }

    public double getReferRetailPrice() {
        return referRetailPrice;
    }

    public String getSkuId() {
        return skuId;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public String getUnitId() {
        return unitId;
    }

    public double getWeixinCustomerPrice() {
        return weixinCustomerPrice;
    }

    /**
     * Room and bean conventions accept the is prefix as the getter for a boolean, so renaming this
     * to getGeneral is not needed for the general column to map.
     */
    public boolean isGeneral() {
        return general;
    }

    public void setCostPrice(double costPrice) {
        this.costPrice = costPrice;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setGeneral(boolean general) {
        this.general = general;
    }

    public void setGeneralCustomerPrice(double generalCustomerPrice) {
        this.generalCustomerPrice = generalCustomerPrice;
    }

    public void setImportantCustomerPrice(double importantCustomerPrice) {
        this.importantCustomerPrice = importantCustomerPrice;
    }

    public void setItemIds(String itemIds) {
        this.itemIds = itemIds;
    }

    public void setItemNames(String itemNames) {
        this.itemNames = itemNames;
    }

    public void setKey(long key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductKey(long productKey) {
        this.productKey = productKey;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setReferRetailPrice(double referRetailPrice) {
        this.referRetailPrice = referRetailPrice;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setWeixinCustomerPrice(double weixinCustomerPrice) {
        this.weixinCustomerPrice = weixinCustomerPrice;
    }
}
