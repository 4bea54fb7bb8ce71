package app.api;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.welbelor.jdxs.bean.inventory.InventoryParams;
import com.welbelor.jdxs.bean.inventory.InventorySummaryBean;
import com.welbelor.jdxs.bean.response.ListRequest;
import com.welbelor.jdxs.bean.response.ResponseListBean;

import app.config.ScreenMetrics;
import app.http.ApiCallback;
import app.http.BaseApi;

/**
 * The stock-taking bills, one page at a time.
 */
public class InventoryApi extends BaseApi {
    private static final String pageUrl = ScreenMetrics.mainBaseUrl + "inventory/page";

    private InventoryApi() {
        tag = InventoryApi.class.getName();
    }

    public static InventoryApi create() {
        return new InventoryApi();
    }

    public void loadList(ListRequest<InventoryParams> request, ApiCallback<ResponseListBean<InventorySummaryBean>> callback) {
        requestData(Request.Method.GET, 732, pageUrl + request.toString(), null,
                new TypeToken<ResponseListBean<InventorySummaryBean>>() {}.getType(), callback);
    }
}
