package app.api;

import com.android.volley.Request;

import app.config.ScreenMetrics;
import app.http.ApiCallback;
import app.http.BaseApi;

/**
 * Writes the system config values and asks for share links.
 */
public class ConfigRepository extends BaseApi {
    private static final String configUrl = ScreenMetrics.mainBaseUrl + "system/config";
    private static final String shareLinkUrl = ScreenMetrics.mainBaseUrl + "share/link";

    private static ConfigRepository instance;

    private ConfigRepository() {
        tag = ConfigRepository.class.getName();
    }

    public static synchronized ConfigRepository getInstance() {
        if (instance == null) {
            instance = new ConfigRepository();
        }
        return instance;
    }

    /**
     * json is one flat object of field name to value, e.g. {"yxfkc":"是"}. The callback gets the
     * server's message.
     */
    public void save(String json, ApiCallback<String> callback) {
        requestMessage(Request.Method.PUT, 716, configUrl, json, callback);
    }

    /**
     * The link of type (e.g. 1001, the store) for the item id; a null id asks for the link of the
     * whole type.
     */
    public void requestShareLink(Object id, int type, ApiCallback<String> callback) {
        String url = shareLinkUrl + "?type=" + type + (id == null ? "" : "&id=" + id);
        requestData(Request.Method.GET, 717, url, null, String.class, callback);
    }
}
