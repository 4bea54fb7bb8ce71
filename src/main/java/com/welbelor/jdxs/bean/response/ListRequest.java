/*
 * Carries a paged, optionally sorted list query whose filter is a generic params object of type T.
 * Its toString renders the whole request as a URL query string through UrlParamsBuilder.
 */
package com.welbelor.jdxs.bean.response;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

import app.common.util.UrlParamsBuilder;

/**
 * 列表条件查询基础类
 */
public class ListRequest<T> extends BaseBean {

    @Expose
    private String sortField;
    @Expose
    private String sortType;
    /**
     * Zero in an instance made by the no-arg constructor until it is set.
     */
    @Expose
    private int currentPage;
    @Expose
    private int rowsPerPage;
    /**
     * Filter object sent alongside the paging fields; its contents depend on T and may be null.
     */
    @Expose
    private T params;

    /**
     * Leaves both paging fields at 0 and the sort fields null, so rowsPerPage is sent as 0 unless
     * set before use.
     */
    public ListRequest() {
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public T getParams() {
        return params;
    }

    public int getRowsPerPage() {
        return rowsPerPage;
    }

    public String getSortField() {
        return sortField;
    }

    public String getSortType() {
        return sortType;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setParams(T params) {
        this.params = params;
    }

    public void setRowsPerPage(int rowsPerPage) {
        this.rowsPerPage = rowsPerPage;
    }

    public void setSortField(String sortField) {
        this.sortField = sortField;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }


    @Override
    public String toString() {
        // Logging or string concatenation therefore yields the query-string form rather than an
        // object identity.
        return UrlParamsBuilder.buildQueryString(this);
    }

    /**
     * Fixes the page size at 20; for example, ListRequest(3, filter) asks for page 3 with 20 rows,
     * and the sort fields stay null.
     */
    public ListRequest(int currentPage, T params) {
        this.currentPage = currentPage;
        this.rowsPerPage = 20;
        this.params = params;
    }

    public ListRequest(int currentPage, int rowsPerPage, T params) {
        this.currentPage = currentPage;
        this.rowsPerPage = rowsPerPage;
        this.params = params;
    }

}
