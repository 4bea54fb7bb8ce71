/*
 * Sends the account requests to ScreenMetrics.passBaseUrl: fetching an SMS validation code,
 * registering and changing a password. Each method builds the URL, wraps the fields in a
 * PassRequest where a body is needed, and hands the caller's callback straight to BaseApi, so
 * replies reach the caller unparsed.
 */
package app.api;

import com.welbelor.jdxs.bean.pass.PassRequest;

import app.config.ScreenMetrics;
import app.http.ApiCallback;
import app.http.BaseApi;

public class PassApi extends BaseApi {

    private PassApi() {
        tag = PassApi.class.getName();
    }

    public static PassApi create() {
        return new PassApi();
    }

    /**
     * The phone number is appended to the query without encoding. The reply goes through getPlain
     * with request code 600.
     */
    public void sendValidCode(String phone, ApiCallback<String> callback) {
        String url = ScreenMetrics.passBaseUrl + "sms/validCode?phone=" + phone;
        getPlain(600, url, callback);
    }

    /**
     * flag is stored as the request's version code and company as its company name. The body is
     * sent with POST, whereas changePassword uses PUT on a different path.
     */
    public void register(String phone, String validCode, String password, String company, String flag, ApiCallback<String> callback) {
        String url = ScreenMetrics.passBaseUrl + "register";
        PassRequest request = new PassRequest(phone, validCode, password);
        request.setCompanyName(company);
        request.setVersionCode(flag);
        post(602, url, request, callback);
    }

    public void changePassword(String phone, String validCode, String newPassword, ApiCallback<String> callback) {
        String url = ScreenMetrics.passBaseUrl + "password";
        PassRequest request = new PassRequest(phone, validCode, newPassword);
        put(601, url, request, callback);
    }
}
