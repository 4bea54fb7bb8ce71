/*
 * Two GETs against the report server for one client, each returning a plain, unpaged list decoded
 * through a TypeToken. Each call needs only the customer id and has no further shared state.
 */
package app.api;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.welbelor.jdxs.bean.client.sale.OweProductBean;
import com.welbelor.jdxs.bean.client.sale.SaleProductBean;

import java.util.List;

import app.config.ScreenMetrics;
import app.http.ApiCallback;
import app.http.BaseApi;

/**
 * The report pages of one client: the products sold to it and those still owed to it.
 */
public class ClientReportApi extends BaseApi {
    private static final String saleUrl = ScreenMetrics.reportBaseUrl + "client/sale-products";
    private static final String oweUrl = ScreenMetrics.reportBaseUrl + "client/owe-products";

    private ClientReportApi() {
        tag = ClientReportApi.class.getName();
    }

    public static ClientReportApi create() {
        return new ClientReportApi();
    }

    public void getSaleProducts(String customerId, ApiCallback<List<SaleProductBean>> callback) {
        // customerId is appended unencoded; a null id becomes the literal text "null" in the
        // query.
        requestData(Request.Method.GET, 804, saleUrl + "?customerId=" + customerId, null,
                new TypeToken<List<SaleProductBean>>() {}.getType(), callback);
    }

    public void getOweProducts(String customerId, ApiCallback<List<OweProductBean>> callback) {
        // Same URL shape as getSaleProducts, but this list decodes into OweProductBean.
        requestData(Request.Method.GET, 805, oweUrl + "?customerId=" + customerId, null,
                new TypeToken<List<OweProductBean>>() {}.getType(), callback);
    }
}
