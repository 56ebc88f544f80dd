/*
 * Stand-in for the JAC REST API (not the real service): serves the app's endpoints on this
 * machine from a JSON data file, filtering and paging each answer from the request.
 * Settings: jac.stub.port (default 8080), jac.stub.data (default stubs/api/jac-data.json).
 */
package jacapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

public class JacApiServer {

    public static final int PAGE_SIZE = 3;
    private static final String ROOT = "/api/v1/";

    private final HttpServer server;
    private final JsonObject data;

    public JacApiServer(int port, Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext(ROOT, this::handle);
        server.start();
    }

    /** The API's base URL, as the app's jac.api.url setting takes it. */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + ROOT;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(ROOT.length());
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        JsonObject body;
        switch (path) {
            case "models":
                body = answer(data.getAsJsonArray("models"), null);
                break;
            case "blog/categories":
                body = answer(data.getAsJsonArray("categories"), null);
                break;
            case "blog/posts":
                body = paged(data.getAsJsonArray("posts"), "category", query.get("category"), query);
                break;
            case "stores":
                JsonArray stores = data.getAsJsonArray("stores");
                body = paged(stores, "state", query.get("state"), query);
                JsonArray states = new JsonArray();
                for (String state : distinct(stores, "state")) states.add(state);
                body.getAsJsonObject("meta").add("states", states);
                break;
            default:
                send(exchange, 404, error("Recurso no encontrado"));
                return;
        }
        send(exchange, 200, body);
    }

    private JsonObject paged(JsonArray items, String key, String value, Map<String, String> query) {
        JsonArray kept = new JsonArray();
        for (JsonElement item : items) {
            JsonElement field = item.getAsJsonObject().get(key);
            if (value == null || (field != null && value.equals(field.getAsString()))) kept.add(item);
        }
        int page = query.containsKey("page") ? Integer.parseInt(query.get("page")) : 1;
        JsonArray pageItems = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < kept.size() && i < page * PAGE_SIZE; i++) {
            pageItems.add(kept.get(i));
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total", kept.size());
        pagination.addProperty("per_page", PAGE_SIZE);
        pagination.addProperty("current_page", page);
        pagination.addProperty("last_page", (kept.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonObject meta = new JsonObject();
        meta.add("pagination", pagination);
        return answer(pageItems, meta);
    }

    private static TreeSet<String> distinct(JsonArray items, String key) {
        TreeSet<String> values = new TreeSet<>();
        for (JsonElement item : items) values.add(item.getAsJsonObject().get(key).getAsString());
        return values;
    }

    private static JsonObject answer(JsonArray items, JsonObject meta) {
        JsonObject body = new JsonObject();
        body.addProperty("status", "success");
        body.addProperty("message", "OK");
        body.add("data", items);
        if (meta != null) body.add("meta", meta);
        return body;
    }

    private static JsonObject error(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", "error");
        body.addProperty("message", message);
        return body;
    }

    private static Map<String, String> parseQuery(String rawQuery) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int code, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Starts the stand-in with its port and data file settings. */
    public static JacApiServer start() throws IOException {
        return new JacApiServer(Integer.getInteger("jac.stub.port", 8080),
                Paths.get(System.getProperty("jac.stub.data", "stubs/api/jac-data.json")));
    }

    public static void main(String[] args) throws IOException {
        System.out.println("JAC API stand-in at " + start().url());
    }
}
