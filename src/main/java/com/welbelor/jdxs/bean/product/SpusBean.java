/*
 * Holds one attribute name and its value text for a product. Gson maps both fields, and plain
 * setters change them.
 */
package com.welbelor.jdxs.bean.product;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * An attribute of a product (for example colour) and its values.
 */
public class SpusBean extends BaseBean {
    @Expose
    private String spuName;
    /**
     * A single string, not a list, so several values arrive as one text.
     */
    @Expose
    private String spuValue;

    public String getSpuName() {
        return spuName;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public String getSpuValue() {
        return spuValue;
    }

    public void setSpuValue(String spuValue) {
        this.spuValue = spuValue;
    }
}
