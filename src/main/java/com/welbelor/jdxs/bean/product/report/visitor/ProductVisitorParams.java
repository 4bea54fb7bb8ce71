/*
 * Holds the product id and the date range that narrow a visitor query, as plain text with no
 * format check.
 */
package com.welbelor.jdxs.bean.product.report.visitor;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * Filter of a product's visitors (params[...]).
 */
public class ProductVisitorParams extends BaseBean {
    @Expose
    public String productId;
    @Expose
    public String dateBegin;
    @Expose
    public String dateEnd;
}
