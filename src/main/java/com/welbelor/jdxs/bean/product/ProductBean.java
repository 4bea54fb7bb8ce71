/*
 * Holds one product record exchanged as JSON through Gson, plus screen-side state that the JSON
 * mapping leaves out. Fields marked @Expose are the ones Gson reads and writes when it is built to
 * honour that annotation. In that setup the unannotated public fields and the private temporaries
 * (price and SKU scratch lists, pinyin, audit data) live only in memory. The static cleanProduct
 * builds a fresh bean that keeps just the SKU selection list, with every selection flag cleared.
 * The no-arg constructor, which every new bean passes through, fills the status label from a
 * string resource.
 */
package com.welbelor.jdxs.bean.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbelor.jdxs.bean.base.BaseBean;
import com.welbelor.jdxs.bean.product.spu.SkuBean;
import com.welbelor.jdxs.bean.product.spu.SkuItemBean;
import com.welbelor.jdxs.sc.R;

import java.util.List;

import app.common.util.ResUtils;

public class ProductBean extends BaseBean {

    //标识是否设过了价格
    public boolean isSetPrice;

    public String barcodeImageData;

    /**
     * The empty default is replaced straight away, because the constructor body runs after field
     * initialisers and sets the resource label.
     */
    public String statusName = "";

    /**
     * Read from the JSON key productCategoryName but never written back out because serialize is
     * false, so renaming this field does not change the name used on the wire.
     */
    @Expose(serialize = false)
    @SerializedName("productCategoryName")
    public String classifyName;

    public String unitName;

    public String IndustryCategoryString;

    /**
     * 标识货品是否已被使用,默认为否
     */
    @Expose(serialize = false)
    public boolean used;


    public int priceTag = 1;

    @Expose
    private double carriage;
    @Expose
    private double carriageQty;
    /**
     * Stock limits, stock and sales are held as strings, so callers must parse them before
     * comparing or adding, and must handle null when the key was absent.
     */
    @Expose
    private String highestStock;
    @Expose
    private String imageUrl;
    @Expose
    private String otherImageUrls;
    @Expose
    private String lowestStock;
    @Expose
    private String model;
    @Expose
    private String posterImageUrl;
    @Expose
    private String sales;
    @Expose
    private String standard;
    @Expose
    private String stock;
    @Expose
    private PriceBean basicPrice;
    @Expose
    private String barCode;
    @Expose
    private String brand;
    @Expose
    private String comment;
    @Expose
    private String generalUnitId;
    @Expose
    private String id;
    @Expose
    private String industryCategoryCode;
    @Expose
    private String name;
    @Expose
    private String place;
    @Expose
    private String productCategoryId;
    @Expose
    private String selfCode;
    /**
     * A new bean starts with "2"; statusName is not derived from this value anywhere in this
     * class.
     */
    @Expose
    private String status = "2";
    @Expose
    private double taxRate;
    /**
     * Each customer price type is stored as an independent max field with a matching min field
     * below; no code here checks that min does not exceed max.
     */
    @Expose
    private double maxGeneralCustomerPrice;
    @Expose
    private double maxImportantCustomerPrice;
    @Expose
    private double maxOriginalPrice;
    @Expose
    private double maxReferRetailPrice;
    @Expose
    private double maxWeixinCustomerPrice;
    @Expose
    private double minGeneralCustomerPrice;
    @Expose
    private double minImportantCustomerPrice;
    @Expose
    private double minOriginalPrice;
    @Expose
    private double minReferRetailPrice;
    @Expose
    private double minWeixinCustomerPrice;
    @Expose
    private int onlineStatus;
    @Expose
    private boolean batch = false;
    @Expose
    private int costing = 1;
    /**
     * Both lists are kept by reference and may be null when the key was absent from the JSON.
     */
    @Expose
    private List<PriceBean> prices;
    @Expose
    private List<SpusBean> spus;


    /**
     * 货品多规格组合名称集合
     */
    public String skuNames;

    /**
     * Not exposed; holds the SKU dimensions with their items and isSelected flags, which
     * cleanProduct resets.
     */
    public List<SkuBean> tempSkuBeans;

    private String pinyin;


    private List<PriceBean> pricesTemp;
    private List<PriceBean> pricesSkuTemp;
    private String userId;


    private String deleteEmployeeId;
    private long deleteTime;
    private int deleted;
    private String createEmployeeId;
    private String lastUpdateEmployeeId;
    private long createTime;
    private long lastUpdateTime;

    /**
     * Returns a new bean whose fields are all defaults except tempSkuBeans, which is the same list
     * object as the argument's, not a copy. Clearing the flags therefore also clears them on the
     * source bean and on any other holder of that list. A null list, or a SKU whose dictItems is
     * null, is skipped, but a null bean throws NullPointerException. Example: one SKU with two
     * selected items comes back as the same three objects, all with isSelected false.
     */
    public static ProductBean cleanProduct(ProductBean bean) {
        // The constructor runs here, so the result also gets the resource-based statusName.
        ProductBean productBean = new ProductBean();
        //清除选中的规格和具体的规格值
        productBean.tempSkuBeans = bean.tempSkuBeans;
        if (productBean.tempSkuBeans != null) {
            for (SkuBean skuBean : productBean.tempSkuBeans) {
                // Both levels are reset: the SKU's own flag here, then below it the flag of each
                // item in its dictItems.
                skuBean.isSelected = false;
                //清除选中的具体规格
                List<SkuItemBean> items = skuBean.getDictItems();
                if (items != null) {
                    for (SkuItemBean skuItemBean : items) {
                        skuItemBean.isSelected = false;
                    }
                }
            }
        }
        return productBean;
    }

    public String getBarCode() {
        return barCode;
    }

    public PriceBean getBasicPrice() {
        return basicPrice;
    }

    public String getBrand() {
        return brand;
    }

    public double getCarriage() {
        return carriage;
    }

    public double getCarriageQty() {
        return carriageQty;
    }

    public String getComment() {
        return comment;
    }

    public int getCosting() {
        return costing;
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

    public String getGeneralUnitId() {
        return generalUnitId;
    }

    public String getHighestStock() {
        return highestStock;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIndustryCategoryCode() {
        return industryCategoryCode;
    }

    public String getLastUpdateEmployeeId() {
        return lastUpdateEmployeeId;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getLowestStock() {
        return lowestStock;
    }

    public double getMaxGeneralCustomerPrice() {
        return maxGeneralCustomerPrice;
    }

    public double getMaxImportantCustomerPrice() {
        return maxImportantCustomerPrice;
    }

    public double getMaxOriginalPrice() {
        return maxOriginalPrice;
    }

    public double getMaxReferRetailPrice() {
        return maxReferRetailPrice;
    }

    public double getMaxWeixinCustomerPrice() {
        return maxWeixinCustomerPrice;
    }

    public double getMinGeneralCustomerPrice() {
        return minGeneralCustomerPrice;
    }

    public double getMinImportantCustomerPrice() {
        return minImportantCustomerPrice;
    }

    public double getMinOriginalPrice() {
        return minOriginalPrice;
    }

    public double getMinReferRetailPrice() {
        return minReferRetailPrice;
    }

    public double getMinWeixinCustomerPrice() {
        return minWeixinCustomerPrice;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public String getOtherImageUrls() {
        return otherImageUrls;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getPlace() {
        return place;
    }

    public String getPosterImageUrl() {
        return posterImageUrl;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this bean.
     */
    public List<PriceBean> getPrices() {
        return prices;
    }

    public List<PriceBean> getPricesSkuTemp() {
        return pricesSkuTemp;
    }

    public List<PriceBean> getPricesTemp() {
        return pricesTemp;
    }

    public String getProductCategoryId() {
        return productCategoryId;
    }

    public String getSales() {
        return sales;
    }

    public String getSelfCode() {
        return selfCode;
    }

    public List<SpusBean> getSpus() {
        return spus;
    }

    public String getStandard() {
        return standard;
    }

    public String getStatus() {
        return status;
    }

    public String getStock() {
        return stock;
    }

    public double getTaxRate() {
        return taxRate;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isBatch() {
        return batch;
    }

    /**
     * Runs for every new bean, including those made by cleanProduct and those Gson builds, so
     * ResUtils must be able to resolve R.string.product_default_status whenever a bean is created.
     */
    public ProductBean() {
        statusName = ResUtils.getString(R.string.product_default_status);
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setBasicPrice(PriceBean basicPrice) {
        this.basicPrice = basicPrice;
    }

    public void setBatch(boolean batch) {
        this.batch = batch;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCarriage(double carriage) {
        this.carriage = carriage;
    }

    public void setCarriageQty(double carriageQty) {
        this.carriageQty = carriageQty;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCosting(int costing) {
        this.costing = costing;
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

    public void setGeneralUnitId(String generalUnitId) {
        this.generalUnitId = generalUnitId;
    }

    public void setHighestStock(String highestStock) {
        this.highestStock = highestStock;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIndustryCategoryCode(String industryCategoryCode) {
        this.industryCategoryCode = industryCategoryCode;
    }

    public void setLastUpdateEmployeeId(String lastUpdateEmployeeId) {
        this.lastUpdateEmployeeId = lastUpdateEmployeeId;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setLowestStock(String lowestStock) {
        this.lowestStock = lowestStock;
    }

    public void setMaxGeneralCustomerPrice(double maxGeneralCustomerPrice) {
        this.maxGeneralCustomerPrice = maxGeneralCustomerPrice;
    }

    public void setMaxImportantCustomerPrice(double maxImportantCustomerPrice) {
        this.maxImportantCustomerPrice = maxImportantCustomerPrice;
    }

    public void setMaxOriginalPrice(double maxOriginalPrice) {
        this.maxOriginalPrice = maxOriginalPrice;
    }

    public void setMaxReferRetailPrice(double maxReferRetailPrice) {
        this.maxReferRetailPrice = maxReferRetailPrice;
    }

    public void setMaxWeixinCustomerPrice(double maxWeixinCustomerPrice) {
        this.maxWeixinCustomerPrice = maxWeixinCustomerPrice;
    }

    public void setMinGeneralCustomerPrice(double minGeneralCustomerPrice) {
        this.minGeneralCustomerPrice = minGeneralCustomerPrice;
    }

    public void setMinImportantCustomerPrice(double minImportantCustomerPrice) {
        this.minImportantCustomerPrice = minImportantCustomerPrice;
    }

    public void setMinOriginalPrice(double minOriginalPrice) {
        this.minOriginalPrice = minOriginalPrice;
    }

    public void setMinReferRetailPrice(double minReferRetailPrice) {
        this.minReferRetailPrice = minReferRetailPrice;
    }

    public void setMinWeixinCustomerPrice(double minWeixinCustomerPrice) {
        this.minWeixinCustomerPrice = minWeixinCustomerPrice;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setOtherImageUrls(String otherImageUrls) {
        this.otherImageUrls = otherImageUrls;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setPosterImageUrl(String posterImageUrl) {
        this.posterImageUrl = posterImageUrl;
    }

    /**
     * Keeps the caller's list without copying, so later edits to that list change this bean's
     * prices.
     */
    public void setPrices(List<PriceBean> prices) {
        this.prices = prices;
    }

    public void setPricesSkuTemp(List<PriceBean> pricesSkuTemp) {
        this.pricesSkuTemp = pricesSkuTemp;
    }

    public void setPricesTemp(List<PriceBean> pricesTemp) {
        this.pricesTemp = pricesTemp;
    }

    public void setProductCategoryId(String productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public void setSelfCode(String selfCode) {
        this.selfCode = selfCode;
    }

    public void setSpus(List<SpusBean> spus) {
        this.spus = spus;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    /**
     * statusName is not updated here; a caller that changes the status must also set the label if
     * the two should match.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setTaxRate(double taxRate) {
        this.taxRate = taxRate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
