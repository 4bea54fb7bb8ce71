package com.welbelor.jdxs.bean.logistics;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * The logistics of a bill: the bill id, the express company code and the tracking number.
 */
public class LogisticsBean extends BaseBean {
    @Expose
    public String id;
    @Expose
    public String expressCompanyCode;
    @Expose
    public String expressNo;
}
