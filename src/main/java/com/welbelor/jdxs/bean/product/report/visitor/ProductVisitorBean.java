package com.welbelor.jdxs.bean.product.report.visitor;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * A visit to a product page. showType 1 marks a day header row; ms, date and showVisitTime are
 * worked out from visitTime for display.
 */
public class ProductVisitorBean extends BaseBean {
    @Expose
    private String name;
    @Expose
    private String visitTime;
    public int showType;
    public long ms;
    public String date;
    public String showVisitTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }
}
