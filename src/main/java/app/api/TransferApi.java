/*
 * Fetches one page of transfer bills with their quantity totals. Unlike the singleton
 * repositories, create returns a new instance on each call. getTransfers builds the URL from the
 * page path and the ListRequest, and BaseApi.requestData sends the GET and parses the reply.
 */
package app.api;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.welbelor.jdxs.bean.response.ListRequest;
import com.welbelor.jdxs.bean.response.ResponseStatisticListBean;
import com.welbelor.jdxs.bean.transfer.TransferBean;
import com.welbelor.jdxs.bean.transfer.TransferParams;
import com.welbelor.jdxs.bean.transfer.TransferStatistic;

import app.config.ScreenMetrics;
import app.http.ApiCallback;
import app.http.BaseApi;

/**
 * The transfer bills list with its quantity totals.
 */
public class TransferApi extends BaseApi {
    private static final String pageUrl = ScreenMetrics.mainBaseUrl + "transfer/page";

    private TransferApi() {
        tag = TransferApi.class.getName();
    }

    public static TransferApi create() {
        return new TransferApi();
    }

    public void getTransfers(ListRequest<TransferParams> request,
                             ApiCallback<ResponseStatisticListBean<TransferStatistic, TransferBean>> callback) {
        // request.toString() follows the path directly, with no separator added here; the
        // TypeToken keeps both type arguments for Gson.
        requestData(Request.Method.GET, 740, pageUrl + request.toString(), null,
                new TypeToken<ResponseStatisticListBean<TransferStatistic, TransferBean>>() {}.getType(), callback);
    }
}
