// Backend stand-in: the app's own backend (legacy .php, V1 and V2 APIs) as a small in-memory HTTP server on loopback.
package stub.server;

/*
 * API for tests:
 *   BackendServer.start(int port)  starts on 127.0.0.1 (port 0 = a free port); main(args) does the same, default 8080.
 *   port(), url() = "http://127.0.0.1:<port>", stop().
 *   smsCode(mobile)   the last login code "sent" (also printed to System.out instead of an SMS).
 *   user(mobile)      the live User (public fields: wallet price, gold, giftGold, point, auth, banks, ...).
 *   payments          every Payment by id; bank = the gateway's decision hook (default: never paid; only tests may replace it).
 *   approveAuth(mobile) approves a user's identity check (auth status 2); settings holds the live settings JSON.
 * Every handler runs under the server's lock, so state changes are atomic.
 * URL layout: /api/<name>.php (legacy), /api/v1/<name>/, /api/v2/<name>/, /inax/ (INAX), /gateway/pay?id= (gateway),
 * any other GET serves an uploaded file or image by path (e.g. /uploads/<name>).
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public class BackendServer {
    interface Handler { JsonObject handle(Req r) throws Exception; }

    /** Refusal: answered with the failure envelope of the family (V1/V2 request=0, legacy result=-1). */
    static class Fail extends RuntimeException {
        final int status;
        Fail(int status, String msg) { super(msg); this.status = status; }
    }

    public final JsonObject settings = load("settings.json").getAsJsonObject();
    final JsonArray provinces = load("provinces.json").getAsJsonArray();
    final JsonObject inaxProducts = load("inax-products.json").getAsJsonObject();
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<Integer, Payment> payments = new LinkedHashMap<>();
    final Map<String, String> pendingCodes = new HashMap<>(), lastCodes = new HashMap<>();
    public final List<JsonObject> moneyRequests = new ArrayList<>(), tickets = new ArrayList<>(), messages = new ArrayList<>();
    public final Map<String, JsonObject> giftCards = new LinkedHashMap<>();
    public final List<JsonObject> trafficFines = new ArrayList<>();
    final java.util.Set<String> paidBills = new java.util.HashSet<>();
    final Map<String, Req.Part> uploads = new HashMap<>();
    /** Gateway decision hook: is this payment paid? The stand-in never pays; only test code may replace it. */
    public volatile Predicate<Payment> bank = p -> false;
    /** Gold price in toman per milligram; moves a little over time. */
    public long milliGoldPrice;
    private long priceMovedAt = System.currentTimeMillis();
    final Random rnd = new SecureRandom();
    private int seq = 1000;
    final Map<String, Handler> routes = new HashMap<>();
    final Endpoints endpoints = new Endpoints(this);
    private HttpServer http;

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on " + s.url());
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::serve);
        s.http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stand-in"); t.setDaemon(true); return t; }));
        s.http.start();
        return s;
    }

    BackendServer() {
        milliGoldPrice = settings.getAsJsonObject("gold").get("milli_gold_price").getAsLong();
        endpoints.register();
        picture("uploads/slide1.png", 0xC9A227);
        picture("assets/images/support_placeholder.jpg", 0x888888);
    }

    public int port() { return http.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port(); }

    public void stop() { http.stop(0); }

    public synchronized String smsCode(String mobile) { return lastCodes.get(mobile); }

    public synchronized User user(String mobile) { return users.get(mobile); }

    public synchronized void approveAuth(String mobile) {
        User u = users.get(mobile);
        u.auth.addProperty("status", 2);
        u.auth.addProperty("level", "waiting");
    }

    synchronized int nextId() { return ++seq; }

    synchronized long milliGoldPrice() {
        long now = System.currentTimeMillis();
        if (now - priceMovedAt >= 5000) {
            priceMovedAt = now;
            milliGoldPrice = Math.max(1, milliGoldPrice + Math.round(milliGoldPrice * (rnd.nextInt(7) - 3) / 1000.0));
        }
        return milliGoldPrice;
    }

    void sms(String mobile, String text) { System.out.println("[sms to " + mobile + "] " + text); }

    String store(Req.Part part, String ext) {
        String name = "uploads/" + Long.toHexString(rnd.nextLong() & Long.MAX_VALUE) + "." + ext;
        uploads.put(name, part);
        return name;
    }

    private void picture(String name, int rgb) {
        try {
            BufferedImage img = new BufferedImage(8, 4, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 8; x++) for (int y = 0; y < 4; y++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, name.endsWith("png") ? "png" : "jpg", out);
            uploads.put(name, new Req.Part(name, name.endsWith("png") ? "image/png" : "image/jpeg", out.toByteArray()));
        } catch (IOException ignored) {
        }
    }

    private static JsonElement load(String name) {
        try (InputStreamReader in = new InputStreamReader(BackendServer.class.getClassLoader().getResourceAsStream(name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in);
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in data file missing: " + name, e);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex);
            String path = r.path.replaceAll("/{2,}", "/").replaceAll("/+$", "");
            if (path.startsWith("/gateway/")) { Gateway.pay(this, ex, r); return; }
            if (path.equals("/inax") || path.startsWith("/inax/")) { send(ex, 200, Inax.handle(this, r)); return; }
            String family, name;
            if (path.startsWith("/api/v1/") || path.startsWith("/api/v2/")) {
                family = path.substring(5, 7);
                name = path.substring(8).replaceFirst("^webservice/services/", "");
            } else if (path.startsWith("/api/")) {
                family = "php";
                name = path.substring(5);
            } else { file(ex, path.substring(Math.min(1, path.length()))); return; }
            name = name.replaceFirst("\\.php$", "");
            Handler h = routes.get(family + "/" + name);
            if (h == null && !family.equals("php")) h = routes.get((family.equals("v1") ? "v2/" : "v1/") + name);
            if (h == null) h = routes.get("php/" + name);
            if (h == null) { send(ex, 404, fail(family, -404, "سرویس یافت نشد")); return; }
            JsonObject out;
            synchronized (this) {
                try { out = h.handle(r); } catch (Fail f) { out = fail(family, f.status, f.getMessage()); }
            }
            send(ex, 200, out);
        } catch (Exception e) {
            e.printStackTrace();
            JsonObject o = fail("v1", -500, "خطای سرور");
            o.addProperty("result", -1);
            send(ex, 500, o);
        }
    }

    private static JsonObject fail(String family, int status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty(family.equals("php") ? "result" : "request", family.equals("php") ? -1 : 0);
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        return o;
    }

    private void file(HttpExchange ex, String name) throws IOException {
        Req.Part part;
        synchronized (this) { part = uploads.get(name); }
        if (part == null || !ex.getRequestMethod().equals("GET")) { send(ex, 404, fail("v1", -404, "فایل یافت نشد")); return; }
        ex.getResponseHeaders().set("Content-Type", part.type);
        ex.sendResponseHeaders(200, part.data.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(part.data); }
    }

    static void send(HttpExchange ex, int code, JsonObject body) throws IOException {
        byte[] b = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }
}
