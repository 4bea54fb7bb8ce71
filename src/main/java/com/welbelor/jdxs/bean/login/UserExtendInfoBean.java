/*
 * Wraps the account's employee details in one Gson-mapped field, read and replaced through its
 * getter and setter.
 */
package com.welbelor.jdxs.bean.login;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * Extra facts of the signed-in account.
 */
public class UserExtendInfoBean extends BaseBean {
    /**
     * Stays null when the JSON carries no employee object.
     */
    @Expose
    private UserEmployeeInfoBean employee;

    public UserEmployeeInfoBean getEmployee() {
        return employee;
    }

    public void setEmployee(UserEmployeeInfoBean employee) {
        this.employee = employee;
    }
}
