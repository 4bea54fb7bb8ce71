package app.api;

import com.android.volley.Request;
import com.welbelor.jdxs.bean.response.ResponseBean;
import com.welbelor.jdxs.bean.system.SystemBean;
import com.welbelor.jdxs.database.LocalRepository;
import com.welbelor.jdxs.database.repository.SystemConfigData;

import app.common.util.BeanConverter;
import app.config.ScreenMetrics;
import app.http.ApiCallback;
import app.http.BaseApi;

/**
 * The system settings of the signed-in account (config list, default client and warehouse, shop,
 * address-book entry, bill bindings). request loads them into SystemConfigData and keeps their
 * JSON in LocalRepository.
 */
public class SettingRepository extends BaseApi {
    private static final String settingsUrl = ScreenMetrics.mainBaseUrl + "system/settings";

    private static SettingRepository instance;

    private SettingRepository() {
        tag = SettingRepository.class.getName();
    }

    public static synchronized SettingRepository getInstance() {
        if (instance == null) {
            instance = new SettingRepository();
        }
        return instance;
    }

    /**
     * On success the callback gets the server's message, after SystemConfigData holds the settings.
     */
    public void request(ApiCallback<String> callback) {
        send(Request.Method.GET, 703, settingsUrl, null, null, true, new ApiCallback<String>() {
            @Override
            public void onSuccess(String body) {
                ResponseBean<SystemBean> response = parseResponse(body, SystemBean.class);
                if (response != null && response.getData() != null) {
                    SystemConfigData.initData(response.getData());
                    LocalRepository.getInstance().setSystemConfigJson(BeanConverter.toJson(response.getData()));
                    callback.onSuccess(response.getMessage());
                } else {
                    onParseError(callback, 703);
                }
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }
}
