package com.welbelor.jdxs.bean.express;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * An express (logistics) company: code and name.
 */
public class ExpressCompanyBean extends BaseBean {
    @Expose
    public String shipperCode;
    @Expose
    public String shipperName;
}
