/*
 * Produces a mock list of stocktaking summaries through the base buildListResponse, which calls
 * createItem for each index. Each item's billId encodes type 50, the index and a status that
 * alternates with the index, and the sign of its quantity cycles with the index.
 */
package app.mockdata;

import factory.BaseResponseFactory;
import factory.ItemFactory;
import app.common.util.DateUtils;

import com.welbelor.jdxs.bean.inventory.InventorySummaryBean;
import com.welbelor.jdxs.bean.inventory.InventorySummaryResponse;

import java.util.Date;
import java.util.Map;

public class InventorySummaryFactory extends BaseResponseFactory<InventorySummaryResponse> implements ItemFactory<InventorySummaryBean>{


    @Override
    protected InventorySummaryResponse buildResponse() {
        return buildListResponse(new InventorySummaryResponse(), mParams, this);
    }

    @Override
    public InventorySummaryBean createItem(int i, Map<String, String> stringStringMap) {
        InventorySummaryBean invItem = new InventorySummaryBean();

        // The same status feeds both the billId and the status field so the two agree; i = 4 gives
        // "50-4-0".
        int status = i % 2;
        invItem.billId = "50-" + i + "-" + status;
        invItem.billDate = DateUtils.today();
        invItem.billNo = "M-50-" + new Date().getTime();
        invItem.comment = "单据备注，合并的时候才能添加";
        invItem.handler = "盘点人、盘点人";
        invItem.warehouseId = "116944747939106819";
        invItem.warehouseName = "四川成都高新库" + i;
        invItem.money = randomNumber(3);
        // Quantity rotates positive, negative, zero: i = 4 has 4 % 3 = 1 and gets a negative
        // value, while i = 5 gets 0.
        switch (i % 3) {
            case 0:
                invItem.quantity = randomNumber(3);
                break;
            case 1:
                invItem.quantity = -randomNumber(3);
                break;
            case 2:
                invItem.quantity = 0;
                break;
        }

        invItem.status = status;
        return invItem;
    }
}
