package com.welbelor.jdxs.bean.industry;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;
import com.welbelor.jdxs.bean.system.ConfigBean;

import java.util.List;

/**
 * The industry data entered so far, carried to the next step.
 */
public class IndustrySubmitBean extends BaseBean {
    @Expose
    public List<ConfigBean> data;
    /**
     * The month the data is for, "yyyy-MM", picked on the month step.
     */
    @Expose
    public String month;
}
