/*
 * Carries the search text and date range of a settlement bill query, with the range ending today
 * by default.
 */
package com.welbelor.jdxs.bean.settlement;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

import app.common.util.DateUtils;

public class SettlementBillParams extends BaseBean {
    @Expose
    public String searchValue;

    public String dateEnd = DateUtils.today();
    /**
     * Initializers run in declaration order, so dateEnd must stay above this line for dateBegin to
     * be derived from it.
     */
    public String dateBegin = DateUtils.subtractThirtyDays(dateEnd);
}
