/*
 * Pairs a group name with its MenuItem list; the constructor sets both once and keeps the list
 * reference as given.
 */
package com.welbelor.jdxs.bean.function;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

import app.menu.MenuItem;

import java.util.List;

public class FunctionGroupBean extends BaseBean {

    @Expose
    public String name;
    @Expose
    public List<MenuItem> list;

    public FunctionGroupBean(String name, List<MenuItem> list) {
        this.name = name;
        this.list = list;
    }

}
