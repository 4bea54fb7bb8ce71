/*
 * Carries the filter for an account-check list: customer, handler, a one-year range ending today,
 * and clearing and confirm-status filters.
 */
package com.welbelor.jdxs.bean.check;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

import app.common.util.DateUtils;

public class AccountCheckListParams extends BaseBean {
    @Expose
    public String customerId;
    public String customerName;

    @Expose
    public String handlerId;
    public String handlerName;

    @Expose
    public String dateEnd= DateUtils.today();
    /**
     * Uses dateEnd from the line above, so that field must stay declared first.
     */
    @Expose
    public String dateBegin= DateUtils.subtractOneYear(dateEnd);

    @Expose
    public boolean onlyNotClearing;

    @Expose
    public int confirmStatus;

}
