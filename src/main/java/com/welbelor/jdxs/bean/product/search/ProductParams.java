/*
 * Collects the category path and status for a product list query. It has setters but no getters,
 * so the values are read back only through reflection, as Gson serialization does.
 */
package com.welbelor.jdxs.bean.product.search;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * Filter of the product list (params[...]).
 */
public class ProductParams extends BaseBean {
    @Expose
    private String productCategoryPath;
    @Expose
    private String status;

    public void setProductCategoryPath(String productCategoryPath) {
        this.productCategoryPath = productCategoryPath;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
