/*
 * Sends one GET for a page of a client's statement. The response is decoded into a
 * ResponseStatisticListBean that pairs AccountMoneyBean totals with AccountBillBean rows and is
 * handed to the caller's callback.
 */
package app.api;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.welbelor.jdxs.bean.client.statement.AccountBillBean;
import com.welbelor.jdxs.bean.client.statement.AccountClientParams;
import com.welbelor.jdxs.bean.client.statement.AccountMoneyBean;
import com.welbelor.jdxs.bean.response.ListRequest;
import com.welbelor.jdxs.bean.response.ResponseStatisticListBean;

import app.config.ScreenMetrics;
import app.http.ApiCallback;
import app.http.BaseApi;

/**
 * A client's statement: one page of its bills with the balances of the period.
 */
public class AccountStatementLoader extends BaseApi {
    private static final String statementUrl = ScreenMetrics.reportBaseUrl + "client/statement";

    private AccountStatementLoader() {
        tag = AccountStatementLoader.class.getName();
    }

    /**
     * Gives a new instance on each call, unlike the singleton repositories.
     */
    public static AccountStatementLoader create() {
        return new AccountStatementLoader();
    }

    public void loadStatements(ListRequest<AccountClientParams> request,
                               ApiCallback<ResponseStatisticListBean<AccountMoneyBean, AccountBillBean>> callback) {
        // request.toString() is appended straight after the URL with no separator added here. The
        // anonymous TypeToken keeps both generic arguments, so the body can be decoded to the full
        // parameterized type.
        requestData(Request.Method.GET, 737, statementUrl + request.toString(), null,
                new TypeToken<ResponseStatisticListBean<AccountMoneyBean, AccountBillBean>>() {}.getType(), callback);
    }
}
