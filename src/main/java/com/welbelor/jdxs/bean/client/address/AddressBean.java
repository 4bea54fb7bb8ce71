/*
 * Keeps the three levels of a picked region, each as a name and a code, with plain getters and
 * setters. Nothing ties the levels together, so a city code need not belong to the province that
 * was set. Whoever fills the bean must set all six fields consistently, and any unset field stays
 * null.
 */
package com.welbelor.jdxs.bean.client.address;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * A picked region: province, city and area, each with name and code.
 */
public class AddressBean extends BaseBean {
    /**
     * Names serve display and codes serve lookups; both are exposed, so both are written when the
     * bean is serialized to JSON.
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
}
