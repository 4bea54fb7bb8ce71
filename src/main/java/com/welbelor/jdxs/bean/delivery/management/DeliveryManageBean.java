/*
 * Holds one delivery bill as read and written through Gson, where only the @Expose fields take
 * part when the Gson instance requires that annotation, and adds display helpers on top.
 * deliveryWay picks both a label from getWayTitle and a value from getWayContent. The two switches
 * must therefore keep the same case numbers, 1 to 4, so that each label stays paired with its
 * value. Any other deliveryWay, including the default 0, yields an empty string from both.
 */
package com.welbelor.jdxs.bean.delivery.management;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

import app.common.util.DateUtils;

public class DeliveryManageBean extends BaseBean {

    @Expose
    public String id;
    @Expose
    public String billNo;
    @Expose
    public String billDate;
    @Expose
    public String planDeliveryDate;
    @Expose
    public String customerName;
    @Expose
    public String customerId;
    @Expose
    public String handler;
    @Expose
    public String imageUrl;
    @Expose
    public String deliveryQty;
    @Expose
    public String carriage;
    @Expose
    public String comment;
    @Expose
    public int deliveryStatus;
    @Expose
    public int paymentWay;
    @Expose
    public int deliveryWay;   //配送方式
    @Expose
    public String expressCompanyCode;
    @Expose
    public String expressCompany;   //快递/物流公司名称
    @Expose
    public String expressNo;   //配送单号
    @Expose
    public String consignee;   //收货人
    @Expose
    public String driver;   //司机
    @Expose
    public String driverPhone;   //司机电话
    @Expose
    public String licensePlateNumber;   //车牌号

    @Expose
    public String consigneeCity;
    @Expose
    public String consigneeArea;
    @Expose
    public String consigneeAddress;
    @Expose
    public String consigneeProvince;
    @Expose
    public String consigneePhone;

    public String getBillDate() {
        return billDate;
    }

    /**
     * Trims the stored plan date to its date part through DateUtils.dateOnly, while getBillDate
     * above returns billDate untouched.
     */
    public String getPlanDeliveryDate() {
        return DateUtils.dateOnly(planDeliveryDate);
    }

    /**
     * Example: with deliveryWay 3 this returns licensePlateNumber, which pairs with the label from
     * case 3 of getWayTitle; a null field is returned as null, not as an empty string.
     */
    public String getWayContent() {
        switch (deliveryWay) {
            case 1:
                return expressNo;
            case 2:
                return consigneePhone;
            case 3:
                return licensePlateNumber;
            case 4:
                return consigneeAddress;
            default:
                return "";
        }
    }

    public String getWayTitle() {
        switch (deliveryWay) {
            case 1:
                return "物流单号";
            case 2:
                return "自提人电话";
            case 3:
                return "车牌号";
            case 4:
                return "收货地址";
            default:
                return "";
        }
    }

}
