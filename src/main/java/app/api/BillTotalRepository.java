/*
 * Shared singleton that GETs the day's bill totals from the report server and decodes them into a
 * BillTotalBean.
 */
package app.api;

import com.android.volley.Request;
import com.welbelor.jdxs.bean.main.BillTotalBean;

import app.config.ScreenMetrics;
import app.http.ApiCallback;
import app.http.BaseApi;

/**
 * Today's bill totals for the "More" page. cancel() drops a pending load.
 */
public class BillTotalRepository extends BaseApi {
    private static final String totalUrl = ScreenMetrics.reportBaseUrl + "bill/total";

    private static BillTotalRepository instance;

    private BillTotalRepository() {
        tag = BillTotalRepository.class.getName();
    }

    /**
     * Synchronized lazy creation gives one instance, so every caller sets the same tag.
     */
    public static synchronized BillTotalRepository getInstance() {
        if (instance == null) {
            instance = new BillTotalRepository();
        }
        return instance;
    }

    public void loadBillTotal(ApiCallback<BillTotalBean> callback) {
        requestData(Request.Method.GET, 719, totalUrl, null, BillTotalBean.class, callback);
    }
}
