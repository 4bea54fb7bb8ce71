/*
 * Holds a mobile number, validCode and new password for JSON. Through @SerializedName,
 * mobileNumber is sent as userName and newPassword as password, so the Java names differ from the
 * JSON keys.
 */
package com.welbelor.jdxs.bean.pass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PassRequest {

    /**
     * Renaming this field in Java leaves its JSON key userName unchanged.
     */
    @SerializedName("userName")
    @Expose
    private String mobileNumber;
    @SerializedName("validCode")
    @Expose
    private String validCode;
    @SerializedName("password")
    @Expose
    private String newPassword;
    @Expose
    private String companyName;
    @Expose
    private String versionCode;

    /**
     * Sets only the three credential fields; companyName and versionCode stay null until their
     * setters are called.
     */
    public PassRequest(String mobileNumber, String validCode, String newPassword) {
        this.mobileNumber = mobileNumber;
        this.validCode = validCode;
        this.newPassword = newPassword;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getValidCode() {
        return validCode;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setValidCode(String validCode) {
        this.validCode = validCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

}
