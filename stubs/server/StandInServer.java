/*
 * Stand-in for the app's backend (which can't be had). A small HTTP server on 127.0.0.1 (JDK
 * com.sun.net.httpserver + Gson) that answers the app's API classes with data held in memory,
 * seeded from stubs/server/seed.json.
 *
 * Run:   java -cp <classes>:<gson.jar> server.StandInServer [port=18089] [seed=stubs/server/seed.json]
 * Tests: StandInServer s = StandInServer.start(18089);   // or start(port, Paths.get(seed))
 *        ... point the app's base URLs at s.baseUrl("main") etc. ...
 *        s.stop();                                      // frees the port; start again at will
 *        s.setTokenLifetime(seconds), s.lastValidCode(phone) (the code an SMS would carry).
 *
 * Base paths: /main/, /report/, /pass/ (the three base URLs), /h5/ (web pages), /images/ (uploads).
 * Replies: {"code":"200","message":"...","data":...}; lists: data = {currentPage, totalPage,
 * totalRows, list}. A refused call has its own code (401 bad login or token, 400 bad request,
 * 404 unknown record or path, 405 wrong method) and the same HTTP status.
 * Access: every /main/ and /report/ call needs a live access token (header "Authorization:
 * Bearer <token>"); the /pass/ calls (login, token, account), /h5/ pages and /images/ do not.
 * Seed accounts ("employees" in seed.json): 13800138000 / 123456 and 13900002222 / abc12345.
 * Stored: the records of seed.json and what calls save; worked out from the bills: stock, open
 * stock, batches, balances, statements, totals (Ledger). Nothing is written back to disk.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StandInServer {
    public static final int DEFAULT_PORT = 18089;
    public static final String DEFAULT_SEED = "stubs/server/seed.json";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final Store store;
    final Auth auth;
    final Ledger ledger;
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService pool;

    /** A handler's result: a JsonElement becomes the envelope's data; Raw is sent as it is. */
    interface Handler {
        Object handle(Req req);
    }

    static final class Raw {
        final String contentType;
        final byte[] bytes;

        Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final boolean open;
        final Handler handler;

        Route(String method, String pattern, boolean open, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/");
            this.open = open;
            this.handler = handler;
        }

        boolean matches(String method, String[] path, Req req) {
            if (!this.method.equals(method) || path.length != segments.length) return false;
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) req.vars.put(s.substring(1, s.length() - 1), path[i]);
                else if (!s.equals(path[i])) return false;
            }
            return true;
        }
    }

    private StandInServer(int port, Path seed) throws IOException {
        store = Store.load(seed);
        auth = new Auth(store);
        ledger = new Ledger(store);
        PassRoutes.register(this);
        MainRoutes.register(this);
        ReportRoutes.register(this);
        BillRoutes.register(this);
        InfoRoutes.register(this);
        SettlementRoutes.register(this);
        DeliveryRoutes.register(this);
        ProductListRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on 127.0.0.1:port seeded from stubs/server/seed.json (working directory). */
    public static StandInServer start(int port) {
        return start(port, Paths.get(DEFAULT_SEED));
    }

    public static StandInServer start(int port, Path seed) {
        try {
            return new StandInServer(port, seed);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server did not start on port " + port, e);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** e.g. baseUrl("main") = "http://127.0.0.1:18089/main/". */
    public String baseUrl(String prefix) {
        return "http://127.0.0.1:" + port() + "/" + prefix + "/";
    }

    /** Seconds an access token lives from its issue or last refresh (seed: system.tokenExpireIn). */
    public void setTokenLifetime(int seconds) {
        auth.tokenSeconds = seconds;
    }

    /** The last verification code sent to a phone (what an SMS would carry). */
    public String lastValidCode(String phone) {
        return auth.validCode(phone);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path seed = Paths.get(args.length > 1 ? args[1] : DEFAULT_SEED);
        StandInServer s = start(port, seed);
        System.out.println("stand-in server on " + s.baseUrl("main") + " (also /report/, /pass/, /h5/, /images/), seed " + seed);
    }

    // ---- routing ---------------------------------------------------------------------------

    /** A route under a base prefix ("main", "report", "pass", "h5", "images") that needs a token. */
    void on(String method, String prefix, String path, Handler handler) {
        routes.add(new Route(method, prefix + "/" + path, false, handler));
    }

    /** A route that needs no token (login, token, account, pages, images). */
    void open(String method, String prefix, String path, Handler handler) {
        routes.add(new Route(method, prefix + "/" + path, true, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        String code = "200";
        Object result;
        String message;
        try {
            String full = ex.getRequestURI().getRawPath();
            String path = full.startsWith("/") ? full.substring(1) : full;
            if (path.endsWith("/")) path = path.substring(0, path.length() - 1);
            String[] segs = java.net.URLDecoder.decode(path, "UTF-8").split("/");
            Req req = new Req(ex.getRequestMethod(), ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), readAll(ex.getRequestBody()));
            Route route = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                req.vars.clear();
                if (r.matches(req.method, segs, req)) {
                    route = r;
                    break;
                }
                if (String.join("/", r.segments).equals(String.join("/", segs))) pathKnown = true;
            }
            if (route == null) throw new ApiError(pathKnown ? "405" : "404", "没有这个接口: " + req.method + " " + full);
            // One call at a time: handlers read and change the stored records in place.
            synchronized (store) {
                if (!route.open) req.employee = auth.check(req);
                result = route.handler.handle(req);
            }
            message = req.message;
        } catch (ApiError e) {
            code = e.code;
            message = e.getMessage();
            result = JsonNull.INSTANCE;
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = "500";
            message = "服务器错误: " + e;
            result = JsonNull.INSTANCE;
        }
        if (result instanceof Raw) {
            send(ex, 200, ((Raw) result).contentType, ((Raw) result).bytes);
            return;
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("message", message);
        envelope.add("data", result == null ? JsonNull.INSTANCE : (JsonElement) result);
        int status = "200".equals(code) ? 200 : Integer.parseInt(code);
        send(ex, status, "application/json;charset=UTF-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
