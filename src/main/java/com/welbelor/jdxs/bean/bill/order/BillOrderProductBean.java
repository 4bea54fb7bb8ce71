package com.welbelor.jdxs.bean.bill.order;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * A product of a sale order (its id is used to fetch the bill products).
 */
public class BillOrderProductBean extends BaseBean {
    @Expose
    public String productId;
}
