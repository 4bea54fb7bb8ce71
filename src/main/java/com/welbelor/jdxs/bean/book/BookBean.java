package com.welbelor.jdxs.bean.book;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * An address book (employee) entry: the employee id used as handler id, and the name.
 */
public class BookBean extends BaseBean {
    @Expose
    private String oauthEmployeeId;
    @Expose
    private String name;

    public String getOauthEmployeeId() {
        return oauthEmployeeId;
    }

    public void setOauthEmployeeId(String oauthEmployeeId) {
        this.oauthEmployeeId = oauthEmployeeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
