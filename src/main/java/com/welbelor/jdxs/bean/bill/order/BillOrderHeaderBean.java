/*
 * Holds one sale order row as plain text fields with paired getters and setters. Nothing is parsed
 * or checked, so every value, amount and lackQty included, stays the exact string it was given,
 * and callers must convert it themselves.
 */
package com.welbelor.jdxs.bean.bill.order;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * A sale order in the reference list; id is "type-index-status".
 */
public class BillOrderHeaderBean extends BaseBean {
    @Expose
    private String id;
    @Expose
    private String billNo;
    @Expose
    private String billDate;
    /**
     * Amount is kept as a String, so an empty or non-numeric value is carried through as is; any
     * sum or format must parse it first.
     */
    @Expose
    private String amount;
    @Expose
    private String lackQty;
    @Expose
    private String comment;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getBillDate() {
        return billDate;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getLackQty() {
        return lackQty;
    }

    public void setLackQty(String lackQty) {
        this.lackQty = lackQty;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
