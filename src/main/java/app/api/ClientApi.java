/*
 * Requests pages of clients with one GET per page and decodes each page into a ResponseListBean of
 * ClientBean.
 */
package app.api;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.welbelor.jdxs.bean.client.ClientBean;
import com.welbelor.jdxs.bean.response.ListRequest;
import com.welbelor.jdxs.bean.response.ResponseListBean;

import app.config.ScreenMetrics;
import app.http.ApiCallback;
import app.http.BaseApi;

/**
 * Pages of the clients list, by name.
 */
public class ClientApi extends BaseApi {
    private static final String pageUrl = ScreenMetrics.mainBaseUrl + "client/page";

    private ClientApi() {
        tag = ClientApi.class.getName();
    }

    public static ClientApi create() {
        return new ClientApi();
    }

    /**
     * The ListRequest has Void as its parameter type, so only its paging part applies; its string
     * form is appended straight after the URL.
     */
    public void getClients(ListRequest<Void> request, ApiCallback<ResponseListBean<ClientBean>> callback) {
        requestData(Request.Method.GET, 755, pageUrl + request.toString(), null,
                new TypeToken<ResponseListBean<ClientBean>>() {}.getType(), callback);
    }
}
