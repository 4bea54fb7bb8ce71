package com.welbelor.jdxs.bean.transfer;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.database.entity.bill.BillEntity;

/**
 * A transfer bill in the transfer list: the bill header plus handler, quantity and status.
 */
public class TransferBean extends BillEntity {
    @Expose
    private String handler;
    @Expose
    private double qty;
    @Expose
    private int status;

    public String getHandler() {
        return handler;
    }

    public void setHandler(String handler) {
        this.handler = handler;
    }

    public double getQty() {
        return qty;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
