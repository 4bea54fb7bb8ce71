/*
 * Builds one mock settlement detail for the bill named by the billId parameter. The first two
 * dash-separated parts become the bill type and an index that drives the date, names and ids.
 * Accounts come from AccountListFactory, and products are attached through ProductListFactory for
 * every type except 60 and 61.
 */
package app.mockdata;

import factory.BaseResponseFactory;
import app.common.util.DateUtils;
import app.common.util.DecimalUtils;

import com.welbelor.jdxs.bean.settlement.SettlementClientBean;
import com.welbelor.jdxs.bean.settlement.SettlementClientResponse;

import java.util.Date;

public class SettlementClientFactory extends BaseResponseFactory<SettlementClientResponse> {
    @Override
    protected SettlementClientResponse buildResponse() {
        // mParams must hold billId, since split is called on the value directly.
        String[] ss = mParams.get("billId").split("-");
        int type = 0, i = 0;
        // At least two parts are needed: "61-3-0" gives type 61 and index 3, a bill dated
        // daysAgo(3) with no products, while "61" leaves both at 0.
        if (ss.length > 1) {
            type = DecimalUtils.parseIntegerPart(ss[0]);
            i = DecimalUtils.parseIntegerPart(ss[1]);
        }
        SettlementClientResponse response = initResponse(new SettlementClientResponse());

        SettlementClientBean settleClient = new SettlementClientBean();

        settleClient.accounts = new AccountListFactory().createAccounts(true);

        settleClient.billType = type;
        settleClient.billDate = DateUtils.daysAgo(i);

        settleClient.customerName = "往来单位名称" + i;
        settleClient.chargeId = "chargeId" + i;
        settleClient.chargeName = "费用名称" + i;

        settleClient.customerId = "customerId" + i;

        settleClient.clearingAmount = randomNumber(3);

        settleClient.comment = "单据备注" + i;

        settleClient.billNo = "M-" + type + "-" + new Date().getTime();
        settleClient.id = "id" + i;
        settleClient.clearingStatus = 0;

        if (type != 60 && type != 61) {
            settleClient.products = new ProductListFactory().createProducts();
        }


        response.setData(settleClient);
        return response;
    }


}
