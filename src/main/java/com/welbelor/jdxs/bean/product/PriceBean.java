/*
 * Holds one price entry for a product unit, meant for Gson. The @Expose fields are the ones Gson
 * reads and writes when it requires that annotation. The audit fields, such as the create, update
 * and delete times, are private and unexposed. Several public String fields sit beside the double
 * prices. Most members are plain getters and setters over the private fields, and no method here
 * converts between a double price and its String field of the same name.
 */
package com.welbelor.jdxs.bean.product;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

public class PriceBean extends BaseBean {

    public boolean isSave = false;

    @Expose
    private String barCode;
    @Expose
    private double carriage;
    @Expose
    private double carriageQty;
    private String createEmployeeId;
    private long createTime;
    private String deleteEmployeeId;
    private long deleteTime;
    private int deleted;
    @Expose
    private double generalCustomerPrice;
    /**
     * Each ...String field, such as this one beside generalCustomerPrice, is a separate, unexposed
     * value that the class never derives from the double, so it changes only when assigned
     * directly.
     */
    public String generalCustomerPriceString;
    private String id;
    @Expose
    private String imageUrl;
    @Expose
    private double importantCustomerPrice;
    public String importantCustomerPriceString;
    @Expose
    private String itemIds;
    @Expose
    private String itemNames;
    /**
     * The last-update fields are likewise unexposed and default to null and 0 until set.
     */
    private String lastUpdateEmployeeId;
    private long lastUpdateTime;
    @Expose
    private double originalPrice;
    public String originalPriceString;
    @Expose
    private String productId;
    @Expose
    private double referRetailPrice;
    public String referRetailPriceString;
    @Expose
    private String skuId;
    @Expose
    private int state;
    @Expose
    private String unitId;
    /**
     * unitRate is kept as a String, not a number, so any arithmetic on it needs parsing by the
     * caller.
     */
    @Expose
    private String unitRate;
    /**
     * 换算单位显示
     */
    public String unitRateShowString;
    @Expose
    private int unitType;
    /**
     * userId is also unexposed and is set only through setUserId.
     */
    private String userId;
    @Expose
    private double weixinCustomerPrice;
    public String weixinCustomerPriceString;
    /**
     * With serialize = false, Gson reads unitName from JSON but never writes it back out.
     */
    @Expose(serialize = false)
    public String unitName;
    /**
     * isUsed is not exposed, defaults to false and is never set within this class.
     */
    public boolean isUsed;

    /**
     * The empty constructor leaves every double at 0.0, every String at null and isSave false,
     * which is the state Gson starts from before it fills the exposed fields.
     */
    public PriceBean() {
    }

    public String getBarCode() {
        return barCode;
    }

    public double getCarriage() {
        return carriage;
    }

    public double getCarriageQty() {
        return carriageQty;
    }

    public String getCreateEmployeeId() {
        return createEmployeeId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDeleteEmployeeId() {
        return deleteEmployeeId;
    }

    public long getDeleteTime() {
        return deleteTime;
    }

    public int getDeleted() {
        return deleted;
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

    public String getItemIds() {
        return itemIds;
    }

    public String getItemNames() {
        return itemNames;
    }

    public String getLastUpdateEmployeeId() {
        return lastUpdateEmployeeId;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public String getProductId() {
        return productId;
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

    public String getUnitId() {
        return unitId;
    }

    public String getUnitRate() {
        return unitRate;
    }

    public int getUnitType() {
        return unitType;
    }

    public String getUserId() {
        return userId;
    }

    public double getWeixinCustomerPrice() {
        return weixinCustomerPrice;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setCarriage(double carriage) {
        this.carriage = carriage;
    }

    public void setCarriageQty(double carriageQty) {
        this.carriageQty = carriageQty;
    }

    public void setCreateEmployeeId(String createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeleteEmployeeId(String deleteEmployeeId) {
        this.deleteEmployeeId = deleteEmployeeId;
    }

    public void setDeleteTime(long deleteTime) {
        this.deleteTime = deleteTime;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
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

    public void setItemIds(String itemIds) {
        this.itemIds = itemIds;
    }

    public void setItemNames(String itemNames) {
        this.itemNames = itemNames;
    }

    public void setLastUpdateEmployeeId(String lastUpdateEmployeeId) {
        this.lastUpdateEmployeeId = lastUpdateEmployeeId;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setProductId(String productId) {
        this.productId = productId;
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

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitRate(String unitRate) {
        this.unitRate = unitRate;
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWeixinCustomerPrice(double weixinCustomerPrice) {
        this.weixinCustomerPrice = weixinCustomerPrice;
    }

}
