/*
 * Maps a User table row that UserDao reads, writes and watches. The login account name is the
 * primary key, so inserting the same name again with REPLACE overwrites the stored account instead
 * of adding another. The person's details share field names with UserInfo, except userName, which
 * pairs with UserInfo.name. No field carries @Expose.
 */
package com.welbelor.jdxs.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * The signed-in account: name is the login account, userName the person's name from the address
 * book. remember keeps the account across launches; accessToken and pollingInterval (seconds)
 * drive the token refresh.
 */
@Entity(tableName = "User")
public class UserEntity extends BaseBean {

    /**
     * Room needs a non-null String primary key, so the field starts initialized rather than null.
     */
    @PrimaryKey
    @NonNull
    private String name = "";
    private String password;
    /**
     * A primitive boolean, false until set.
     */
    private boolean remember;
    private String accessToken;
    /**
     * A primitive int, 0 until set.
     */
    private int pollingInterval;
    /**
     * The ids and the department and shop fields below are plain text with no checks; they start
     * null.
     */
    private String userId;
    private String empId;
    private String userName;
    private String deptId;
    private String deptName;
    private String shopId;
    private String shopName;
    private String headImage;

    @NonNull
    public String getName() {
        return name;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isRemember() {
        return remember;
    }

    public void setRemember(boolean remember) {
        this.remember = remember;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public int getPollingInterval() {
        return pollingInterval;
    }

    public void setPollingInterval(int pollingInterval) {
        this.pollingInterval = pollingInterval;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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
}
