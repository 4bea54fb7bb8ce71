package app.api;

import android.content.Context;

import com.android.volley.Request;

import app.config.ScreenMetrics;
import app.http.ApiCallback;
import app.http.BaseApi;

/**
 * Links to H5 pages. The server gives the path below ScreenMetrics.baseUrl.
 */
public class LinkRepository extends BaseApi {
    private static final String cloudPrintUrl = ScreenMetrics.mainBaseUrl + "bill/cloud-print-url";

    private static LinkRepository instance;

    private LinkRepository() {
        tag = LinkRepository.class.getName();
    }

    public static synchronized LinkRepository getInstance() {
        if (instance == null) {
            instance = new LinkRepository();
        }
        return instance;
    }

    /**
     * The page of a bill's cloud-print records. Shows the loading dialog while it runs.
     */
    public void getCloudPrintUrl(Context context, String billId, ApiCallback<String> callback) {
        requestData(Request.Method.GET, 726, cloudPrintUrl + "?billId=" + billId, null, String.class,
                withLoading(context, callback));
    }
}
