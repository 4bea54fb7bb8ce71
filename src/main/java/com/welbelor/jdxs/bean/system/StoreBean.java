/*
 * Carries one store as Gson reads it from the system settings reply, where SystemBean.empShop
 * holds the employee's store. Every field is a String marked @Expose, so all of them take part in
 * JSON when Gson is built to skip unexposed fields, and any key the reply leaves out stays null.
 * The bean only stores values; it checks and converts nothing.
 */
package com.welbelor.jdxs.bean.system;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * A store (shop) of the company: id, name, logo, address with region codes and coordinates. sid and
 * sname name the store's own warehouse, used as the warehouse of new bills.
 */
public class StoreBean extends BaseBean {
    /**
     * Identifies the store itself, separate from the warehouse pair sid and sname below.
     */
    @Expose
    private String storeId;
    @Expose
    private String storeName;
    @Expose
    private String sid;
    @Expose
    private String sname;
    /**
     * Holds the logo as a URL string, not as image data.
     */
    @Expose
    private String imageUrl;
    @Expose
    private String address;
    /**
     * Each region level comes as a name and code pair; set both together so the display text and
     * the code stay matched.
     */
    @Expose
    private String provinceName;
    @Expose
    private String provinceCode;
    @Expose
    private String cityName;
    @Expose
    private String cityCode;
    @Expose
    private String areaName;
    @Expose
    private String areaCode;
    /**
     * Coordinates arrive as text; parse them to numbers before any distance or map arithmetic, and
     * expect null when the reply omits them.
     */
    @Expose
    private String latitude;
    @Expose
    private String longitude;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
