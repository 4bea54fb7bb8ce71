package app.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.util.Base64;

import com.android.volley.Request;
import com.google.gson.JsonObject;
import com.welbelor.jdxs.bean.login.LoginResponse;
import com.welbelor.jdxs.bean.login.TokenBean;
import com.welbelor.jdxs.module.TSApplication;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import app.common.util.BeanConverter;
import app.config.ScreenMetrics;
import app.http.ApiCallback;
import app.http.BaseApi;
import callback.BillCallback;
/**
 * Sign-in and the access token: login gives a short-lived auth code, getToken turns it into the
 * access token, and updateToken keeps that token alive.
 */
public class TokenApi extends BaseApi {
    private static final String loginUrl = ScreenMetrics.passBaseUrl + "login";
    private static final String tokenUrl = ScreenMetrics.passBaseUrl + "token";
    private static final int LOGIN_TYPE_PASSWORD = 1;

    private static TokenApi instance;

    private TokenApi() {
        tag = TokenApi.class.getName();
    }

    public static synchronized TokenApi getInstance() {
        if (instance == null) {
            instance = new TokenApi();
        }
        return instance;
    }

    /**
     * The account and password go in the Authorization header as Base64 of "account:password".
     * The body names the app version, this device and the login type.
     */
    public void login(String account, String password, ApiCallback<LoginResponse.DataBean> callback) {
        String authorization = Base64.encodeToString((account + ":" + password).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Basic " + authorization);

        Context context = TSApplication.getInstance();
        JsonObject body = new JsonObject();
        int version = 0;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        body.addProperty("version", version);
        body.addProperty("clientId", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        body.addProperty("loginType", LOGIN_TYPE_PASSWORD);

        send(Request.Method.POST, 700, loginUrl, body.toString(), headers, true, new ApiCallback<String>() {
            @Override
            public void onSuccess(String response) {
                LoginResponse loginResponse = BeanConverter.fromJson(response, LoginResponse.class);
                if (loginResponse != null && loginResponse.getData() != null) {
                    callback.onSuccess(loginResponse.getData());
                } else {
                    onParseError(callback, 700);
                }
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    /**
     * Exchanges the auth code of a login for the access token and the account's data.
     */
    public void getToken(String authCode, ApiCallback<TokenBean> callback) {
        JsonObject body = new JsonObject();
        body.addProperty("authCode", authCode);
        requestData(Request.Method.POST, 701, tokenUrl, body.toString(), TokenBean.class, callback);
    }

    /**
     * Renews accessToken on the server. A refused renewal (the token expired or was replaced)
     * passes the server's message to onRefused; a null onRefused ignores it.
     */
    public void updateToken(String accessToken, BillCallback<String> onRefused) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + accessToken);
        send(Request.Method.PUT, 702, tokenUrl, null, headers, true, new ApiCallback<String>() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onFailure(String message) {
                if (onRefused != null) {
                    onRefused.onResult(message);
                }
            }
        });
    }
}
