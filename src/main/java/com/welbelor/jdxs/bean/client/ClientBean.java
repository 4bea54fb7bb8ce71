/*
 * Holds one client record exchanged as JSON through Gson, with contact, address, credit, banking
 * and balance fields, plus two display helpers. Fields marked @Expose take part in serialization
 * when Gson is built to exclude unannotated fields; the rest, such as isSelected, sort and pinyin,
 * are then skipped. Two fields use JSON names that differ from their Java names, and name also
 * accepts custName when read. getShouldTake turns the receivable and payable totals into a signed
 * amount string, and getTypeString maps type to a label from a string array resource.
 */
package com.welbelor.jdxs.bean.client;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbelor.jdxs.bean.base.BaseBean;
import com.welbelor.jdxs.bean.client.address.AddressBean;
import com.welbelor.jdxs.bean.contact.ContactBean;
import com.welbelor.jdxs.sc.R;

import java.util.ArrayList;
import java.util.List;

import app.common.util.DecimalUtils;
import app.common.util.ResUtils;

public class ClientBean extends BaseBean {
    public boolean isSelected;
    @Expose
    private String comment;

    /**
     * A new bean starts with sourceType 2 until setSourceType or deserialized data replaces it.
     */
    @Expose
    private int sourceType = 2;
    /**
     * Credit balance, credit limit, the opening totals and the running totals are held as strings,
     * while arrears and shortSupply are doubles, so the string amounts must be parsed before
     * arithmetic, as getShouldTake does.
     */
    @Expose
    private String creditBalance;
    @Expose
    private String creditCode;
    /**
     * Holds whatever list setReceivingAddressList or Gson supplies, and stays null when neither
     * sets it.
     */
    @Expose
    private List<AddressBean> receivingAddressList;
    private int backLimit;
    private double backRate;
    private String companyUrl;
    private int deleted;
    private int priceWay;
    /**
     * Mapped to the JSON key initReceivable, so the Java name arTotalIni never appears in the
     * JSON.
     */
    @Expose
    @SerializedName("initReceivable")
    private String arTotalIni;
    /**
     * Mapped to the JSON key initPayable in the same way.
     */
    @Expose
    @SerializedName("initPayable")
    private String apTotalIni;
    private int sort;
    /**
     * Public and exposed, so it is serialized and can be assigned directly without a setter.
     */
    @Expose
    public int billCount;
    /**
     * 信用额度
     */
    @Expose
    private String creditLimit;
    /**
     * 地址
     */
    @Expose
    private String address;
    @Expose
    private List<ContactBean> addressBookList;
    @Expose
    private String areaId;
    @Expose
    private String areaName;
    private String alipay;
    @Expose
    private String bank;
    @Expose
    private String bankAccount;
    @Expose
    private String liaison;
    @Expose
    private String code;
    private String createTime;
    @Expose
    private String customerCategoryId;
    /**
     * Public, and mapped to the JSON key customerCategoryName rather than classifyName.
     */
    @Expose
    @SerializedName("customerCategoryName")
    public String classifyName;
    private String deleteTime;
    private String email;
    private String fax;
    @Expose
    private String id;
    private String lastUpdateTime;
    private String pinyin;
    /**
     * Unlike the string totals, arrears is held as a number and is 0.0 when never set.
     */
    @Expose
    private double arrears;
    @Expose
    private String phone;
    private String managerId;
    private String payerId;
    private double increaseRate;
    private String qq;
    /**
     * 简称
     */
    private String simpleName;
    /**
     * Written as name; when reading, either a name or a custName key fills this field.
     */
    @Expose
    @SerializedName(value = "name", alternate = "custName")
    private String name;
    /**
     * Defaults to 3, which getTypeString maps to index 2 of the client_type array.
     */
    @Expose
    private int type = 3;
    @Expose
    private double shortSupply;

    @Expose
    private String images;
    @Expose
    private double longitude;
    @Expose
    private double latitude;


    /**
     * getShouldTake parses this and totalReceivable only when it is called, so the setters accept
     * any text without validation.
     */
    @Expose
    private String totalPayable;
    @Expose
    private String totalReceivable;

    /**
     * A new bean starts in classification 3 until a setter or deserialized data changes it.
     */
    @Expose
    private int abcClassification = 3;
    private double taxRate;
    private String userId;
    private String weixin;
    /**
     * 网址
     */
    private String website;


    public int getAbcClassification() {
        return abcClassification;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that modify it change this bean.
     */
    public List<ContactBean> getAddressBookList() {
        return addressBookList;
    }

    public String getAlipay() {
        return alipay;
    }

    public String getApTotalIni() {
        return apTotalIni;
    }

    public String getArTotalIni() {
        return arTotalIni;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public double getArrears() {
        return arrears;
    }

    public int getBackLimit() {
        return backLimit;
    }

    public double getBackRate() {
        return backRate;
    }

    public String getBank() {
        return bank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getCode() {
        return code;
    }

    public String getComment() {
        return comment;
    }

    public String getCompanyUrl() {
        return companyUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreditBalance() {
        return creditBalance;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public String getCreditLimit() {
        return creditLimit;
    }

    public String getCustomerCategoryId() {
        return customerCategoryId;
    }

    public String getDeleteTime() {
        return deleteTime;
    }

    public int getDeleted() {
        return deleted;
    }

    public String getEmail() {
        return email;
    }

    public String getFax() {
        return fax;
    }

    public String getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public double getIncreaseRate() {
        return increaseRate;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLiaison() {
        return liaison;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getManagerId() {
        return managerId;
    }

    public String getName() {
        return name;
    }

    public String getPayerId() {
        return payerId;
    }

    public String getPhone() {
        return phone;
    }

    public String getPinyin() {
        return pinyin;
    }

    public int getPriceWay() {
        return priceWay;
    }

    public String getQq() {
        return qq;
    }

    /**
     * Returns the stored list itself, or null if none was set.
     */
    public List<AddressBean> getReceivingAddressList() {
        return receivingAddressList;
    }

    public double getShortSupply() {
        return shortSupply;
    }

    /**
     * 相对欠款
     *
     * @return String
     */

    public String getShouldTake(int billType ){
        // The currency prefix is read from the price_symbol string resource on each call.
        String priceSymbol = ResUtils.getString(R.string.price_symbol);
        // Computes totalReceivable minus totalPayable, with each string converted by
        // DecimalUtils.parseDoubleSafe before DecimalUtils.subtract2 takes the difference.
        double totalAmount = DecimalUtils.subtract2(DecimalUtils.parseDoubleSafe
                (this.totalReceivable), DecimalUtils.parseDoubleSafe
                (this.totalPayable));
        // Only billType 15, the code AccountBillBean lists as a sales bill (销售单), keeps the
        // receivable-minus-payable sign; every other code flips it. Example: receivable "100" and
        // payable "30" give 70, returned as the price symbol plus formatAmount(70) for type 15 and
        // plus formatAmount(-70) for any other type.
        if (billType != 15) {
            totalAmount = -totalAmount;
        }
        return priceSymbol + DecimalUtils.formatAmount(totalAmount);
    }

    public String getSimpleName() {
        return simpleName;
    }

    public int getSort() {
        return sort;
    }

    public int getSourceType() {
        return sourceType;
    }

    public double getTaxRate() {
        return taxRate;
    }

    public String getTotalPayable() {
        return totalPayable;
    }

    public String getTotalReceivable() {
        return totalReceivable;
    }

    public int getType() {
        return type;
    }

    public String getTypeString() {
        ArrayList<String> stringArrayList = ResUtils.getStringArrayList(R.array
                .client_type);
        // Types 1 to 3 pick index type - 1, so type 1 gives the first label; any other value, such
        // as 0 or 5, falls back to index 2, the same label as type 3. The client_type array must
        // have at least three entries, or get throws IndexOutOfBoundsException.
        return stringArrayList.get(type < 4 && type > 0 ? type - 1 : 2);
    }

    public String getUserId() {
        return userId;
    }

    public String getWebsite() {
        return website;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setAbcClassification(int abcClassification) {
        this.abcClassification = abcClassification;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Stores the caller's list by reference, so later edits to that list show through
     * getAddressBookList.
     */
    public void setAddressBookList(List<ContactBean> addressBookList) {
        this.addressBookList = addressBookList;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public void setApTotalIni(String apTotalIni) {
        this.apTotalIni = apTotalIni;
    }

    public void setArTotalIni(String arTotalIni) {
        this.arTotalIni = arTotalIni;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setArrears(double arrears) {
        this.arrears = arrears;
    }

    public void setBackLimit(int backLimit) {
        this.backLimit = backLimit;
    }

    public void setBackRate(double backRate) {
        this.backRate = backRate;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCompanyUrl(String companyUrl) {
        this.companyUrl = companyUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreditBalance(String creditBalance) {
        this.creditBalance = creditBalance;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public void setCreditLimit(String creditLimit) {
        this.creditLimit = creditLimit;
    }

    public void setCustomerCategoryId(String customerCategoryId) {
        this.customerCategoryId = customerCategoryId;
    }

    public void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setIncreaseRate(double increaseRate) {
        this.increaseRate = increaseRate;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLiaison(String liaison) {
        this.liaison = liaison;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayerId(String payerId) {
        this.payerId = payerId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setPriceWay(int priceWay) {
        this.priceWay = priceWay;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    /**
     * Stores the caller's list by reference, like setAddressBookList.
     */
    public void setReceivingAddressList(List<AddressBean> receivingAddressList) {
        this.receivingAddressList = receivingAddressList;
    }

    public void setShortSupply(double shortSupply) {
        this.shortSupply = shortSupply;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setTaxRate(double taxRate) {
        this.taxRate = taxRate;
    }

    public void setTotalPayable(String totalPayable) {
        this.totalPayable = totalPayable;
    }

    public void setTotalReceivable(String totalReceivable) {
        this.totalReceivable = totalReceivable;
    }

    /**
     * Any int is accepted; getTypeString maps values outside 1 to 3 to the same label as type 3.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }
}
