/*
 * Holds a unit's id and name for JSON mapping.
 */
package com.welbelor.jdxs.bean.product;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * A unit of measure (piece, box...).
 */
public class UnitBean extends BaseBean {
    @Expose
    private String id;
    @Expose
    private String name;

    /**
     * The empty constructor lets Gson create the object before it fills the fields.
     */
    public UnitBean() {
    }

    /**
     * Builds a unit from its name alone; id stays null until setId or a parse sets it.
     */
    public UnitBean(String name) {
        this.name = name;
    }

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
