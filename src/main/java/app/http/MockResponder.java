package app.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welbelor.jdxs.sc.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import app.common.util.ResUtils;
import app.config.ScreenMetrics;
import app.mockdata.AccountStatementFactory;
import app.mockdata.BillDataFactory;
import app.mockdata.BillListFactory;
import app.mockdata.BillOrderHeaderFactory;
import app.mockdata.ClientListFactory;
import app.mockdata.InventoryBillFactory;
import app.mockdata.InventoryMergeFactory;
import app.mockdata.InventorySummaryFactory;
import app.mockdata.LoginFactory;
import app.mockdata.OweProductMockProvider;
import app.mockdata.ProductPageFactory;
import app.mockdata.SaleProductMockProvider;
import app.mockdata.SettlementClientFactory;
import app.mockdata.SystemSettingFactory;
import app.mockdata.TokenFactory;
import app.mockdata.TransferMockProvider;
import factory.BaseResponseFactory;

/**
 * Mock mode (ScreenMetrics.mockMode): the app/mockdata factories answer the calls whose data
 * shape they make, picked by the request's path. The request's query parameters become the
 * factory's params (a list request's "params[name]" as "name"). Login goes to LoginFactory, which
 * takes only its mock account. The answer reaches BaseApi as the JSON a server would send, on the
 * main thread; a refusal becomes an envelope with the factory's message. No call reaches the
 * server in mock mode.
 */
class MockResponder {

    interface Reply {
        void onReply(String body);
    }

    private static final Gson GSON = new Gson();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * False when the url is not the server's (such as a printer's); the call then goes out as
     * usual. A server call no factory covers never reaches the server: it fails with the app's
     * network error text.
     */
    static boolean answer(String url, String body, Map<String, String> headers, Reply reply) {
        String path = relativePath(url);
        if (path == null) {
            return false;
        }
        ApiCallback<Object> callback = new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object response) {
                reply.onReply(GSON.toJson(response));
            }

            @Override
            public void onFailure(String message) {
                JsonObject refusal = new JsonObject();
                refusal.addProperty("code", "401");
                refusal.addProperty("message", message);
                reply.onReply(refusal.toString());
            }
        };
        BaseResponseFactory<?> factory = factoryFor(path);
        if (factory == null) {
            MAIN.post(() -> callback.onFailure(ResUtils.getString(R.string.request_network_error)));
            return true;
        }
        factory.setParams(queryParams(url));
        MAIN.post(() -> {
            if ("login".equals(path)) {
                login(factory, body, headers, callback);
            } else {
                factory.deliverResponse(callback);
            }
        });
        return true;
    }

    private static BaseResponseFactory<?> factoryFor(String path) {
        switch (path) {
            case "login":
                return new LoginFactory();
            case "token":
                return new TokenFactory();
            case "system/settings":
                return new SystemSettingFactory();
            case "product/page":
                return new ProductPageFactory();
            case "bill/page":
                return new BillListFactory();
            case "client/page":
                return new ClientListFactory();
            case "bill/detail":
                return new BillDataFactory();
            case "sale-order/app-page":
                return new BillOrderHeaderFactory();
            case "client/statement":
                return new AccountStatementFactory();
            case "inventory/page":
                return new InventorySummaryFactory();
            case "inventory/bills":
                return new InventoryBillFactory();
            case "inventory/merge":
                return new InventoryMergeFactory();
            case "settlement/detail":
                return new SettlementClientFactory();
            case "client/sale-products":
                return new SaleProductMockProvider();
            case "client/owe-products":
                return new OweProductMockProvider();
            case "transfer/page":
                return new TransferMockProvider();
            default:
                return null;
        }
    }

    /**
     * Hands LoginFactory the login body's fields and the Base64 "account:password" of the
     * Authorization header.
     */
    private static void login(BaseResponseFactory<?> factory, String body, Map<String, String> headers,
                              ApiCallback<Object> callback) {
        JsonObject request = new JsonObject();
        try {
            JsonElement element = JsonParser.parseString(body);
            if (element.isJsonObject()) {
                request = element.getAsJsonObject();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        String authorization = headers == null ? null : headers.get("Authorization");
        if (authorization != null && authorization.startsWith("Basic ")) {
            authorization = authorization.substring("Basic ".length());
        }
        factory.handleLogin(intOf(request, "version"), textOf(request, "clientId"), intOf(request, "loginType"),
                textOf(request, "iv"), request.get("data"), authorization, callback);
    }

    private static int intOf(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? 0 : element.getAsInt();
    }

    private static String textOf(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    /**
     * The path below whichever base URL the url starts with, without its query, e.g.
     * "bill/detail"; null for any other host (such as a printer).
     */
    private static String relativePath(String url) {
        String[] bases = {ScreenMetrics.mainBaseUrl, ScreenMetrics.reportBaseUrl, ScreenMetrics.passBaseUrl};
        for (String base : bases) {
            if (base != null && url.startsWith(base)) {
                String path = url.substring(base.length());
                int query = path.indexOf('?');
                return query < 0 ? path : path.substring(0, query);
            }
        }
        return null;
    }

    private static Map<String, String> queryParams(String url) {
        Map<String, String> params = new HashMap<>();
        int query = url.indexOf('?');
        if (query < 0) {
            return params;
        }
        for (String pair : url.substring(query + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            try {
                String name = URLDecoder.decode(pair.substring(0, eq), "utf-8");
                String value = URLDecoder.decode(pair.substring(eq + 1), "utf-8");
                // "params[type]" is the list filter "type".
                if (name.startsWith("params[") && name.endsWith("]")) {
                    name = name.substring("params[".length(), name.length() - 1);
                }
                params.put(name, value);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return params;
    }
}
