package com.welbelor.jdxs.bean.print;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * A SKU line as printed, under the product with the same index.
 */
public class PrintCloudBillSkuBean extends BaseBean {
    @Expose
    public String skuName;
    @Expose
    public String qty;
    @Expose
    public String index;
    @Expose
    public String unitName;
    @Expose
    public String price;
    @Expose
    public String discount;
    @Expose
    public String discountPrice;
    @Expose
    public String money;
}
