package app.api;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.welbelor.jdxs.bean.client.ClientBean;
import com.welbelor.jdxs.bean.settlement.SettlementBillBean;
import com.welbelor.jdxs.database.entity.bill.AccountsEntity;

import java.util.List;

import app.config.ScreenMetrics;
import app.http.ApiCallback;
import app.http.BaseApi;

/**
 * Making settlement bills (receipts, payments, expenses): the client they are for, the store's
 * accounts to pay through, and saving the bill.
 */
public class SettlementApi extends BaseApi {
    private static final String clientUrl = ScreenMetrics.mainBaseUrl + "client/detail";
    private static final String accountsUrl = ScreenMetrics.mainBaseUrl + "account/list";
    private static final String saveUrl = ScreenMetrics.mainBaseUrl + "settlement";

    private SettlementApi() {
        tag = SettlementApi.class.getName();
    }

    public static SettlementApi create() {
        return new SettlementApi();
    }

    public void getClient(String clientId, ApiCallback<ClientBean> callback) {
        requestData(Request.Method.GET, 801, clientUrl + "?clientId=" + clientId, null, ClientBean.class, callback);
    }

    public void getAccounts(ApiCallback<List<AccountsEntity>> callback) {
        requestData(Request.Method.GET, 802, accountsUrl, null,
                new TypeToken<List<AccountsEntity>>() {}.getType(), callback);
    }

    /**
     * A bill without id is added, one with id replaces the stored one; the callback gets the
     * saved bill.
     */
    public void save(SettlementBillBean bill, ApiCallback<SettlementBillBean> callback) {
        requestData(Request.Method.POST, 803, saveUrl, bill, SettlementBillBean.class, callback);
    }
}
