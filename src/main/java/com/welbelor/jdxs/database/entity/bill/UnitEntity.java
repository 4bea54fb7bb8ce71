/*
 * Carries a unit as two @Expose strings with plain, unchecked accessors; it has no @Entity, so
 * Room gives it no table of its own.
 */
package com.welbelor.jdxs.database.entity.bill;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * A unit of a product (its id and name).
 */
public class UnitEntity extends BaseBean {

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
