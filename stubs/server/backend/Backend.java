// Backend stand-in: plays the platform's REST backend (http://api.example/...) on 127.0.0.1 for the tests and the
// start command. The app reaches it through the JVM's http.proxyHost/http.proxyPort settings. Its store is loaded
// from seed.json beside this file and is read and written by the routes of Routes.java.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Backend {
    public static final String SEED = "stubs/server/backend/seed.json";

    /** The store: named collections of JSON rows, plus the SMS codes sent, tokens and uploaded files. */
    public final JsonObject db;
    public final Map<String, String> codes = new HashMap<>();
    public final Map<String, JsonObject> tokens = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    /** Every request served, as "METHOD path", for tests that check what the app called. */
    public final List<String> calls = new ArrayList<>();
    /** Requests being served now. */
    public final AtomicInteger inFlight = new AtomicInteger();
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final List<Object[]> routes = new ArrayList<>();
    private HttpServer server;

    public Backend() throws IOException {
        db = read(SEED);
        // each area's own rows: seed-*.json beside seed.json, whose lists are added to the store's
        try (java.util.stream.Stream<java.nio.file.Path> more = Files.list(Paths.get(SEED).getParent())) {
            for (java.nio.file.Path p : (Iterable<java.nio.file.Path>) more.sorted()::iterator) {
                if (p.getFileName().toString().matches("seed-.*\\.json")) {
                    read(p.toString()).entrySet().forEach(e -> {
                        if (e.getValue().isJsonArray()) {
                            table(e.getKey()).addAll(e.getValue().getAsJsonArray());
                        } else {
                            db.add(e.getKey(), e.getValue());
                        }
                    });
                }
            }
        }
        Routes.install(this);
    }

    private static JsonObject read(String file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Starts a backend on a free port of 127.0.0.1 and points the JVM's HTTP proxy at it. */
    public static Backend start() throws IOException {
        Backend b = new Backend();
        b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        b.server.createContext("/", b::handle);
        b.server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(b.server.getAddress().getPort()));
        System.setProperty("http.nonProxyHosts", "");
        return b;
    }

    public void stop() {
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** One request: method, path, query and body fields in one map, the JSON body, the caller. */
    public static class Req {
        public String method;
        public String path;
        public String[] groups;
        public final Map<String, String> p = new LinkedHashMap<>();
        public JsonObject json = new JsonObject();
        public JsonObject user;
        public String token;
        public byte[] file;

        public String get(String k) {
            return p.getOrDefault(k, "");
        }

        public int num(String k, int def) {
            try {
                return Integer.parseInt(get(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    /** Adds a route: method ("*" for any), a path regex whose groups become req.groups, the handler. */
    public void route(String method, String regex, Function<Req, JsonObject> handler) {
        routes.add(new Object[]{method, Pattern.compile(regex), handler});
    }

    private void handle(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try {
            serve(ex);
        } finally {
            inFlight.decrementAndGet();
        }
    }

    @SuppressWarnings("unchecked")
    private void serve(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        String raw = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
        r.path = raw.startsWith("/") ? raw.substring(1) : raw;
        r.path = URLDecoder.decode(r.path, "UTF-8");
        readForm(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            readMultipart(body, type.substring(type.indexOf("boundary=") + 9), r);
        } else if (body.length > 0) {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            if (s.startsWith("{")) {
                r.json = JsonParser.parseString(s).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : r.json.entrySet()) {
                    r.p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            } else {
                readForm(s, r.p);
            }
        }
        r.token = String.valueOf(ex.getRequestHeaders().getFirst("token"));
        r.user = tokens.get(r.token);
        synchronized (this) {
            calls.add(r.method + " " + r.path);
        }
        JsonObject out = null;
        int status = 200;
        if (ex.getRequestURI().getPath().startsWith("/files/")) {
            byte[] f = files.get(r.path.substring(6));
            ex.sendResponseHeaders(f == null ? 404 : 200, f == null ? -1 : f.length);
            if (f != null) {
                ex.getResponseBody().write(f);
            }
            ex.close();
            return;
        }
        for (Object[] route : routes) {
            Matcher m = ((Pattern) route[1]).matcher(r.path);
            if ((route[0].equals("*") || route[0].equals(r.method)) && m.matches()) {
                r.groups = new String[m.groupCount()];
                for (int i = 0; i < r.groups.length; i++) {
                    r.groups[i] = m.group(i + 1);
                }
                try {
                    synchronized (this) {
                        out = ((Function<Req, JsonObject>) route[2]).apply(r);
                    }
                } catch (RuntimeException e) {
                    out = fail(500, "服务器异常: " + e);
                }
                break;
            }
        }
        if (out == null) {
            status = 404;
            out = fail(404, "no such endpoint: " + r.method + " " + r.path);
        }
        if (!out.has("code")) {
            out.addProperty("code", 200);
        }
        if (!out.has("msg")) {
            out.addProperty("msg", "");
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        in.transferTo(bos);
        return bos.toByteArray();
    }

    private static void readForm(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            String v = i < 0 ? "" : kv.substring(i + 1);
            try {
                k = URLDecoder.decode(k, "UTF-8");
                v = URLDecoder.decode(v, "UTF-8");
            } catch (IllegalArgumentException e) {
                // kept as sent
            }
            // a repeated key (ids=a&ids=b) stands for the list "a,b"
            into.merge(k, v, (a, b) -> a + "," + b);
        }
    }

    /** Splits a multipart body: text fields go into req.p, the first file's bytes into req.file. */
    private static void readMultipart(byte[] body, String boundary, Req r) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            if (headers.contains("filename=")) {
                r.file = content.getBytes(StandardCharsets.ISO_8859_1);
                Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                r.p.put(name.group(1), fn.find() ? fn.group(1) : "file");
            } else {
                r.p.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** A session for the user with this phone, as a login answers it (token, appMenu, appUser). */
    public synchronized JsonObject login(String phone) {
        return Routes.session(this, find("users", "phone", phone));
    }

    // ---- helpers for the routes ----

    /** The answer to a call that needs a login: none yet, or a token that is no longer known (code 300). */
    public static JsonObject noLogin(Req r) {
        return r.token.isEmpty() || r.token.equals("null") ? fail(401, "请先登录") : fail(300, "登录信息已过期");
    }

    /** A route that needs a login: without one it answers as noLogin. */
    public static void route(Backend b, String method, String regex, Function<Req, JsonObject> handler) {
        b.route(method, regex, r -> r.user == null ? noLogin(r) : handler.apply(r));
    }

    /** The store's time stamps: yyyy-MM-dd HH:mm:ss. */
    public static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    public static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    public static JsonObject ok() {
        return new JsonObject();
    }

    public static JsonObject with(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** The named collection of the store, created empty when missing. */
    public JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    public List<JsonObject> rows(String table, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            if (keep.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    public JsonObject find(String table, String key, String value) {
        List<JsonObject> l = rows(table, o -> value != null && value.equals(str(o, key)));
        return l.isEmpty() ? null : l.get(0);
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /**
     * Rows of a table that match the request: each request field that names a field of the row must equal it
     * (empty values are ignored), and a search field (searchName, searchValue, content, ...) must occur in one
     * of the row's text fields.
     */
    public List<JsonObject> match(String table, Req r, String... searchKeys) {
        return rows(table, o -> {
            for (Map.Entry<String, String> e : r.p.entrySet()) {
                String v = e.getValue();
                if (v.isEmpty() || e.getKey().startsWith("page")) {
                    continue;
                }
                if (List.of(searchKeys).contains(e.getKey())) {
                    if (!o.toString().contains(v)) {
                        return false;
                    }
                } else if (o.has(e.getKey()) && !str(o, e.getKey()).equals(v)) {
                    return false;
                }
            }
            return true;
        });
    }

    /** A RuoYi-style page of the list: rows and total, pageNum from 1, pageSize (0 = all). */
    public static JsonObject page(List<JsonObject> list, Req r) {
        int size = r.num("pageSize", 0);
        int num = Math.max(1, r.num("pageNum", 1));
        JsonArray rows = new JsonArray();
        for (int i = size == 0 ? 0 : (num - 1) * size; i < list.size() && (size == 0 || i < num * size); i++) {
            rows.add(list.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("rows", rows);
        o.addProperty("total", list.size());
        return o;
    }

    public static JsonObject data(List<JsonObject> list) {
        return with("data", array(list));
    }

    public static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    /** A number the app sent or the store holds as text; 0 where it is none. */
    public static double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A tonnage as the app shows it: whole tons without ".0". */
    public static String tons(double t) {
        return t == Math.rint(t) ? String.valueOf((long) t) : String.valueOf(t);
    }

    /** Inserts the request's fields as a new row (with a new id), or updates the row with the given id. */
    public JsonObject save(String table, Req r, String idKey) {
        JsonObject row = r.get(idKey).isEmpty() ? null : find(table, idKey, r.get(idKey));
        if (row == null) {
            row = new JsonObject();
            row.addProperty(idKey, newId());
            table(table).add(row);
        }
        for (Map.Entry<String, String> e : r.p.entrySet()) {
            if (!e.getKey().equals(idKey) || !row.has(idKey)) {
                JsonElement v = r.json.get(e.getKey());
                row.add(e.getKey(), v != null ? v : new Gson().toJsonTree(e.getValue()));
            }
        }
        return row;
    }

    /** Removes the rows whose key is one of the comma-separated values; false when none was there. */
    public boolean remove(String table, String key, String values) {
        List<String> keep = List.of(values.split(","));
        boolean removed = false;
        JsonArray t = table(table);
        for (int i = t.size() - 1; i >= 0; i--) {
            if (keep.contains(str(t.get(i).getAsJsonObject(), key))) {
                t.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    /** Keeps an uploaded file and returns the url the app can fetch it from. */
    public String keepFile(Req r) {
        String name = newId() + "-" + r.get("file");
        files.put(name, r.file == null ? new byte[0] : r.file);
        return "http://api.example/files/" + name;
    }
}
