/*
 * Holds the signed-in employee's address book entry as Gson reads it from the system settings
 * reply, where SystemBean.addressBook refers to it. All ten fields are exposed Strings with plain
 * accessors, so ids stay text and any key the reply leaves out stays null. Most names match
 * UserEntity fields; name matches that class's userName instead.
 */
package com.welbelor.jdxs.bean.system;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * The signed-in employee's address book entry: name, department, shop, head image, ids, WeChat id
 * and phone.
 */
public class UserInfo extends BaseBean {
    @Expose
    private String name;
    /**
     * Department and shop each come as an id plus a display name; change them as pairs.
     */
    @Expose
    private String deptId;
    @Expose
    private String deptName;
    @Expose
    private String shopId;
    @Expose
    private String shopName;
    @Expose
    private String headImage;
    /**
     * empId and userId are two separate ids; BillBindEntity keeps both as well.
     */
    @Expose
    private String empId;
    @Expose
    private String userId;
    @Expose
    private String weixin;
    @Expose
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
