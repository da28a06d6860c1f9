/*
 * Stand-in of the app's server, for local runs and tests only; it is not part of the app.
 * It serves the calls the app makes (app/net2, app/ui2/ApkDownloader) from the plain data file
 * stubs/server/data.json and the files in stubs/server/files. Changes live in memory: a fresh start reads
 * the data file again. "{base}" in the data is replaced by this server's own address when served.
 * Run: java -cp <test class path> standin.StandInServer [port, default 18088] [data folder, default stubs/server]
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

public final class StandInServer {
    public static final int DEFAULT_PORT = 18088;
    private static final String BASE = "{base}";

    private final HttpServer http;
    private final Path dir;
    private final int pageSize;
    private final List<Map<String, JsonElement>> users = new ArrayList<>();
    private final List<Map<String, JsonElement>> apps = new ArrayList<>();
    private final JsonElement types;
    private final Map<String, Map<String, JsonElement>> sessions = new HashMap<>();

    private StandInServer(int port, Path dir) throws IOException {
        this.dir = dir;
        JsonObject data = JsonElementKt.getJsonObject(
                Json.Default.parseToJsonElement(Files.readString(dir.resolve("data.json"))));
        pageSize = integer(data.get("page_size"));
        for (JsonElement user : JsonElementKt.getJsonArray(data.get("users"))) {
            users.add(new LinkedHashMap<>(JsonElementKt.getJsonObject(user)));
        }
        for (JsonElement app : JsonElementKt.getJsonArray(data.get("apps"))) {
            apps.add(new LinkedHashMap<>(JsonElementKt.getJsonObject(app)));
        }
        types = data.get("types");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the stand-in on 127.0.0.1 (port 0 = a free port) with the data in stubs/server or -Dstandin.dir. */
    public static StandInServer start(int port) throws IOException {
        return start(port, Paths.get(System.getProperty("standin.dir", "stubs/server")));
    }

    public static StandInServer start(int port, Path dir) throws IOException {
        return new StandInServer(port, dir);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StandInServer server = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        // The server's own thread keeps the process running until it is killed.
        System.out.println("Stand-in server on http://127.0.0.1:" + server.getPort());
    }

    // One handler for all paths; the default executor runs the requests one after another.
    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String route = ex.getRequestMethod() + " " + path;
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            switch (route) {
                case "POST /user/login": login(ex, parseForm(readBody(ex))); break;
                case "GET /user/self": self(ex); break;
                case "GET /audit/app/list": list(ex, query); break;
                case "POST /audit/app/operate": operate(ex, parseForm(readBody(ex))); break;
                case "GET /info/status": status(ex); break;
                case "GET /info/types": reply(ex, 200, 200, "ok", types); break;
                case "GET /audit/app/download": download(ex, query); break;
                default:
                    if (route.startsWith("GET /files/")) {
                        file(ex, path.substring("/files/".length()));
                    } else {
                        reply(ex, 404, 404, "no such endpoint: " + route, JsonNull.INSTANCE);
                    }
            }
        } finally {
            ex.close();
        }
    }

    private void login(HttpExchange ex, Map<String, String> form) throws IOException {
        for (Map<String, JsonElement> user : users) {
            if (text(user.get("Username")).equals(form.get("username"))
                    && text(user.get("Password")).equals(form.get("password"))) {
                String token = UUID.randomUUID().toString();
                sessions.put(token, user);
                reply(ex, 200, 200, "登录成功", JsonElementKt.JsonPrimitive(token));
                return;
            }
        }
        reply(ex, 200, 401, "用户名或密码错误", JsonNull.INSTANCE);
    }

    private void self(HttpExchange ex) throws IOException {
        Map<String, JsonElement> user = sessionUser(ex);
        if (user == null) {
            reply(ex, 200, 401, "未登录", JsonNull.INSTANCE);
            return;
        }
        Map<String, JsonElement> shown = new LinkedHashMap<>(user);
        shown.remove("Password");
        reply(ex, 200, 200, "ok", new JsonObject(shown));
    }

    private void list(HttpExchange ex, Map<String, String> query) throws IOException {
        Integer page = number(query.get("page"));
        Integer status = number(query.get("status"));
        if (page == null || (query.containsKey("status") && status == null)) {
            reply(ex, 200, 400, "参数错误", JsonNull.INSTANCE);
            return;
        }
        List<JsonElement> matching = new ArrayList<>();
        for (Map<String, JsonElement> app : apps) {
            if (status == null || status == integer(app.get("audit_status"))) {
                matching.add(new JsonObject(app));
            }
        }
        int from = (int) Math.min(matching.size(), Math.max(0, (page - 1L) * pageSize));
        int to = (int) Math.max(from, Math.min(matching.size(), (long) page * pageSize));
        reply(ex, 200, 200, "ok", new JsonArray(matching.subList(from, to)));
    }

    private void operate(HttpExchange ex, Map<String, String> form) throws IOException {
        Map<String, JsonElement> user = sessionUser(ex);
        if (user == null) {
            reply(ex, 200, 401, "未登录", JsonNull.INSTANCE);
            return;
        }
        Map<String, JsonElement> app = findApp(number(form.get("id")));
        Integer status = number(form.get("status"));
        if (app == null) {
            reply(ex, 200, 404, "应用不存在", JsonNull.INSTANCE);
            return;
        }
        if (status == null) {
            reply(ex, 200, 400, "参数错误", JsonNull.INSTANCE);
            return;
        }
        Map<String, JsonElement> auditor = new LinkedHashMap<>();
        auditor.put("display_name", user.get("DisplayName"));
        auditor.put("id", user.get("ID"));
        auditor.put("user_avatar", user.get("UserAvatar"));
        auditor.put("username", user.get("Username"));
        app.put("audit_status", JsonElementKt.JsonPrimitive(status));
        app.put("audit_reason", JsonElementKt.JsonPrimitive(form.getOrDefault("reason", "")));
        app.put("audit_user", user.get("ID"));
        app.put("auditor", new JsonObject(auditor));
        reply(ex, 200, 200, "操作成功", JsonNull.INSTANCE);
    }

    private void status(HttpExchange ex) throws IOException {
        int count = 0;
        for (Map<String, JsonElement> app : apps) {
            if (integer(app.get("audit_status")) == 0) count++;
        }
        reply(ex, 200, 200, "ok", new JsonObject(Map.of("unaudited_app_count", JsonElementKt.JsonPrimitive(count))));
    }

    private void download(HttpExchange ex, Map<String, String> query) throws IOException {
        Map<String, JsonElement> app = findApp(number(query.get("id")));
        if (app == null) {
            reply(ex, 404, 404, "应用不存在", JsonNull.INSTANCE);
            return;
        }
        send(ex, dir.resolve(text(app.get("local_apk_path"))), "application/vnd.android.package-archive");
    }

    private void file(HttpExchange ex, String name) throws IOException {
        Path file = dir.resolve("files").resolve(name);
        if (!name.matches("[A-Za-z0-9_-]+\\.[a-z]+") || !Files.isRegularFile(file)) {
            reply(ex, 404, 404, "no such file: " + name, JsonNull.INSTANCE);
            return;
        }
        send(ex, file, name.endsWith(".png") ? "image/png" : "application/octet-stream");
    }

    private Map<String, JsonElement> sessionUser(HttpExchange ex) {
        String token = ex.getRequestHeaders().getFirst("Token");
        return token == null ? null : sessions.get(token);
    }

    private Map<String, JsonElement> findApp(Integer id) {
        for (Map<String, JsonElement> app : apps) {
            if (id != null && id == integer(app.get("id"))) return app;
        }
        return null;
    }

    /** Writes {"code":…,"msg":…,"data":…}, with "{base}" replaced by the address the client used. */
    private void reply(HttpExchange ex, int httpStatus, int code, String msg, JsonElement data) throws IOException {
        Map<String, JsonElement> envelope = new LinkedHashMap<>();
        envelope.put("code", JsonElementKt.JsonPrimitive(code));
        envelope.put("msg", JsonElementKt.JsonPrimitive(msg));
        envelope.put("data", data);
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host != null ? host : "127.0.0.1:" + getPort());
        byte[] body = new JsonObject(envelope).toString().replace(BASE, base).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(httpStatus, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void send(HttpExchange ex, Path file, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, Files.size(file)); // sets Content-Length
        try (OutputStream out = ex.getResponseBody()) {
            Files.copy(file, out);
        }
    }

    private static String readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw == null || raw.isEmpty()) return values;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    private static Integer number(String s) {
        try {
            return s == null ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int integer(JsonElement e) {
        return JsonElementKt.getInt(JsonElementKt.getJsonPrimitive(e));
    }

    private static String text(JsonElement e) {
        return JsonElementKt.getJsonPrimitive(e).getContent();
    }
}
