/*
 * Describes one SKU entry under a product line, stored by Room in table Sku and moved through
 * Gson. Identity fields such as skuId, the stock id sent as "id" and the original detail id, plus
 * quantity, inputQty, price, state, item lists and order fields, travel both ways. Display names,
 * stock figures, the three sku parts and unit data are read in only. copy builds an unsaved
 * duplicate, and toString dumps the fields for logs.
 */
package com.welbelor.jdxs.database.entity.bill;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbelor.jdxs.bean.base.BaseBean;

@Entity(tableName = "Sku")
public class SkuEntity extends BaseBean {

    public boolean isSelected; // 用于记录sku选择

    @PrimaryKey(autoGenerate = true)
    private long key;
    private long productKey;

    @Expose @SerializedName("qty") public double quantity;
    /**
     * Read from the "skuName" key and never written, so the display text stays local once loaded.
     */
    @Expose(serialize = false) @SerializedName("skuName") public String skuShow;
    public String stockShow;

    @Expose private String skuId;

    /**
     * Maps to the JSON key "id", so the server's id for this entry lands here rather than in
     * skuId.
     */
    @Expose @SerializedName("id") private String skuStockId;
    @Expose private String originalBillSkuDetailId;
    @Expose(serialize = false) private double openableStock;
    @Expose(serialize = false) private String sku1;
    @Expose(serialize = false) private String sku2;
    @Expose(serialize = false) private String sku3;
    @Expose(serialize = false) private double stock;
    @Expose(serialize = false) public double lackQty;
    @Expose(serialize = false) public String unitId;
    @Expose(serialize = false) public String unitName;
    /**
     * Copies field by field, through setters for private fields and directly for public ones. key
     * and productKey are not copied and stay 0, so with autoGenerate Room gives the duplicate its
     * own row on insert. isSelected, tempString and inputQty also start at false, null and 0; a
     * new field must be added here to be carried over.
     */
    public SkuEntity copy() {
        SkuEntity entity = new SkuEntity();
        entity.quantity = quantity;
        entity.skuShow = skuShow;
        entity.stockShow = stockShow;
        entity.setSkuId(skuId);
        entity.setSkuStockId(skuStockId);
        entity.setOriginalBillSkuDetailId(originalBillSkuDetailId);
        entity.setOpenableStock(openableStock);
        entity.setSku1(sku1);
        entity.setSku2(sku2);
        entity.setSku3(sku3);
        entity.setStock(stock);
        entity.lackQty = lackQty;
        entity.unitId = unitId;
        entity.unitName = unitName;
        entity.orderId = orderId;
        entity.deliveryQty = deliveryQty;
        entity.price = price;
        entity.itemIds = itemIds;
        entity.itemNames = itemNames;
        entity.state = state;
        return entity;
    }

    public String tempString;
    @Expose public String itemIds;
    @Expose public String itemNames;
    @Expose public double deliveryQty;
    @SerializedName("originalBillId") @Expose public String orderId;
    /**
     * Exposed both ways under "inputQty", but copy does not transfer it, so a duplicate starts
     * with 0 here.
     */
    @Expose @SerializedName("inputQty") public double inputQty;
    @Expose public double price;
    @Expose public int state;

    public String getItemIds() {
        return itemIds;
    }

    public String getItemNames() {
        return itemNames;
    }

    public long getKey() {
        return key;
    }

    public double getLackQty() {
        return lackQty;
    }

    public double getOpenableStock() {
        return openableStock;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOriginalBillSkuDetailId() {
        return originalBillSkuDetailId;
    }

    public double getPrice() {
        return price;
    }

    public long getProductKey() {
        return productKey;
    }

    public double getQuantity() {
        return quantity;
    }

    public String getSku1() {
        return sku1;
    }

    public String getSku2() {
        return sku2;
    }

    public String getSku3() {
        return sku3;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuStockId() {
        return skuStockId;
    }

    public int getState() {
        return state;
    }

    public double getStock() {
        return stock;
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

    public void setLackQty(double lackQty) {
        this.lackQty = lackQty;
    }

    public void setOpenableStock(double openableStock) {
        this.openableStock = openableStock;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOriginalBillSkuDetailId(String originalBillSkuDetailId) {
        this.originalBillSkuDetailId = originalBillSkuDetailId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductKey(long productKey) {
        this.productKey = productKey;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setSku1(String sku1) {
        this.sku1 = sku1;
    }

    public void setSku2(String sku2) {
        this.sku2 = sku2;
    }

    public void setSku3(String sku3) {
        this.sku3 = sku3;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuStockId(String skuStockId) {
        this.skuStockId = skuStockId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStock(double stock) {
        this.stock = stock;
    }

    /**
     * Lists fields for logging in declaration order; tempString, inputQty and state are not
     * included, so their values must be checked separately when debugging.
     */
    @Override
    public String toString() {
        return "SkuEntity{" +
                "isSelected=" + isSelected +
                ", key=" + key +
                ", productKey=" + productKey +
                ", quantity=" + quantity +
                ", skuShow='" + skuShow + '\'' +
                ", stockShow='" + stockShow + '\'' +
                ", skuId='" + skuId + '\'' +
                ", skuStockId='" + skuStockId + '\'' +
                ", originalBillSkuDetailId='" + originalBillSkuDetailId + '\'' +
                ", openableStock=" + openableStock +
                ", sku1='" + sku1 + '\'' +
                ", sku2='" + sku2 + '\'' +
                ", sku3='" + sku3 + '\'' +
                ", stock=" + stock +
                ", lackQty=" + lackQty +
                ", unitId='" + unitId + '\'' +
                ", unitName='" + unitName + '\'' +
                ", orderId='" + orderId + '\'' +
                ", deliveryQty=" + deliveryQty +
                ", price=" + price +
                ", itemIds=" + itemIds +
                ", itemNames=" + itemNames +
                '}';
    }
}
