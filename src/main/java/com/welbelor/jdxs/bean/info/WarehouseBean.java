/*
 * Pairs a warehouse id with its display name through plain accessors; both are exposed for Gson
 * and stay null until a reply or caller sets them.
 */
package com.welbelor.jdxs.bean.info;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * A warehouse: id and name.
 */
public class WarehouseBean extends BaseBean {
    @Expose
    private String id;
    @Expose
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
