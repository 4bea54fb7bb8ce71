package app.api;

import android.content.Context;

import com.android.volley.Request;
import com.welbelor.jdxs.bean.industry.IndustrySubmitBean;

import app.config.ScreenMetrics;
import app.http.ApiCallback;
import app.http.BaseApi;

/**
 * Industry data reports: one per month, the config values entered on the submit step.
 */
public class IndustryApi extends BaseApi {
    private static final String submitUrl = ScreenMetrics.mainBaseUrl + "industry/submit";

    private static IndustryApi instance;

    private IndustryApi() {
        tag = IndustryApi.class.getName();
    }

    public static synchronized IndustryApi getInstance() {
        if (instance == null) {
            instance = new IndustryApi();
        }
        return instance;
    }

    /**
     * Sends the month and its values; a later report for the same month replaces the earlier one.
     * The callback gets the server's message.
     */
    public void submit(Context context, IndustrySubmitBean bean, ApiCallback<String> callback) {
        requestMessage(Request.Method.POST, 770, submitUrl, bean, withLoading(context, callback));
    }
}
