/*
 * Stand-in for the app's backend (which can't be had): one request to StandInServer, with its
 * query (the app's UrlParamsBuilder form: key=value and params%5Bkey%5D=value), body and caller.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Req {
    final String method;
    final Map<String, String> query = new LinkedHashMap<>();
    final Map<String, List<String>> headers;
    final byte[] body;
    /** The employee the access token belongs to (null on open endpoints). */
    JsonObject employee;
    /** Message of the reply envelope. */
    String message = "操作成功";
    /** Path segments a route matched with "{name}". */
    final Map<String, String> vars = new LinkedHashMap<>();

    Req(String method, String rawQuery, Map<String, List<String>> headers, byte[] body) {
        this.method = method;
        this.headers = headers;
        this.body = body;
        if (rawQuery != null && !rawQuery.isEmpty()) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                query.put(k, v);
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /** A top-level query value, "" when absent. */
    String q(String name) {
        String v = query.get(name);
        return v == null ? "" : v;
    }

    /** params[name] of a list request, else the plain query value name. */
    String param(String name) {
        String v = query.get("params[" + name + "]");
        return v != null ? v : q(name);
    }

    /** The filter keys of the request: params[...] entries and plain keys other than paging. */
    Map<String, String> filters() {
        Map<String, String> out = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : query.entrySet()) {
            String k = e.getKey();
            if (k.startsWith("params[") && k.endsWith("]")) k = k.substring(7, k.length() - 1);
            else if (k.equals("currentPage") || k.equals("rowsPerPage") || k.equals("sortField") || k.equals("sortType")) continue;
            if (k.equals("sortField") || k.equals("sortOrder")) continue;
            out.put(k, e.getValue());
        }
        return out;
    }

    String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
        }
        return "";
    }

    String text() {
        return new String(body, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The body as JSON (an empty object when there is none); a form body becomes an object too. */
    JsonElement json() {
        String t = text().trim();
        if (t.isEmpty()) return new JsonObject();
        try {
            return JsonParser.parseString(t);
        } catch (RuntimeException e) {
            if (t.contains("=")) {
                JsonObject o = new JsonObject();
                for (Map.Entry<String, String> kv : new Req("", t, headers, new byte[0]).query.entrySet()) o.addProperty(kv.getKey(), kv.getValue());
                return o;
            }
            throw new ApiError("400", "请求内容不是JSON");
        }
    }

    JsonObject obj() {
        JsonElement e = json();
        if (!e.isJsonObject()) throw new ApiError("400", "请求内容应为对象");
        return e.getAsJsonObject();
    }

    /** A value from the query or, failing that, from a JSON object body. */
    String value(String name) {
        String v = param(name);
        if (!v.isEmpty() || body.length == 0) return v;
        JsonElement e = json();
        return e.isJsonObject() ? Store.str(e.getAsJsonObject(), name) : "";
    }

    String require(String name) {
        String v = value(name);
        if (v.isEmpty()) throw new ApiError("400", "缺少参数 " + name);
        return v;
    }

    String employeeId() {
        return employee == null ? "" : Store.str(employee, "id");
    }
}

/** A refused call: the envelope carries this code and message. */
class ApiError extends RuntimeException {
    final String code;

    ApiError(String code, String message) {
        super(message);
        this.code = code;
    }
}
