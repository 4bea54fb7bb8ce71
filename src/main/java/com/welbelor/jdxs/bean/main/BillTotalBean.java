/*
 * Holds one day's done-bill totals as read from JSON. For each of eight bill kinds (sale,
 * saleBack, saleOrder, buy, buyBack, transfer, receipt and payment) it keeps a count, an amount
 * and a quantity, plus the date they cover. The class has no setters and no constructor taking
 * values, so its private fields are filled only by reflection, as a Gson parse does. Callers read
 * them through the getters.
 */
package com.welbelor.jdxs.bean.main;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * Bill totals shown on the More page: today's done bills of each kind, their count, amount and
 * quantity.
 */
public class BillTotalBean extends BaseBean {
    /**
     * Counts are ints, so a kind missing from the JSON reads as 0 rather than null.
     */
    @Expose
    private int saleCount;
    /**
     * Amounts and quantities stay as the server's text. A missing one reads as null, not "0", so
     * display code has to allow for null, and any sum has to parse the text first.
     */
    @Expose
    private String saleAmount;
    @Expose
    private String saleQty;
    @Expose
    private int saleBackCount;
    @Expose
    private String saleBackAmount;
    @Expose
    private String saleBackQty;
    @Expose
    private int saleOrderCount;
    @Expose
    private String saleOrderAmount;
    @Expose
    private String saleOrderQty;
    @Expose
    private int buyCount;
    @Expose
    private String buyAmount;
    @Expose
    private String buyQty;
    @Expose
    private int buyBackCount;
    @Expose
    private String buyBackAmount;
    @Expose
    private String buyBackQty;
    @Expose
    private int transferCount;
    @Expose
    private String transferAmount;
    @Expose
    private String transferQty;
    @Expose
    private int receiptCount;
    @Expose
    private String receiptAmount;
    @Expose
    private String receiptQty;
    @Expose
    private int paymentCount;
    @Expose
    private String paymentAmount;
    @Expose
    private String paymentQty;
    /**
     * The day the totals cover, as text; nothing here parses it or checks its format.
     */
    @Expose
    private String date;

    public int getSaleCount() {
        return saleCount;
    }

    public String getSaleAmount() {
        return saleAmount;
    }

    public String getSaleQty() {
        return saleQty;
    }

    public int getSaleBackCount() {
        return saleBackCount;
    }

    public String getSaleBackAmount() {
        return saleBackAmount;
    }

    public String getSaleBackQty() {
        return saleBackQty;
    }

    public int getSaleOrderCount() {
        return saleOrderCount;
    }

    public String getSaleOrderAmount() {
        return saleOrderAmount;
    }

    public String getSaleOrderQty() {
        return saleOrderQty;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public String getBuyAmount() {
        return buyAmount;
    }

    public String getBuyQty() {
        return buyQty;
    }

    public int getBuyBackCount() {
        return buyBackCount;
    }

    public String getBuyBackAmount() {
        return buyBackAmount;
    }

    public String getBuyBackQty() {
        return buyBackQty;
    }

    public int getTransferCount() {
        return transferCount;
    }

    public String getTransferAmount() {
        return transferAmount;
    }

    public String getTransferQty() {
        return transferQty;
    }

    public int getReceiptCount() {
        return receiptCount;
    }

    public String getReceiptAmount() {
        return receiptAmount;
    }

    public String getReceiptQty() {
        return receiptQty;
    }

    public int getPaymentCount() {
        return paymentCount;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public String getPaymentQty() {
        return paymentQty;
    }

    public String getDate() {
        return date;
    }
}
