/*
 * Holds one bill header as both a Room row and a Gson object. Room persists every field to the
 * Bill table under the generated key, while the @Expose marks pick the fields that a Gson
 * configured to honour them exchanges as JSON. Private fields go through plain getters and setters
 * that store values unchecked; the rest are public and are read directly. Nothing here computes a
 * total or links products: BillData writes the header first, takes the returned key and stamps it
 * on each product.
 */
package com.welbelor.jdxs.database.entity.bill;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * The header of a bill. As a draft it is stored in the Bill table under key; its products (and
 * their SKUs and prices) point back to that key through billKey.
 */
@Entity(tableName = "Bill")
public class BillEntity extends BaseBean {

    /**
     * With autoGenerate, a key of 0 on insert tells Room to pick a new row id. A freshly built
     * object already holds 0, and BillData.addBills sets 0 on purpose so that a bill read back
     * from storage is inserted as a new row rather than reusing its old key.
     */
    @PrimaryKey(autoGenerate = true)
    private long key;
    @Expose
    private String id;
    @Expose
    private String billId;
    @Expose
    private String billNo;
    @Expose
    private int billType;
    @Expose
    private String orderId;
    @Expose
    private String billDate;
    @Expose
    private String warehouseId;
    @Expose
    private String warehouseName;
    @Expose
    private String inputWarehouseId;
    @Expose
    private String inputWarehouseName;
    @Expose
    private String customerId;
    @Expose
    private String customerName;
    @Expose
    private double amount;
    @Expose
    private double arrears;
    @Expose
    private double creditLimit;
    @Expose
    private double change;
    @Expose
    private double clearingAmount;
    @Expose
    private double debtAmount;
    @Expose
    private double payableAmount;
    @Expose
    private double lackQty;
    @Expose
    private String clearingComment;
    @Expose
    private String comment;
    @Expose
    private int deliveryWay;
    @Expose
    public int clearingStatus;
    @Expose
    public String carriage;
    @Expose
    public String phone;
    @Expose
    public String expressNo;
    @Expose
    public String expressCompanyCode;
    /**
     * Held as text rather than a number, and not exposed. This class never derives it from the
     * products, so it keeps whatever a caller last set, or null.
     */
    public String totalQuantity;
    public String totalMoney;

    public long getKey() {
        return key;
    }

    /**
     * After an insert the caller stores the returned row id here, as BillData does, so that the
     * products' billKey and later updates by key point at that row.
     */
    public void setKey(long key) {
        this.key = key;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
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

    /**
     * The same int is the lookup key of the per-type settings, as in BillBindData.getBillBindData
     * and PrintCloudData.getPrintCloud.
     */
    public void setBillType(int billType) {
        this.billType = billType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getBillDate() {
        return billDate;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getInputWarehouseId() {
        return inputWarehouseId;
    }

    public void setInputWarehouseId(String inputWarehouseId) {
        this.inputWarehouseId = inputWarehouseId;
    }

    public String getInputWarehouseName() {
        return inputWarehouseName;
    }

    public void setInputWarehouseName(String inputWarehouseName) {
        this.inputWarehouseName = inputWarehouseName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getArrears() {
        return arrears;
    }

    public void setArrears(double arrears) {
        this.arrears = arrears;
    }

    public double getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(double creditLimit) {
        this.creditLimit = creditLimit;
    }

    public double getChange() {
        return change;
    }

    public void setChange(double change) {
        this.change = change;
    }

    public double getClearingAmount() {
        return clearingAmount;
    }

    public void setClearingAmount(double clearingAmount) {
        this.clearingAmount = clearingAmount;
    }

    public double getDebtAmount() {
        return debtAmount;
    }

    public void setDebtAmount(double debtAmount) {
        this.debtAmount = debtAmount;
    }

    public double getPayableAmount() {
        return payableAmount;
    }

    public void setPayableAmount(double payableAmount) {
        this.payableAmount = payableAmount;
    }

    public double getLackQty() {
        return lackQty;
    }

    public void setLackQty(double lackQty) {
        this.lackQty = lackQty;
    }

    public String getClearingComment() {
        return clearingComment;
    }

    public void setClearingComment(String clearingComment) {
        this.clearingComment = clearingComment;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getDeliveryWay() {
        return deliveryWay;
    }

    public void setDeliveryWay(int deliveryWay) {
        this.deliveryWay = deliveryWay;
    }
}
