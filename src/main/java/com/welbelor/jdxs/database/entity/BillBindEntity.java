/*
 * Maps one BillBind row and, through Gson, one element of SystemBean.employeeBasicBillList. The
 * server supplies the bill type and the default customer, warehouse, input warehouse and comment.
 * key, empId and userId carry no @Expose, so Gson leaves them at their defaults when it is built
 * to skip unexposed fields.
 */
package com.welbelor.jdxs.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * An employee's defaults for one bill type (customer, warehouses, comment), sent by the server
 * with the system settings and stamped with the employee and user ids.
 */
@Entity(tableName = "BillBind")
public class BillBindEntity extends BaseBean {

    @PrimaryKey(autoGenerate = true)
    private long key;
    /**
     * BillBindDao.getBillBind looks rows up by this value and returns just one.
     */
    @Expose
    private int billType;
    private String empId;
    private String userId;
    @Expose
    private String customerId;
    @Expose
    private String customerName;
    @Expose
    private String warehouseId;
    @Expose
    private String warehouseName;
    /**
     * A second warehouse pair, separate from warehouseId and warehouseName; keep each id beside
     * its own name.
     */
    @Expose
    private String inputWarehouseId;
    @Expose
    private String inputWarehouseName;
    @Expose
    private String comment;

    public long getKey() {
        return key;
    }

    public void setKey(long key) {
        this.key = key;
    }

    public int getBillType() {
        return billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
