/*
 * Supplies mock account statement data through the base class's merge-response path. buildResponse
 * hands a fresh AccountClientResponse, the request parameters and this factory to
 * buildMergeResponse, which uses createSummary for the balance header and createDetail for each
 * numbered bill row. Row ids follow the type-number-status form that BillDataFactory.buildResponse
 * decodes, so opening a row yields a bill whose status matches the row.
 */
package app.mockdata;

import factory.BaseResponseFactory;
import factory.MergeFactory;
import app.common.util.DateUtils;

import com.welbelor.jdxs.bean.client.statement.AccountBillBean;
import com.welbelor.jdxs.bean.client.statement.AccountClientResponse;
import com.welbelor.jdxs.bean.client.statement.AccountMoneyBean;

import java.util.Date;
import java.util.Map;

public class AccountStatementFactory extends BaseResponseFactory<AccountClientResponse>
    implements MergeFactory<AccountMoneyBean, AccountBillBean>{


    @Override
    public AccountBillBean createDetail(int i, Map<String, String> params) {
        AccountBillBean item = new AccountBillBean();

        item.billDate = DateUtils.today();
        item.amount = randomNumber(2);
        // Cycles through eight fixed bill types by index, so rows 0–7, 8–15 and so on repeat the
        // same type sequence.
        switch (i %8){
            case 0:
                item.billType = 10;
                break;
            case 1:
                item.billType = 11;
                break;
            case 2:
                item.billType = 20;
                break;
            case 3:
                item.billType = 21;
                break;
            case 4:
                item.billType = 15;
                break;
            case 5:
                item.billType = 23;
                break;
            case 6:
                item.billType = 60;
                break;
            case 7:
                item.billType = 61;
                break;
        }
        // Alternates clearing status per block of eight rows: rows 0–7 get 0, rows 8–15 get 1,
        // rows 16–23 get 0 again.
        item.clearingStatus = (i / 8) % 2;
        // Spaces blocks 18 apart so BillDataFactory can recover the clearing status from (id / 18)
        // % 2; for i = 9 this gives "11-19-2", and 19 / 18 = 1, matching the clearingStatus of 1
        // set here.
        item.id = item.billType + "-" + ((i/8)*18+(i%8)) + "-" + 2;
        item.billNo = "M-" + item.billType + new Date().getTime();

        return item;
    }

    @Override
    protected AccountClientResponse buildResponse() {
        return buildMergeResponse(new AccountClientResponse(), mParams, this);
    }

    @Override
    public AccountMoneyBean createSummary(Map<String, String> params) {
        AccountMoneyBean table = new AccountMoneyBean();
        // The three balances are drawn independently, so they are not arithmetically linked to
        // each other.
        table.beforeBalance = randomDigits(3);
        table.currentBalance = randomDigits(3);
        table.periodTotal = randomDigits(3);
        return table;
    }
}
