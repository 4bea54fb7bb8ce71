package com.welbelor.jdxs.bean.response;

import com.google.gson.annotations.Expose;

/**
 * One page of a list with the totals of the whole query in "statistic".
 */
public class ResponseStatisticListBean<S, T> extends ResponseListBean<T> {
    @Expose
    private S statistic;

    public S getStatistic() {
        return statistic;
    }

    public void setStatistic(S statistic) {
        this.statistic = statistic;
    }
}
