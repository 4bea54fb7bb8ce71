package com.welbelor.jdxs.bean.inventory;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;
import com.welbelor.jdxs.bean.bill.product.BatchBean;

import java.util.List;

/**
 * The batch list of a stock-take product, as stored in batchJson.
 */
public class BatchListBean extends BaseBean {
    @Expose
    public List<BatchBean> list;

    public BatchListBean(List<BatchBean> list) {
        this.list = list;
    }
}
