/*
 * Holds one row of a bill list as parsed by Gson, with plain getters and setters. It derives from
 * billType which parts of the row show, and from status a sale-order label and its colour.
 */
package com.welbelor.jdxs.bean.bill.list;

import android.graphics.Color;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;
import com.welbelor.jdxs.sc.R;

import app.common.util.ResUtils;

public class BillListBean extends BaseBean {
    @Expose
    private int deliveryQty;
    @Expose
    private String amount;
    @Expose
    private String id;
    @Expose
    private String billNo;
    @Expose
    private String customerName;
    @Expose
    private double clearingAmount;
    @Expose
    private String warehouseName;
    @Expose
    private String handler;
    @Expose
    private int billType;
    @Expose
    private boolean deleted;
    @Expose
    private double payableAmount;
    @Expose
    private String inputWarehouseName;
    @Expose
    private int deliveryWay;
    @Expose
    private String qty;
    @Expose
    private int status;



    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public int getBillType() {
        return billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public double getClearingAmount() {
        return clearingAmount;
    }

    public void setClearingAmount(double clearingAmount) {
        this.clearingAmount = clearingAmount;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * Boxes the stored int, so this never returns null even though BillListParams keeps
     * deliveryWay as a nullable Integer.
     */
    public Integer getDeliveryWay() {
        return deliveryWay;
    }

    public void setDeliveryWay(int deliveryWay) {
        this.deliveryWay = deliveryWay;
    }

    public int getDeliveryQty() {
        return deliveryQty;
    }

    public void setDeliveryQty(int deliveryQty) {
        this.deliveryQty = deliveryQty;
    }

    public String getHandler() {
        return handler;
    }

    public void setHandler(String handler) {
        this.handler = handler;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInputWarehouseName() {
        return inputWarehouseName;
    }

    public void setInputWarehouseName(String inputWarehouseName) {
        this.inputWarehouseName = inputWarehouseName;
    }

    public double getPayableAmount() {
        return payableAmount;
    }

    public void setPayableAmount(double payableAmount) {
        this.payableAmount = payableAmount;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }


    /**
     * 是否隐藏处理人等单据信息
     */
    public boolean isHideBillInfo(){
        // True only for bill types 15, 23, 60 and 61. This is the same set that
        // isShowCollectionInfo checks, so rows that hide the handler are the rows that show
        // collection info.
        return billType == 15 ||
                billType == 23 ||
                billType == 60 ||
                billType == 61;
    }

    /**
     * 是否显示百分比信息
     */
    public boolean isShowPercentage(){
        // True for bill types 10, 11, 20 and 21, whatever status or amounts the row has.
        return billType == 10 ||
                billType == 11 ||
                billType == 20 ||
                billType == 21;
    }

    /**
     * 是否隐藏蓝色百分比信息
     */
    public boolean isHideBluePercentage(){
        // Types 20 and 21 are a subset of isShowPercentage, so these rows show a percentage but
        // not the blue one, while types 10 and 11 show both.
        return billType == 20 ||
                billType == 21;
    }

    /**
     * 带回款信息
     */
    public boolean isShowCollectionInfo(){
        // Checks the same four types as isHideBillInfo; changing one list without the other
        // separates the two behaviours.
        return billType == 15 ||
                billType == 23 ||
                billType == 60 ||
                billType == 61;
    }

    public String getSaleOrderBillStatus() {

        // Maps sale-order status 0 to 5 to a fixed Chinese label. Any other value, including
        // negative ones, gives an empty string, so an unknown status shows no text.
        switch (status) {
            case 0:
                return "待支付";
            case 1:
                return "待确认";
            case 2:
                return "备货中";
            case 3:
                return "待发货";
            case 4:
                return "已发货";
            case 5:
                return "已完成";
            default:
                return "";
        }
    }

    public int getSaleOrderBillStatusColor() {
        // Statuses 0 to 3 use the red text colour and 4 and 5 the hint colour. Unknown values fall
        // back to Color.GRAY, which is not a resource and does not follow the theme. Keep these
        // cases in line with getSaleOrderBillStatus when adding a status.
        switch (status) {
            case 0:
            case 1:
            case 2:
            case 3:
                return ResUtils.getColor(R.color.text_red);
            case 4:
            case 5:
                return ResUtils.getColor(R.color.text_hint);
            default:
                return Color.GRAY;
        }
    }

}
