package app.http;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.welbelor.jdxs.bean.response.ResponseBean;
import com.welbelor.jdxs.database.entity.UserEntity;
import com.welbelor.jdxs.database.repository.UserData;
import com.welbelor.jdxs.module.TSApplication;
import com.welbelor.jdxs.sc.R;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import app.common.util.BeanConverter;
import app.common.util.DialogUtils;
import app.common.util.ResUtils;
import app.config.ScreenMetrics;

/**
 * The one HTTP layer. Requests go through TSApplication's Volley queue under this API's tag and
 * are answered on the main thread. A reply is the envelope {"code", "message", "data"}: code
 * "200" hands the whole body to onSuccess, any other code hands the server's message to
 * onFailure. getPlain skips the envelope check. With ScreenMetrics.mockMode on, the calls the
 * app/mockdata factories cover are answered by them instead and the others fail without
 * reaching the server (see MockResponder).
 */
public abstract class BaseApi {

    public static final String SUCCESS_CODE = "200";

    /**
     * Tag of this API's requests in the queue: cancel() drops them.
     */
    protected String tag;

    private static final Gson GSON = new Gson();

    /**
     * The message callers put in the loading dialog while this API's call runs. None of the APIs
     * has a text of its own, so this is null and the dialog shows the caller's text (by default
     * R.string.loading).
     */
    public String getLoadingText() {
        return null;
    }

    /**
     * Cancels this API's pending requests; their callbacks are not called.
     */
    public void cancel() {
        TSApplication application = TSApplication.getInstance();
        if (application != null) {
            application.cancelRequests(tag);
        }
    }

    protected void get(int requestCode, String url, ApiCallback<String> callback) {
        send(Request.Method.GET, requestCode, url, null, null, true, callback);
    }

    /**
     * A GET whose reply is handed over as it is, without the envelope check.
     */
    protected void getPlain(int requestCode, String url, ApiCallback<String> callback) {
        send(Request.Method.GET, requestCode, url, null, null, false, callback);
    }

    /**
     * A String body is sent as it is; any other body is sent as its JSON.
     */
    protected void post(int requestCode, String url, Object body, ApiCallback<String> callback) {
        send(Request.Method.POST, requestCode, url, body, null, true, callback);
    }

    protected void put(int requestCode, String url, Object body, ApiCallback<String> callback) {
        send(Request.Method.PUT, requestCode, url, body, null, true, callback);
    }

    /**
     * Reports an unreadable reply: request_parse_error formatted with the request code.
     */
    protected void onParseError(ApiCallback<?> callback, int requestCode) {
        if (callback != null) {
            callback.onFailure(ResUtils.getFormattedString(R.string.request_parse_error, requestCode));
        }
    }

    /**
     * The envelope with its data read as dataType; null when the body does not parse.
     */
    protected <T> ResponseBean<T> parseResponse(String body, Type dataType) {
        try {
            Type type = TypeToken.getParameterized(ResponseBean.class, dataType).getType();
            return GSON.fromJson(body, type);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Sends the request and hands the reply's data, read as dataType, to callback. A reply without
     * data is reported through onParseError.
     */
    protected <T> void requestData(int method, int requestCode, String url, Object body, Type dataType, ApiCallback<T> callback) {
        send(method, requestCode, url, body, null, true, new ApiCallback<String>() {
            @Override
            public void onSuccess(String response) {
                ResponseBean<T> bean = parseResponse(response, dataType);
                if (bean != null && bean.getData() != null) {
                    callback.onSuccess(bean.getData());
                } else {
                    onParseError(callback, requestCode);
                }
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    /**
     * Sends the request and hands the server's message to callback.
     */
    protected void requestMessage(int method, int requestCode, String url, Object body, ApiCallback<String> callback) {
        send(method, requestCode, url, body, null, true, new ApiCallback<String>() {
            @Override
            public void onSuccess(String response) {
                ResponseBean<Object> bean = parseResponse(response, Object.class);
                if (bean != null) {
                    callback.onSuccess(bean.getMessage());
                } else {
                    onParseError(callback, requestCode);
                }
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    /**
     * Shows the loading dialog and returns a callback that hides it before passing the result on.
     */
    protected <T> ApiCallback<T> withLoading(Context context, ApiCallback<T> callback) {
        DialogUtils.showLoadingMessage(context, getLoadingText());
        return new ApiCallback<T>() {
            @Override
            public void onSuccess(T data) {
                DialogUtils.hideLoading();
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String message) {
                DialogUtils.hideLoading();
                callback.onFailure(message);
            }
        };
    }

    /**
     * headers are added to the access token header; a null callback ignores the result.
     */
    protected void send(int method, int requestCode, String url, Object body, Map<String, String> headers,
                        boolean envelope, ApiCallback<String> callback) {
        String json = body == null ? null : (body instanceof String ? (String) body : BeanConverter.toJson(body));
        if (ScreenMetrics.mockMode && MockResponder.answer(url, json, headers, result -> {
            deliver(requestCode, result, envelope, callback);
        })) {
            return;
        }
        ApiRequest request = new ApiRequest(method, url, json, headers,
                response -> deliver(requestCode, response, envelope, callback),
                error -> {
                    if (callback != null) {
                        callback.onFailure(errorMessage(error));
                    }
                });
        TSApplication.getInstance().addToRequestQueue(request, tag);
    }

    private void deliver(int requestCode, String body, boolean envelope, ApiCallback<String> callback) {
        if (callback == null) {
            return;
        }
        if (!envelope) {
            callback.onSuccess(body);
            return;
        }
        JsonObject object = parseEnvelope(body);
        if (object == null) {
            onParseError(callback, requestCode);
            return;
        }
        if (SUCCESS_CODE.equals(text(object.get("code")))) {
            callback.onSuccess(body);
        } else {
            String message = text(object.get("message"));
            if (TextUtils.isEmpty(message)) {
                onParseError(callback, requestCode);
            } else {
                callback.onFailure(message);
            }
        }
    }

    /**
     * The server's message when the error reply carries an envelope, else the network error text.
     */
    private static String errorMessage(VolleyError error) {
        NetworkResponse response = error.networkResponse;
        if (response != null && response.data != null) {
            JsonObject object = parseEnvelope(new String(response.data, StandardCharsets.UTF_8));
            if (object != null) {
                String message = text(object.get("message"));
                if (!TextUtils.isEmpty(message)) {
                    return message;
                }
            }
        }
        return ResUtils.getString(R.string.request_network_error);
    }

    private static JsonObject parseEnvelope(String body) {
        try {
            JsonElement element = JsonParser.parseString(body);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String text(JsonElement element) {
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    /**
     * A request with an optional JSON body whose reply is read as UTF-8 text. The stored user's
     * access token goes along in the Authorization header.
     */
    private static class ApiRequest extends Request<String> {
        private final String body;
        private final Map<String, String> headers;
        private final Response.Listener<String> listener;

        ApiRequest(int method, String url, String body, Map<String, String> headers,
                   Response.Listener<String> listener, Response.ErrorListener errorListener) {
            super(method, url, errorListener);
            this.body = body;
            this.headers = headers;
            this.listener = listener;
            // Records change on the server, so a reply is never taken from Volley's cache.
            setShouldCache(false);
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            Map<String, String> map = new HashMap<>();
            // Read on Volley's network thread, so the stored user may come from the database.
            UserEntity user = UserData.getUser();
            if (user != null && !TextUtils.isEmpty(user.getAccessToken())) {
                map.put("Authorization", "Bearer " + user.getAccessToken());
            }
            if (headers != null) {
                map.putAll(headers);
            }
            return map;
        }

        @Override
        public String getBodyContentType() {
            return "application/json; charset=utf-8";
        }

        @Override
        public byte[] getBody() throws AuthFailureError {
            return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
        }

        @Override
        protected Response<String> parseNetworkResponse(NetworkResponse response) {
            String text = new String(response.data, StandardCharsets.UTF_8);
            return Response.success(text, HttpHeaderParser.parseCacheHeaders(response));
        }

        @Override
        protected void deliverResponse(String response) {
            listener.onResponse(response);
        }
    }
}
