/*
 * Holds an SKU value's id and label for JSON mapping, plus a public isSelected flag.
 */
package com.welbelor.jdxs.bean.product.spu;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * A value of an SKU attribute; isSelected is display state.
 */
public class SkuItemBean extends BaseBean {
    @Expose
    private String id;
    @Expose
    private String label;
    public boolean isSelected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
