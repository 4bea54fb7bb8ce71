/*
 * Holds one page of a paged result with the counts needed to page on. It is used as the data of
 * ResponseBean, as in ProductPageResponse.
 */
package com.welbelor.jdxs.bean.response;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

import java.util.List;

/**
 * One page of a list: {"currentPage", "totalPage", "totalRows", "list": [...]}.
 */
public class ResponseListBean<T> extends BaseBean {
    /**
     * The page counters are ints, so each reads as 0 when its key is absent.
     */
    @Expose
    private int currentPage;
    @Expose
    private int totalPage;
    @Expose
    private int totalRows;
    /**
     * Reads as null, not as an empty list, when the key is absent, so callers should check it
     * before iterating.
     */
    @Expose
    private List<T> list;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
