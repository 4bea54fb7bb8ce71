/*
 * Asks the server, through one shared instance, for the link that invites an employee to the
 * store, and hands the reply to the callback parsed as a plain String.
 */
package app.api;

import com.android.volley.Request;

import app.config.ScreenMetrics;
import app.http.ApiCallback;
import app.http.BaseApi;

/**
 * The link that invites an employee to the store.
 */
public class InviteRepository extends BaseApi {
    private static final String inviteUrl = ScreenMetrics.mainBaseUrl + "invite/url";

    private static InviteRepository instance;

    private InviteRepository() {
        tag = InviteRepository.class.getName();
    }

    /**
     * Synchronized, so concurrent first calls cannot create two instances.
     */
    public static synchronized InviteRepository getInstance() {
        if (instance == null) {
            instance = new InviteRepository();
        }
        return instance;
    }

    public void getInviteUrl(ApiCallback<String> callback) {
        requestData(Request.Method.GET, 718, inviteUrl, null, String.class, callback);
    }
}
