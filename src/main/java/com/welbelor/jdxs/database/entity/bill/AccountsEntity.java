package com.welbelor.jdxs.database.entity.bill;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * One settlement account of a bill (cash, a bank account) and the amount paid through it.
 * amountShow is the formatted amount for display.
 */
public class AccountsEntity extends BaseBean {

    @Expose
    private String id;
    @Expose
    private String code;
    @Expose
    private String name;
    @Expose
    private double amount;
    public String amountShow;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
