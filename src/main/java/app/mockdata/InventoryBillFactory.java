/*
 * Builds a fixed list of ten mock stocktaking bills in one response without the base list helper,
 * so the count does not depend on request parameters. Each entry gets a random id and quantity, a
 * time-stamped bill number, and a handler and warehouse named by its index.
 */
package app.mockdata;

import factory.BaseResponseFactory;
import app.common.util.DateUtils;

import com.welbelor.jdxs.bean.inventory.InventoryBillBean;
import com.welbelor.jdxs.bean.inventory.InventoryBillResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class InventoryBillFactory extends BaseResponseFactory<InventoryBillResponse> {

    @Override
    protected InventoryBillResponse buildResponse() {
        InventoryBillResponse response = initResponse(new InventoryBillResponse());
        List<InventoryBillBean> invs = new ArrayList<>();

        for (int i = 0; i < 10; i++) {
            InventoryBillBean invItem = new InventoryBillBean();

            // Only the first bill sets type 1; the rest keep the field's default.
            if (i == 0) {
                invItem.type = 1;
            }
            invItem.id = randomDigits(8);
            // Appends a fixed time of day to today's date, so every bill shows the same time.
            invItem.billDate = DateUtils.today() + " 12:30:57";
            invItem.billNo = "M-I" + Calendar.getInstance().getTimeInMillis();
            invItem.comment = "单据备注，合并的时候才能添加";
            invItem.handler = "盘点人" + i;
            invItem.warehouseId = "warehouseId" + i;
            invItem.warehouseName = "四川成都高新库" + i;
            invItem.quantity = randomNumber(3);
            // Status alternates 0, 1, 0, 1 by index.
            invItem.status = i % 2;
            invs.add(invItem);
        }

        response.setData(invs);
        return response;
    }

}
