/*
 * Holds the token reply as private exposed fields with plain accessors, so Gson can fill it and
 * callers can read the token, its limits and the nested employee data. No value is checked or
 * converted here: durations stay ints and days stay strings, exactly as received.
 */
package com.welbelor.jdxs.bean.login;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * An access token and the account facts sent with it: token lifetime (seconds), polling interval
 * (seconds) of the online-status service, service expiry day, seats, server day, edition and product
 * name, and the employee.
 */
public class TokenBean extends BaseBean {
    @Expose
    private String accessToken;
    /**
     * Token lifetime as an int count of seconds; for example, 7200 means two hours. Turning it
     * into an expiry moment is left to the caller.
     */
    @Expose
    private int expireIn;
    @Expose
    private int pollingInterval;
    /**
     * Unlike expireIn, this is a day held as a String, not a duration, so it cannot be compared
     * numerically without parsing.
     */
    @Expose
    private String useExpireIn;
    @Expose
    private int userCount;
    @Expose
    private String serverTime;
    @Expose
    private String versionName;
    @Expose
    private String productName;
    /**
     * Nested object read from its own JSON block; it stays null when the reply omits it, so check
     * it before reading employee fields.
     */
    @Expose
    private UserExtendInfoBean extendInfo;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public int getExpireIn() {
        return expireIn;
    }

    public void setExpireIn(int expireIn) {
        this.expireIn = expireIn;
    }

    public int getPollingInterval() {
        return pollingInterval;
    }

    public void setPollingInterval(int pollingInterval) {
        this.pollingInterval = pollingInterval;
    }

    public String getUseExpireIn() {
        return useExpireIn;
    }

    public void setUseExpireIn(String useExpireIn) {
        this.useExpireIn = useExpireIn;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public UserExtendInfoBean getExtendInfo() {
        return extendInfo;
    }

    public void setExtendInfo(UserExtendInfoBean extendInfo) {
        this.extendInfo = extendInfo;
    }
}
