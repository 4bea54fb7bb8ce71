/*
 * Represents one product line of a bill, kept by Room in table Product and exchanged as JSON
 * through Gson. The Expose and SerializedName annotations decide what travels: catalogue data such
 * as name, customer prices, image and barcode is only read in, while quantities, price, discounts,
 * stock, batch data and order references are written out under their JSON names. Fields without
 * @Expose, such as key, billKey, index, formulaShow and unitsJson, are saved by Room but never
 * reach JSON. Lines sort by index through compareTo.
 */
package com.welbelor.jdxs.database.entity.bill;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbelor.jdxs.bean.base.BaseBean;

@Entity(tableName = "Product")
public class ProductEntity extends BaseBean implements Comparable<ProductEntity> {

    @PrimaryKey(autoGenerate = true)
    private long key;
    private long billKey;
    @Expose
    private String productId;

    /**
     * Reading accepts either a "name" or a "productName" key; if both appear, Gson uses the last
     * one in the JSON, and serialize = false keeps the name out of written JSON.
     */
    @Expose(serialize = false)
    @SerializedName(alternate = {"productName"}, value = "name")
    private String name;

    @Expose(serialize = false) public String standard;
    @Expose(serialize = false) public String model;
    @Expose
    public String originalBillDetailId;
    @Expose(serialize = false) private double generalCustomerPrice;
    @Expose(serialize = false) private double importantCustomerPrice;
    @Expose(serialize = false) private double weixinCustomerPrice;
    @Expose private boolean batch;
    @Expose(serialize = false) private double referRetailPrice;
    @Expose(serialize = false) private String imageUrl;
    @Expose(serialize = false) public String barcode;
    @Expose public String unitId;
    @Expose private boolean donate;
    @Expose public String customerId;
    @Expose public String customerName;

    @Expose(serialize = false) public String unitName;
    /**
     * Defaults to 1 through the field initializer, which the implicit no-arg constructor runs, so
     * a line built in code or read from JSON without this key keeps a rate of 1 rather than 0.
     */
    @Expose(serialize = false) public double unitRate = 1;

    /**
     * These fields go out under the JSON keys qty, samePrice and inputQty, so renaming the Java
     * fields does not change the payload; isQuantityShow starts false when samePrice is absent.
     */
    @Expose @SerializedName("qty") public double quantity; // 主数量
    @Expose @SerializedName("samePrice") public boolean isQuantityShow = false;
    @Expose @SerializedName("inputQty") public double inputQty; // 绑定的数量

    @Expose public double price;

    @Expose public String comment;

    @Expose private double stock;

    @Expose private double openableStock;

    /**
     * Sent and read under "originalBillId", not "orderId", so JSON using the Java name would leave
     * this null.
     */
    @SerializedName("originalBillId") @Expose public String orderId;
    @Expose public String id;

    @Expose public double deliveryQty;
    @Expose public double lackQty;

    @Expose public double discount;

    @Expose public double discountPrice;
    public String formulaShow;

    public boolean isSku;// 是否属于sku表

    public String stockShow;
    public String skuTitle;

    @Expose public String selfCode;
    @Expose public double amount;
    @Expose public String batchNo;
    @Expose public String produceAddress;
    @Expose public String produceDate;
    @Expose public String validDate;

    /**
     * Sort position used by compareTo; it is not serialized, so order must be restored locally
     * after lines come from JSON.
     */
    public int index;

    public String batchJson;

    /** The line's units (BillProduct.units) as JSON, so a draft line keeps its unit switch and price trend. */
    public String unitsJson;

    public long getBillKey() {
        return billKey;
    }

    public double getGeneralCustomerPrice() {
        return generalCustomerPrice;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public double getImportantCustomerPrice() {
        return importantCustomerPrice;
    }

    public long getKey() {
        return key;
    }

    public double getLackQty() {
        return lackQty;
    }

    public String getName() {
        return name;
    }

    public double getOpenableStock() {
        return openableStock;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProductId() {
        return productId;
    }

    public double getReferRetailPrice() {
        return referRetailPrice;
    }

    /**
     * standard wins whenever it is non-empty: standard "500ml" with model "A1" gives "500ml",
     * standard "" or null with model "A1" gives "A1", and both empty or null gives "" rather than
     * null.
     */
    public String getStandardModel() {

        if (TextUtils.isEmpty(standard) && TextUtils.isEmpty(model)) {
            return "";
        }

        if (!TextUtils.isEmpty(standard)) {
            return standard;
        }

        return model;
    }

    public double getStock() {
        return stock;
    }

    public double getWeixinCustomerPrice() {
        return weixinCustomerPrice;
    }

    public boolean isBatch() {
        return batch;
    }

    public boolean isDonate() {
        return donate;
    }

    public void setBatch(boolean batch) {
        this.batch = batch;
    }

    public void setBillKey(long billKey) {
        this.billKey = billKey;
    }

    public void setDonate(boolean donate) {
        this.donate = donate;
    }

    public void setGeneralCustomerPrice(double generalCustomerPrice) {
        this.generalCustomerPrice = generalCustomerPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImportantCustomerPrice(double importantCustomerPrice) {
        this.importantCustomerPrice = importantCustomerPrice;
    }

    public void setKey(long key) {
        this.key = key;
    }

    public void setLackQty(double lackQty) {
        this.lackQty = lackQty;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenableStock(double openableStock) {
        this.openableStock = openableStock;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setReferRetailPrice(double referRetailPrice) {
        this.referRetailPrice = referRetailPrice;
    }

    public void setStock(double stock) {
        this.stock = stock;
    }

    public void setWeixinCustomerPrice(double weixinCustomerPrice) {
        this.weixinCustomerPrice = weixinCustomerPrice;
    }

    @Override
    public int compareTo(ProductEntity entity) {
        return index - entity.index;
    }
}
