package com.welbelor.jdxs.bean.product;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * A product category; path is its place in the category tree, used as a filter.
 */
public class ClassifyBean extends BaseBean {
    @Expose
    private String name;
    @Expose
    private String path;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
