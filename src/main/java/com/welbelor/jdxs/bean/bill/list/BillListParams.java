/*
 * Builds the filter Gson sends when requesting a bill list. It covers type, handler, warehouse,
 * customer, product, a date range and status flags. dateEnd defaults to today and dateBegin to one
 * month earlier. Boxed fields left null are left out of the JSON by a default Gson. Primitive ones
 * are always sent, so clearingStatus and deliveryStatus go out as false unless set.
 */
package com.welbelor.jdxs.bean.bill.list;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

import app.common.util.DateUtils;

public class BillListParams extends BaseBean {
    @Expose
    private int type;
    @Expose
    private String handlerId;
    @Expose
    private String warehouseId;
    @Expose
    private String customerId;
    @Expose
    private String productId;
    @Expose
    private String dateEnd = DateUtils.today();
    /**
     * Relies on dateEnd being declared and set above this line; if the two fields are swapped,
     * dateBegin is computed from null.
     */
    @Expose
    private String dateBegin= DateUtils.subtractMonth(dateEnd);
    /**
     * Boxed so that "no filter" (null, omitted) stays distinct from false.
     */
    @Expose
    private Boolean deleted;
    @Expose
    private Integer status;
    @Expose
    private boolean clearingStatus;
    @Expose
    private boolean deliveryStatus;
    @Expose(serialize = true)
    private Integer deliveryWay;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getDateBegin() {
        return dateBegin;
    }

    public void setDateBegin(String dateBegin) {
        this.dateBegin = dateBegin;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public String getHandlerId() {
        return handlerId;
    }

    public void setHandlerId(String handlerId) {
        this.handlerId = handlerId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public boolean isClearingStatus() {
        return clearingStatus;
    }

    public void setClearingStatus(boolean clearingStatus) {
        this.clearingStatus = clearingStatus;
    }

    public boolean isDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(boolean deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public Integer getDeliveryWay() {
        return deliveryWay;
    }

    /**
     * With the Integer overload below, a plain int argument picks this one and a null or Integer
     * argument picks the next. Both store the same field.
     */
    public void setDeliveryWay(int deliveryWay) {
        this.deliveryWay = deliveryWay;
    }

    public void setDeliveryWay(Integer deliveryWay) {
        this.deliveryWay = deliveryWay;
    }
}
