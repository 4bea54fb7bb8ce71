package com.welbelor.jdxs.bean.main.home;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * Follower counts of the store: all followers and the latest ones.
 */
public class FocusCountBean extends BaseBean {
    @Expose
    private long total;
    @Expose
    private long last;

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getLast() {
        return last;
    }

    public void setLast(long last) {
        this.last = last;
    }
}
