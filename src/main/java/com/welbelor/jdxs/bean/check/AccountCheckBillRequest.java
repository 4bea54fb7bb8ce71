/*
 * Carries the filter for an account-check bill request: a customer, a thirty-day range ending
 * today, and flags for verified-only (off by default) and clearing-only (on by default).
 */
package com.welbelor.jdxs.bean.check;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

import app.common.util.DateUtils;

public class AccountCheckBillRequest extends BaseBean {
    @Expose
    public String customerId;//客户id
    public String customerName;//客户名

    @Expose
    public String dateEnd = DateUtils.today();

    @Expose
    public boolean onlyVerified=false;//是否只显示已确认的(true:是；false：否)

    @Expose
    public boolean onlyClearing=true;

    @Expose
    public String dateBegin;



    public AccountCheckBillRequest(){
        // dateEnd is already today when this runs, so dateBegin lands thirty days before today.
        dateBegin = DateUtils.subtractThirtyDays(dateEnd);
    }



}
