/*
 * Shared singleton for two one-shot GETs, each identified by a query parameter. Each call decodes
 * its response into a single bean and passes it to the caller's callback.
 */
package app.api;

import com.android.volley.Request;
import com.welbelor.jdxs.bean.client.address.AddressBean;
import com.welbelor.jdxs.bean.settlement.SettlementClientBean;

import app.config.ScreenMetrics;
import app.http.ApiCallback;
import app.http.BaseApi;

/**
 * Single lookups: a settlement bill with its client, and the delivery address of a sale order.
 */
public class ApiRepository extends BaseApi {
    private static final String settlementUrl = ScreenMetrics.mainBaseUrl + "settlement/detail";
    private static final String addressUrl = ScreenMetrics.mainBaseUrl + "sale-order/address";

    private static ApiRepository instance;

    private ApiRepository() {
        tag = ApiRepository.class.getName();
    }

    /**
     * Synchronized lazy creation, so threads calling at the same time still share one instance.
     */
    public static synchronized ApiRepository getInstance() {
        if (instance == null) {
            instance = new ApiRepository();
        }
        return instance;
    }

    public void fetchClient(String billId, ApiCallback<SettlementClientBean> callback) {
        // billId is concatenated as is, not URL-encoded; the same holds for orderId below.
        requestData(Request.Method.GET, 738, settlementUrl + "?billId=" + billId, null, SettlementClientBean.class, callback);
    }

    public void getAddress(String orderId, ApiCallback<AddressBean> callback) {
        requestData(Request.Method.GET, 739, addressUrl + "?orderId=" + orderId, null, AddressBean.class, callback);
    }
}
