/*
 * Builds one page of ten InventorySummaryBean entries in memory and passes it to the callback's
 * onSuccess on the calling thread, without any network call.
 */
package com.welbelor.jdxs.bean.inventory;

import com.welbelor.jdxs.bean.response.ListRequest;
import com.welbelor.jdxs.bean.response.ResponseBean;
import com.welbelor.jdxs.bean.response.ResponseListBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.common.util.DateUtils;

import app.http.ApiCallback;

public class InventorySummaryResponse extends ResponseBean<ResponseListBean<InventorySummaryBean>> {

    /**
     * The page is marked as page 1 of a total of 1, so currentPage already equals totalPage.
     */
    public static void getInventoryList(ListRequest request, final ApiCallback<ResponseListBean<InventorySummaryBean>> apiCallback) {
        ResponseListBean<InventorySummaryBean> responseListBean = new ResponseListBean<>();
        responseListBean.setCurrentPage(1);
        responseListBean.setTotalPage(1);
        List<InventorySummaryBean> list = new ArrayList<>();
        // For each i from 0 to 9, billId is i plus 1000 as text, warehouseName ends with i, and
        // money is a whole number from 0 to 99.
        for (int i = 0; i < 10; i++) {
            InventorySummaryBean bean = new InventorySummaryBean();
            bean.billId = String.valueOf(i + 1000);
            bean.billDate = DateUtils.today();
            // billNo comes from the current millisecond time, so entries built within the same
            // millisecond share a number.
            bean.billNo = "M-I" + Calendar.getInstance().getTimeInMillis();
            bean.comment = "单据备注，合并的时候才能添加";
            bean.handler = "盘点人、盘点人";
            bean.warehouseId = "116944747939106819";
            bean.warehouseName = "四川成都高新库" + i;
            bean.money = (int) (Math.random() * 100);
            // i % 3 cycles quantity through 0 to 99, then -99 to 0, then exactly 0; for example, i
            // = 4 gives 4 % 3 = 1 and a value from -99 to 0.
            switch (i % 3) {
                case 0:
                    bean.quantity = (int) (Math.random() * 100);
                    break;
                case 1:
                    bean.quantity = -(int) (Math.random() * 100);
                    break;
                case 2:
                    bean.quantity = 0;
                    break;
            }
            // Even i get status 1 and odd i get status 2, so the ten entries alternate.
            switch (i % 2) {
                case 0:
                    bean.status = 1;
                    break;
                case 1:
                    bean.status = 2;
                    break;
            }

            list.add(bean);
        }
        responseListBean.setList(list);
        apiCallback.onSuccess(responseListBean);
    }

}
