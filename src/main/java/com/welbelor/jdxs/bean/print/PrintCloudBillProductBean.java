package com.welbelor.jdxs.bean.print;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * A product line as printed: filled from the product JSON, plus its line number and discounted price.
 */
public class PrintCloudBillProductBean extends BaseBean {
    @Expose
    public String name;
    @Expose
    public String barcode;
    @Expose
    public String unitName;
    @Expose
    public String qty;
    @Expose
    public String price;
    @Expose
    public String amount;
    @Expose
    public String index;
    @Expose
    public String discountPrice;
}
