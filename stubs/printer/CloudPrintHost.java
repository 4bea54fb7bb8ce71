/*
 * Stand-in for a cloud print host (the print service a shop runs next to its printer, reached at
 * the IP and port set in the app; it can't be had here): a JDK HttpServer on the loopback address.
 * POST /GetFiles answers the print templates it holds; POST /Print prints a bill's data set with
 * one of them, which here means keeping the job. Replies use the app's envelope (code, message,
 * data).
 *
 * Tests: CloudPrintHost host = CloudPrintHost.start(port, "template", ...); host.address();
 *        host.printed(); host.stop();
 */
package printer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CloudPrintHost {

    private final HttpServer http;
    private final List<String> templates;
    private final List<JsonObject> printed = new ArrayList<>();

    private CloudPrintHost(int port, List<String> templates) throws IOException {
        this.templates = templates;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/GetFiles", exchange -> answer(exchange, files()));
        http.createContext("/Print", exchange -> answer(exchange, print(read(exchange))));
        http.start();
    }

    public static CloudPrintHost start(int port, String... templates) {
        try {
            return new CloudPrintHost(port, Arrays.asList(templates));
        } catch (IOException e) {
            throw new IllegalStateException("cloud print host did not start on port " + port, e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    /** The address to set in the app. */
    public String address() {
        return http.getAddress().getAddress().getHostAddress();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The print jobs so far: each the request the app sent (FileName, DataSet). */
    public synchronized List<JsonObject> printed() {
        return new ArrayList<>(printed);
    }

    private JsonObject files() {
        JsonArray data = new JsonArray();
        for (String template : templates) {
            data.add(template);
        }
        JsonObject reply = envelope("200", "");
        reply.add("data", data);
        return reply;
    }

    private synchronized JsonObject print(JsonObject job) {
        String template = job.has("FileName") && !job.get("FileName").isJsonNull() ? job.get("FileName").getAsString() : "";
        if (!templates.contains(template)) {
            return envelope("400", "没有打印模板：" + template);
        }
        printed.add(job);
        return envelope("200", "打印成功");
    }

    private static JsonObject envelope(String code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        return reply;
    }

    private static JsonObject read(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
    }

    private static void answer(HttpExchange exchange, JsonObject reply) throws IOException {
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
