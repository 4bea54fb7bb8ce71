package app.api;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.welbelor.jdxs.bean.fans.FansBean;

import app.common.util.ToastUtils;
import app.config.ScreenMetrics;
import app.http.ApiCallback;
import app.http.BaseApi;

/**
 * A follower of the store and the customer it is bound to.
 */
public class FansApi extends BaseApi {
    private static final String detailUrl = ScreenMetrics.mainBaseUrl + "fans/detail";
    private static final String fansUrl = ScreenMetrics.mainBaseUrl + "fans";

    private static FansApi instance;

    private FansApi() {
        tag = FansApi.class.getName();
    }

    public static synchronized FansApi getInstance() {
        if (instance == null) {
            instance = new FansApi();
        }
        return instance;
    }

    /**
     * Reads the follower's current address-book name and bound customer from the server into
     * fans. A failure is shown as a toast and leaves fans as it was.
     */
    public void load(Context context, FansBean fans) {
        requestData(Request.Method.GET, 730, detailUrl + "?id=" + fans.getId(), null, FansBean.class,
                withLoading(context, new ApiCallback<FansBean>() {
                    @Override
                    public void onSuccess(FansBean data) {
                        // An empty name keeps the one on screen (the nickname stands in for it).
                        if (!TextUtils.isEmpty(data.getAddressBookName())) {
                            fans.setAddressBookName(data.getAddressBookName());
                        }
                        fans.setCustomerId(data.getCustomerId());
                        fans.setCustomerName(data.getCustomerName());
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showToastIfNotEmpty(message);
                    }
                }));
    }

    /**
     * Saves the follower's address-book name and bound customer. The callback gets the server's
     * message.
     */
    public void update(Context context, FansBean fans, ApiCallback<String> callback) {
        requestMessage(Request.Method.PUT, 731, fansUrl, fans, withLoading(context, callback));
    }
}
