/*
 * Holds the signed-in employee record with plain accessors. id and userId are separate keys, and
 * nothing here links or checks them.
 */
package com.welbelor.jdxs.bean.login;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * The employee record of the signed-in account (times in epoch milliseconds).
 */
public class UserEmployeeInfoBean extends BaseBean {
    @Expose
    private String id;
    @Expose
    private String userId;
    @Expose
    private String name;
    /**
     * Kept as a String, so leading zeros or a plus sign survive.
     */
    @Expose
    private String mobile;
    /**
     * Epoch milliseconds in a long, so new java.util.Date(createTime) gives the moment; the value
     * is 0 by default when the reply lacks the field.
     */
    @Expose
    private long createTime;
    @Expose
    private long lastUpdateTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }
}
