/*
 * Builds the filter for a delivery list query in one of two modes, chosen once in the constructor.
 */
package com.welbelor.jdxs.bean.delivery.management;

import com.welbelor.jdxs.bean.base.BaseBean;

import app.common.util.DateUtils;

public class DeliveryManageParams extends BaseBean {

    public String dateBegin;
    public String dateEnd;
    public String planDeliveryDateBegin;
    public String planDeliveryDateEnd;
    public String customerId;
    public String consignee;
    public String handlerId;
    public String comment;
    public int status; // 0 计划发货，2历史
    public int deliveryWay;
    public String ignoreCustomerName;
    public String ignoreHandlerName;

    /**
     * When isIssuePlan is true, this sets status 0 and a plan delivery window from today to thirty
     * days ahead; otherwise it sets status 2 and a bill date window from thirty days back to
     * today, and the other mode's dates stay null.
     */
    public DeliveryManageParams(boolean isIssuePlan) {
        String today = DateUtils.today();
        if (isIssuePlan) {
            this.status = 0;
            this.planDeliveryDateBegin = today;
            this.planDeliveryDateEnd = DateUtils.plusThirtyDays(today);
        }else {
            this.status = 2;
            this.dateEnd = today;
            this.dateBegin = DateUtils.subtractThirtyDays(today);
        }
    }

}
