/*
 * Holds the id and name of the warehouse that new bills start with, filled by Gson from the system
 * settings reply.
 */
package com.welbelor.jdxs.bean.system;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * The default warehouse of new bills.
 */
public class DefaultWarehouseBean extends BaseBean {
    /**
     * Left null when the reply omits it.
     */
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
