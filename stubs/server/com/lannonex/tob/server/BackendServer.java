package com.lannonex.tob.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * A stand-in for the app's backend, which can't be had: a small HTTP server on loopback with
 * in-memory state. It answers the endpoints the app's Retrofit services call (form posts, token in
 * the "token" header) in the envelope both generations read, {errorCode, errorMsg, data}, with
 * errorCode 0 for success, by doing the work from the request and what earlier requests stored.
 * Start data: data.json next to this class on the class path.
 * <p>
 * Usage: {@code String base = new BackendServer().start(0);} ... {@code stop()}; or
 * {@code java com.lannonex.tob.server.BackendServer 8080}. The app reads the base URL from the
 * system property {@code tob.server}.
 */
public class BackendServer {

    /** What a handler throws to refuse a request: the app shows the message. */
    static class Refused extends RuntimeException {
        final int code;
        Refused(int code, String msg) { super(msg); this.code = code; }
        Refused(String msg) { this(1, msg); }
    }

    /** One request: its form fields, headers and the user its token names. */
    static class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        String token;
        JsonObject user;

        String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        String need(String k, String msg) { String v = s(k); if (v.isEmpty()) throw new Refused(msg); return v; }
        int i(String k, int def) { try { return Integer.parseInt(s(k)); } catch (NumberFormatException e) { return def; } }
        JsonObject me() { if (user == null) throw new Refused(110, "登录已失效，请重新登录"); return user; }
        String uid() { return str(me(), "id"); }
    }

    interface Handler { Object handle(Req r); }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private final Map<String, Handler> handlers = new HashMap<>();
    /** phone -> last SMS code sent to it. */
    private final Map<String, String> smsCodes = new HashMap<>();
    /** Uploaded files by path (without the leading "/"), served back on GET. */
    final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private JsonObject db;
    private HttpServer http;
    private String base;

    public BackendServer() {
        load();
        Routes.register(this);
        // Hooks for tests, reached over HTTP so that they work from any class loader.
        on("stand-in/sms", r -> smsCodes.get(r.s("phone")));
        on("stand-in/reset", r -> { load(); smsCodes.clear(); return new Msg("reset"); });
        // Replaces one part of the data (e.g. key=version with a newer build) for a test's setup.
        on("stand-in/set", r -> { db.add(r.need("key", "key?"), JsonParser.parseString(r.need("json", "json?"))); return new Msg("set"); });
    }

    private void load() {
        InputStream in = BackendServer.class.getResourceAsStream("data.json");
        if (in == null) throw new IllegalStateException("data.json not on the class path");
        db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static BackendServer shared;

    /**
     * One server for the whole JVM, shared by test classes (Robolectric loads classes once per
     * sandbox, so the server is found again through the system property {@code tob.server}, which
     * the app's base URLs read): starts it on a free port and sets the property if nothing answers
     * there yet. Returns the base URL.
     */
    public static synchronized String shared() throws IOException {
        String url = System.getProperty("tob.server");
        if (url != null && call(url, "stand-in/sms", "phone=") != null) return url;
        shared = new BackendServer();
        // Started from a daemon thread, so that its dispatcher thread is a daemon too and the
        // shared server doesn't keep the JVM alive after the tests or the app launcher.
        String[] started = new String[1];
        IOException[] failed = new IOException[1];
        Thread starter = new Thread(() -> {
            try { started[0] = shared.start(0); } catch (IOException e) { failed[0] = e; }
        });
        starter.setDaemon(true);
        starter.start();
        try { starter.join(); } catch (InterruptedException e) { throw new IOException(e); }
        if (failed[0] != null) throw failed[0];
        url = started[0];
        System.setProperty("tob.server", url);
        return url;
    }

    /** Through the shared server: the last SMS code it "sent" to phone, or null. */
    public static String sentCode(String phone) throws IOException {
        JsonObject reply = call(shared(), "stand-in/sms", "phone=" + phone);
        return reply == null || reply.get("data").isJsonNull() ? null : reply.get("data").getAsString();
    }

    /** Through the shared server: replaces the data part key with the given JSON. */
    public static void set(String key, String json) throws IOException {
        call(shared(), "stand-in/set", "key=" + java.net.URLEncoder.encode(key, "UTF-8") + "&json=" + java.net.URLEncoder.encode(json, "UTF-8"));
    }

    /** Through the shared server: back to the start data. */
    public static void reset() throws IOException {
        call(shared(), "stand-in/reset", "");
    }

    private static JsonObject call(String base, String path, String form) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(base + path).openConnection();
            c.setConnectTimeout(1000);
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream os = c.getOutputStream()) { os.write(form.getBytes(StandardCharsets.UTF_8)); }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** Starts on 127.0.0.1:port (0 picks a free port) and returns the base URL, ending in "/". */
    public String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, job -> {
            Thread t = new Thread(job, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return base;
    }

    public void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    public String baseUrl() { return base; }

    /** The last SMS code "sent" to a phone (what the user would read on it), or null. */
    public synchronized String smsCode(String phone) { return smsCodes.get(phone); }

    /** The stored state, for tests that check what a request did. */
    public JsonObject data() { return db; }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        System.out.println("backend stand-in at " + new BackendServer().start(port));
    }

    void on(String path, Handler h) { handlers.put(path, h); }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        byte[] file;
        synchronized (this) { file = files.get(path); }
        if (file != null) {
            ex.sendResponseHeaders(200, file.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(file); }
            return;
        }
        JsonObject reply = new JsonObject();
        int status = 200;
        String html = null;
        try {
            Req r = read(ex);
            Handler h = handlers.get(path);
            if (h == null) {
                status = 404;
                reply = envelope(404, "no such endpoint: " + path, JsonNull.INSTANCE);
            } else {
                Object data;
                synchronized (this) {
                    r.user = r.token == null || r.token.isEmpty() ? null : find(arr("users"), "token", r.token);
                    data = h.handle(r);
                }
                if (data instanceof Html) html = ((Html) data).text;
                else reply = envelope(0, data instanceof Msg ? ((Msg) data).text : "ok",
                        GSON.toJsonTree(data instanceof Msg ? ((Msg) data).data : data));
            }
        } catch (Refused e) {
            reply = envelope(e.code, e.getMessage(), JsonNull.INSTANCE);
            // a page (h5/..., a news post) that can't be made: a plain page saying why
            if (path.startsWith("h5/") || path.equals("postinfo")) { status = 404; html = new Html(e.getMessage(), "").text; }
        } catch (RuntimeException e) {
            reply = envelope(500, "server error: " + e, JsonNull.INSTANCE);
        }
        byte[] out = (html != null ? html : GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", html != null ? "text/html;charset=UTF-8" : "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", code);
        o.addProperty("errorMsg", msg);
        o.add("data", data);
        return o;
    }

    /** A success whose message is a text, sent as errorMsg and (unless other data is given) as data. */
    static class Msg {
        final String text;
        final Object data;
        Msg(String t) { this(t, t); }
        Msg(String t, Object d) { text = t; data = d; }
    }

    /** A page for the app's web views, sent as HTML rather than in the envelope. */
    static class Html {
        final String text;
        Html(String title, String body) {
            text = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
        }
    }

    private Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.token = ex.getRequestHeaders().getFirst("token");
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) form(query, r.p);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            multipart(buf.toByteArray(), type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), r);
        } else if (buf.size() > 0) {
            form(new String(buf.toByteArray(), StandardCharsets.UTF_8), r.p);
        }
        return r;
    }

    private static void form(String body, Map<String, String> into) throws IOException {
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if (!into.containsKey(k)) into.put(k, v);
        }
    }

    /** Parts with a filename go to files, the others to the form fields. */
    private static void multipart(byte[] body, String boundary, Req r) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) {
                r.files.put(head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"), bytes);
            } else {
                r.p.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    // ---- state helpers ----

    JsonArray arr(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject find(JsonArray a, String k, String v) {
        for (JsonElement e : a) if (v != null && v.equals(str(e.getAsJsonObject(), k))) return e.getAsJsonObject();
        return null;
    }

    static List<JsonObject> where(JsonArray a, String k, String v) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) if (v == null || v.equals(str(e.getAsJsonObject(), k))) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** A page of items as the list beans read it: {total, list}. */
    static JsonObject page(List<JsonObject> all, int page, int size) {
        JsonArray list = new JsonArray();
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        for (int i = from; i < all.size() && i < from + size; i++) list.add(all.get(i));
        return obj("total", all.size(), "list", list);
    }

    static JsonArray json(List<JsonObject> l) { JsonArray a = new JsonArray(); for (JsonObject o : l) a.add(o); return a; }

    static BigDecimal money(String s) {
        try { return new BigDecimal(s.trim()); } catch (RuntimeException e) { return BigDecimal.ZERO; }
    }

    static String fmt(BigDecimal d) { return d.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString(); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    String nextId(String counter) {
        int n = db.has("next_" + counter) ? db.get("next_" + counter).getAsInt() : 9000;
        db.addProperty("next_" + counter, n + 1);
        return String.valueOf(n);
    }

    String newToken() { return UUID.randomUUID().toString().replace("-", ""); }

    String sendCode(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(phone, code);
        System.out.println("[backend stand-in] SMS code for " + phone + ": " + code);
        return code;
    }

    /** Checks (and uses up) the code sent to phone. */
    void checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) throw new Refused(2, "验证码错误");
    }

    boolean peekCode(String phone, String code) { return !code.isEmpty() && code.equals(smsCodes.get(phone)); }

    void forgetCode(String phone) { smsCodes.remove(phone); }

    /** Adds a money-log row and moves the user's balance by amount (negative takes). */
    void book(JsonObject user, BigDecimal amount, String keytype, String text, String transId) {
        user.addProperty("balance", fmt(money(str(user, "balance")).add(amount)));
        arr("moneylog").add(obj("id", nextId("log"), "uid", str(user, "id"), "trans_id", transId,
                "money", fmt(amount), "keytype", keytype, "keytype_text", text, "pay_type", "1",
                "pay_type_text", "余额", "remark", text, "create_time", now()));
    }
}
