/*
 * Fetches one page of bills with a single GET. The ListRequest supplies paging and filter
 * parameters through its string form, and the page comes back as a ResponseListBean of
 * BillListBean.
 */
package app.api;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.welbelor.jdxs.bean.bill.list.BillListBean;
import com.welbelor.jdxs.bean.bill.list.BillListParams;
import com.welbelor.jdxs.bean.response.ListRequest;
import com.welbelor.jdxs.bean.response.ResponseListBean;

import app.config.ScreenMetrics;
import app.http.ApiCallback;
import app.http.BaseApi;

/**
 * Pages of the bills list, newest first, filtered by the params.
 */
public class BillListApi extends BaseApi {
    private static final String pageUrl = ScreenMetrics.mainBaseUrl + "bill/page";

    private BillListApi() {
        tag = BillListApi.class.getName();
    }

    /**
     * Each call gives a fresh instance with its own tag.
     */
    public static BillListApi create() {
        return new BillListApi();
    }

    public void getBills(ListRequest<BillListParams> request, ApiCallback<ResponseListBean<BillListBean>> callback) {
        // The TypeToken subclass keeps the element type, so each list entry is decoded as a
        // BillListBean rather than a generic map.
        requestData(Request.Method.GET, 754, pageUrl + request.toString(), null,
                new TypeToken<ResponseListBean<BillListBean>>() {}.getType(), callback);
    }
}
