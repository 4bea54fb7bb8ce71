package com.welbelor.jdxs.bean.bill.order;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * Filter of the sale order list (params[...]).
 */
public class BillOrderHeaderParams extends BaseBean {
    @Expose
    public String customerId;
    @Expose
    public String dateBegin;
    @Expose
    public String dateEnd;
}
