package app.mockdata;

import factory.BaseResponseFactory;
import factory.ItemFactory;
import app.common.util.DecimalUtils;

import com.welbelor.jdxs.bean.bill.list.BillListBean;
import com.welbelor.jdxs.bean.bill.list.BillListResponse;

import java.util.Date;
import java.util.Map;

/**
 * Mock bills of the home bill list. The ids take BillDataFactory's "type-id-status" form, so a
 * row opens as a mock bill.
 */
public class BillListFactory extends BaseResponseFactory<BillListResponse> implements ItemFactory<BillListBean> {
    private static final int[] TYPES = {10, 11, 20, 21};

    @Override
    public BillListBean createItem(int i, Map<String, String> params) {
        // The sale-order tab asks for type 14; the all-bills tab (type 0) cycles through TYPES.
        int type = params == null ? 0 : DecimalUtils.parseIntegerPart(params.get("type"));
        if (type == 0) {
            type = TYPES[i % TYPES.length];
        }
        BillListBean bill = new BillListBean();
        bill.setBillType(type);
        bill.setStatus(2);
        bill.setId(type + "-" + i + "-" + 2);
        bill.setBillNo("M-" + type + "-" + new Date().getTime());
        bill.setCustomerName("客户名称" + i);
        bill.setWarehouseName("仓库" + i);
        bill.setHandler("经手人" + i);
        bill.setAmount(String.valueOf(randomNumber(3)));
        bill.setQty(String.valueOf((int) randomNumber(2)));
        return bill;
    }

    @Override
    protected BillListResponse buildResponse() {
        return buildListResponse(new BillListResponse(), mParams, this);
    }
}
