package com.welbelor.jdxs.bean.product.search;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * The product list filter: category path, status tag, order tag and price tag.
 */
public class ProductFilterBean extends BaseBean {
    @Expose
    private String productCategoryPath;
    /**
     * Status bits; 0 (no status chosen) until the status panel sets them.
     */
    @Expose
    private Integer productStatusTag = 0;
    @Expose
    private int orderTag;
    /**
     * The price column shown and sorted by; it starts on 零售价 (1), the one the price selector
     * shows selected, as ProductBean.priceTag does.
     */
    @Expose
    private int priceTag = 1;

    public String getProductCategoryPath() {
        return productCategoryPath;
    }

    public void setProductCategoryPath(String productCategoryPath) {
        this.productCategoryPath = productCategoryPath;
    }

    public Integer getProductStatusTag() {
        return productStatusTag;
    }

    public void setProductStatusTag(Integer productStatusTag) {
        this.productStatusTag = productStatusTag;
    }

    public int getOrderTag() {
        return orderTag;
    }

    public void setOrderTag(int orderTag) {
        this.orderTag = orderTag;
    }

    public int getPriceTag() {
        return priceTag;
    }

    public void setPriceTag(int priceTag) {
        this.priceTag = priceTag;
    }
}
