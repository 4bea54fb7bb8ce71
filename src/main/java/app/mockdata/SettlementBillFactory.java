/*
 * Produces a mock list of fee settlement bills through the base buildListResponse, which calls
 * createItem for each index. Every item is settlement type 61 with a single cash account, and odd
 * and even indexes alternate between two clearing states.
 */
package app.mockdata;

import factory.BaseResponseFactory;
import factory.ItemFactory;
import app.common.util.DateUtils;
import app.common.util.DecimalUtils;

import com.welbelor.jdxs.bean.settlement.SettlementBillBean;
import com.welbelor.jdxs.bean.settlement.SettlementBillResponse;
import com.welbelor.jdxs.database.entity.bill.AccountsEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;

public class SettlementBillFactory extends BaseResponseFactory<SettlementBillResponse> implements ItemFactory<SettlementBillBean> {
    @Override
    public SettlementBillBean createItem(int i, Map<String, String> stringStringMap) {
        SettlementBillBean rvItem = new SettlementBillBean();

        rvItem.id = "id" + i;
        rvItem.billDate = DateUtils.nowDateTime();
        rvItem.amount = randomDigits(4);
        // The bill number and both dates come from the current clock, so items built together can
        // share them.
        rvItem.billNo = "M-FSB" + Calendar.getInstance().getTimeInMillis();
        rvItem.customerId = "cid" + i;
        rvItem.customerName = "往来单位" + i;
        rvItem.settlementType = 61;
        rvItem.chargeId = "z" + i;
        rvItem.chargeName = "装卸费";
        rvItem.clearingName = "付款人" + i;
        rvItem.clearingDate = DateUtils.nowDateTime();
        rvItem.comment = "单据备注" + i;
        // Odd indexes get clearing status 2 and even ones 0; status 1 is never produced here.
        rvItem.clearingStatus = i % 2 == 1 ? 2 : 0;

        rvItem.accounts = new ArrayList<>();
        AccountsEntity acc = new AccountsEntity();
        acc.setId("100101");
        acc.setName("现金");
        // The single cash account receives the bill's own amount parsed back into a number, so the
        // account total equals the bill amount.
        acc.setAmount(DecimalUtils.parseAmount(rvItem.amount));
        rvItem.accounts.add(acc);
        return rvItem;
    }

    @Override
    public SettlementBillResponse buildResponse() {
        return buildListResponse(new SettlementBillResponse(), mParams, this);
    }
}
