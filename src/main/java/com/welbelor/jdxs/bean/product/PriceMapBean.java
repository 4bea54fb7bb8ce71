package com.welbelor.jdxs.bean.product;

import com.welbelor.jdxs.bean.base.BaseBean;

import java.util.List;

/**
 * The prices of one unit on the price editor: the unit rate (and its label) and one price per SKU.
 */
public class PriceMapBean extends BaseBean {
    public String unitRateString;
    public String unitRate;
    public List<PriceBean> list;

    public PriceMapBean(String unitRateString, String unitRate, List<PriceBean> list) {
        this.unitRateString = unitRateString;
        this.unitRate = unitRate;
        this.list = list;
    }
}
