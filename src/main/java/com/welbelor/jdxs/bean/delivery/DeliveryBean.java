/*
 * Carries one delivery's shipping details, consignee address, carrier data and product lines for
 * JSON exchange, with getAreaString assembling the consignee region for display.
 */
package com.welbelor.jdxs.bean.delivery;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;
import com.welbelor.jdxs.bean.bill.product.BillProduct;

import java.util.List;

import app.common.util.DateUtils;

public class DeliveryBean extends BaseBean {
    
    @Expose public String id;
    @Expose public String customerId;
    @Expose public String expressCompany;
    @Expose public String expressNo;
    @Expose public int deliveryStatus;
    @Expose public String comment;
    @Expose public String imageUrl;
    @Expose public String consignee;
    @Expose public int paymentWay = 1;  //付款方式：1-到付，2-现付，3-月结，4-第三方付款，5-回单付
    @Expose public String consigneeProvince;
    @Expose public String consigneeCity;
    @Expose public String consigneeArea;
    @Expose public String consigneeAddress;
    @Expose public String consigneePhone;
    @Expose public int deliveryWay; // 1 陆运  2 空运  3 海运
    @Expose public String driver;
    @Expose public String driverPhone;
    @Expose public String licensePlateNumber;
    @Expose public String carriage;
    /**
     * Each new bean is stamped with DateUtils.today() when it is constructed, so the date is fixed
     * at creation, not at the time it is sent.
     */
    @Expose public String planDeliveryDate = DateUtils.today();
    @Expose public String deliveryQty;
    @Expose public List<BillProduct> products;

    @Expose public String expressCompanyCode;

    /**
     * Returns an empty string unless province, city and area are all non-empty; otherwise it joins
     * them with newlines, so province "A", city "B" and area "C" give "A\nB\nC".
     */
    public String getAreaString() {
        if (TextUtils.isEmpty(consigneeProvince)
                || TextUtils.isEmpty(consigneeCity)
                || TextUtils.isEmpty(consigneeArea)){
            return "";
        }
        return String.format("%s\n%s\n%s", consigneeProvince, consigneeCity, consigneeArea);
    }
}
