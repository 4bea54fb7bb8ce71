package com.welbelor.jdxs.bean.transfer;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * Totals of the transfer list: received, in transit and all quantities.
 */
public class TransferStatistic extends BaseBean {
    @Expose
    public double inputQty;
    @Expose
    public double inTransitQty;
    @Expose
    public double totalQty;
}
