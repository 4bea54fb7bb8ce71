/*
 * Produces a mock list of sales order headers: buildResponse passes this factory to the base
 * buildListResponse, which calls createItem for each index. Each header id has the form "14-i-2",
 * the type-number-status layout that BillDataFactory decodes, so an order opens as a type 14 bill
 * with status 2.
 */
package app.mockdata;

import factory.BaseResponseFactory;
import factory.ItemFactory;
import app.common.util.DateUtils;
import app.common.util.DecimalUtils;

import com.welbelor.jdxs.bean.bill.order.BillOrderHeaderBean;
import com.welbelor.jdxs.bean.bill.order.BillOrderHeaderPresonse;

import java.util.Date;
import java.util.Map;

public class BillOrderHeaderFactory extends BaseResponseFactory<BillOrderHeaderPresonse> implements ItemFactory<BillOrderHeaderBean> {


    @Override
    public BillOrderHeaderBean createItem(int i, Map<String, String> params) {
        int type = DecimalUtils.parseIntegerPart(mParams.get("type"));
        BillOrderHeaderBean order = new BillOrderHeaderBean();

        order.setAmount(randomDigits(3));
        // The bill number embeds the current time in milliseconds, so headers built within the
        // same millisecond share it.
        order.setBillNo("M-" + 14 + "-" + new Date().getTime());
        order.setLackQty(randomDigits(2));
        order.setId(14 + "-" + i + "-" + 2);

        order.setComment("销售订单单据备注");
        order.setBillDate(DateUtils.today());
        return order;
    }

    @Override
    protected BillOrderHeaderPresonse buildResponse() {
        return buildListResponse(new BillOrderHeaderPresonse(), mParams, this);
    }
}
