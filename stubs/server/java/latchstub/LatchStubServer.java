// Stand-in for the app's remote API server, written for tests and the start command.
// LatchStubServer serves /control/1.8/... (JSON, session cookie PATH2_SESSION) and /www/...
// (plain strings and two small HTML pages) on 127.0.0.1, over the state kept by StubState.
package latchstub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LatchStubServer {

    private static final String CONTROL = "/control/1.8/";
    private static final String COOKIE = "PATH2_SESSION";
    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final ExecutorService pool;
    private final StubState state;

    private LatchStubServer(HttpServer http, ExecutorService pool, StubState state) {
        this.http = http;
        this.pool = pool;
        this.state = state;
    }

    /** Starts on 127.0.0.1:port (0 = any free port), seeded from the latch.stub.seed file. */
    public static LatchStubServer start(int port) {
        Path seed = Path.of(System.getProperty("latch.stub.seed", "stubs/server/seed.json"));
        try {
            StubState state = StubState.load(seed);
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ExecutorService pool = Executors.newFixedThreadPool(4);
            LatchStubServer server = new LatchStubServer(http, pool, state);
            http.createContext("/", server::handle);
            http.setExecutor(pool);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot start the stub server (seed " + seed.toAbsolutePath() + ")", e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        LatchStubServer server = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Latch stub server listening on " + server.baseUrl());
    }

    // ---- request handling ----------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String body;
            try (InputStream in = ex.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Form form = Form.parse(ex.getRequestURI().getRawQuery(), body);
            if (path.startsWith("/www/")) {
                handleWww(ex, path.substring(5), form);
            } else if (path.startsWith(CONTROL)) {
                handleControl(ex, path.substring(CONTROL.length()), form);
            } else {
                sendJson(ex, 404, error(404, "Unknown path " + path));
            }
        } catch (RuntimeException e) {
            sendJson(ex, 200, error(700, "Stub failure: " + e));
        } finally {
            ex.close();
        }
    }

    private void handleControl(HttpExchange ex, String rest, Form form) throws IOException {
        String method = ex.getRequestMethod();
        String[] seg = rest.split("/");
        String reply;
        try {
            synchronized (state) {
                if (seg[0].equals("authenticate")) {
                    requireMethod(method, "POST");
                    StubState.Session s = state.login(form.first("username"), form.first("password"),
                            header(ex, "X-device"), header(ex, "X-Client-Version"), header(ex, "X-os-version"),
                            ex.getRemoteAddress().getAddress().getHostAddress());
                    ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + s.token() + "; Path=/; HttpOnly");
                    state.rememberPushToken(s, header(ex, "X-gcm-token"));
                    reply = data(state.loginData(s));
                } else {
                    StubState.Session s = state.session(cookie(ex));
                    if (s == null) throw new StubState.ApiError(StubState.LOGGED_OUT, "Not logged in or session ended");
                    state.rememberPushToken(s, header(ex, "X-gcm-token"));
                    reply = data(route(ex, method, seg, form, s));
                }
            }
        } catch (StubState.ApiError e) {
            reply = error(e.code, e.getMessage());
        } catch (MethodNotAllowed e) {
            sendJson(ex, 405, error(405, "Method " + method + " not allowed here"));
            return;
        }
        sendJson(ex, 200, reply);
    }

    private static final class MethodNotAllowed extends RuntimeException {}

    private static void requireMethod(String method, String wanted) {
        if (!method.equals(wanted)) throw new MethodNotAllowed();
    }

    private JsonObject route(HttpExchange ex, String method, String[] seg, Form form, StubState.Session s) {
        int n = seg.length;
        switch (seg[0]) {
            case "logout" -> { requireMethod(method, "GET"); return state.logout(s); }
            case "appPreferences" -> {
                if (method.equals("GET")) return state.preferences(s);
                requireMethod(method, "POST");
                return state.updatePreferences(s, form);
            }
            case "applications" -> { requireMethod(method, "GET"); return state.applications(s); }
            case "update" -> {
                requireMethod(method, "POST");
                String device = header(ex, "X-device");
                return state.update(s, form, device == null || device.isBlank() ? "the app" : device);
            }
            case "groups" -> {
                if (n == 1) { requireMethod(method, "POST"); return state.createGroup(s, form); }
                requireMethod(method, "DELETE");
                return state.deleteGroup(s, seg[1], form.first("groupType"));
            }
            case "group" -> {
                requireMethod(method, "POST");
                if (n == 2 && seg[1].equals("addApps")) return state.editGroup(s, form, true);
                if (n == 2 && seg[1].equals("removeApps")) return state.editGroup(s, form, false);
            }
            case "totp" -> {
                if (n == 1) { requireMethod(method, "POST"); return state.createTotp(s, form); }
                if (n == 2 && seg[1].equals("suggestions")) { requireMethod(method, "GET"); return state.suggestions(baseUrl()); }
                if (n == 2) { requireMethod(method, "DELETE"); return state.deleteTotp(s, seg[1]); }
                if (n == 3 && seg[2].equals("event")) { requireMethod(method, "PUT"); return state.totpEvent(s, seg[1], form.first("timestamp")); }
            }
            case "sessions" -> {
                if (n == 1 && method.equals("GET")) return state.sessions(s);
                requireMethod(method, "DELETE");
                return state.deleteSessions(s, n > 1 ? seg[1] : null);
            }
            case "history" -> {
                requireMethod(method, "GET");
                if (n == 2) return state.history(s, seg[1], null, null);
                if (n == 4) return state.history(s, seg[1], seg[2], seg[3]);
            }
            case "breaches" -> {
                if (n == 1) { requireMethod(method, "GET"); return state.breaches(s); }
                requireMethod(method, "PUT");
                return state.markBreachSeen(s, seg[1]);
            }
            case "checkAccountBreaches" -> { requireMethod(method, "GET"); return state.checkAccountBreaches(s); }
            case "pairingToken" -> { requireMethod(method, "GET"); return state.pairingToken(s); }
            case "twoFactorToken" -> {
                requireMethod(method, "GET");
                if (n == 2) return state.twoFactorToken(s, seg[1]);
            }
            case "authDetails" -> {
                requireMethod(method, "GET");
                if (n == 2) return state.authDetails(s, seg[1]);
            }
            case "heartBeat" -> { requireMethod(method, "GET"); return state.heartBeat(s); }
            case "faq" -> { requireMethod(method, "GET"); return state.faq(); }
            case "helpSupport" -> { requireMethod(method, "POST"); return state.helpSupport(s, form); }
            case "appRating" -> { requireMethod(method, "POST"); return state.appRating(s, form); }
            case "account" -> { requireMethod(method, "DELETE"); return state.deleteAccount(s); }
            default -> { }
        }
        throw new StubState.ApiError(404, "Unknown endpoint " + String.join("/", seg));
    }

    private void handleWww(HttpExchange ex, String page, Form form) throws IOException {
        String method = ex.getRequestMethod();
        if (page.equals("registerMobile") && method.equals("GET")) {
            send(ex, 200, "text/html; charset=utf-8", REGISTER_PAGE);
        } else if (page.equals("requestPasswordResetMobile") && method.equals("GET")) {
            send(ex, 200, "text/html; charset=utf-8", RESET_PAGE);
        } else if (page.equals("registerNative") && method.equals("POST")) {
            String answer;
            synchronized (state) { answer = state.register(form); }
            send(ex, 200, "text/plain; charset=utf-8", answer);
        } else if (page.equals("requestPasswordResetMobile") && method.equals("POST")) {
            String answer;
            synchronized (state) { answer = state.requestPasswordReset(form); }
            send(ex, 200, "text/plain; charset=utf-8", answer);
        } else if (page.startsWith("tutorials/") && TUTORIALS.containsKey(page.substring(10)) && method.equals("GET")) {
            String[] t = TUTORIALS.get(page.substring(10));
            send(ex, 200, "text/html; charset=utf-8", String.format(TUTORIAL_PAGE, t[0], t[0], t[1]));
        } else if (page.matches("totp/\\w+\\.[a-z]{2}\\.html") && method.equals("GET")) {
            String name = page.substring(5, page.indexOf('.'));
            send(ex, 200, "text/html; charset=utf-8", String.format(TOTP_PAGE, name, name));
        } else {
            send(ex, 404, "text/plain; charset=utf-8", "error: unknown page " + page);
        }
    }

    // ---- helpers --------------------------------------------------------------------------------

    private static String header(HttpExchange ex, String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    /** The PATH2_SESSION value from any Cookie header, or null. */
    private static String cookie(HttpExchange ex) {
        List<String> headers = ex.getRequestHeaders().get("Cookie");
        if (headers == null) return null;
        for (String header : headers)
            for (String part : header.split(";")) {
                String p = part.trim();
                if (p.startsWith(COOKIE + "=")) return p.substring(COOKIE.length() + 1);
            }
        return null;
    }

    private static String data(JsonObject data) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        return GSON.toJson(o);
    }

    private static String error(int code, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("message", message);
        JsonObject o = new JsonObject();
        o.add("error", e);
        return GSON.toJson(o);
    }

    private static void sendJson(HttpExchange ex, int status, String json) throws IOException {
        send(ex, status, "application/json; charset=utf-8", json);
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static final String PAGE_TOP = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>%s</title></head><body>"
            + "<h1>%s</h1><form id=\"f\">";
    private static final String PAGE_BOTTOM = "<button type=\"submit\">Send</button></form><p id=\"result\"></p>"
            + "<button type=\"button\" onclick=\"window.Android &amp;&amp; Android.closeView()\">Close</button>"
            + "<script>document.getElementById('f').onsubmit=function(ev){ev.preventDefault();"
            + "fetch('%s',{method:'POST',body:new URLSearchParams(new FormData(this))})"
            + ".then(function(r){return r.text();}).then(function(t){document.getElementById('result').textContent=t;});};"
            + "</script></body></html>";

    private static final String REGISTER_PAGE = String.format(PAGE_TOP, "Register", "Create an account")
            + "<input name=\"name\" placeholder=\"Name\"><input name=\"email\" type=\"email\" placeholder=\"Email\">"
            + "<input name=\"password\" type=\"password\" placeholder=\"Password\">"
            + "<input name=\"passwordCheck\" type=\"password\" placeholder=\"Repeat password\">"
            + "<label><input name=\"terms\" type=\"checkbox\" value=\"true\"> I accept the terms</label>"
            + String.format(PAGE_BOTTOM, "/www/registerNative");

    // Tutorial pages the app opens in its tutorial web view (/www/tutorials/NAME): title and steps.
    private static final java.util.Map<String, String[]> TUTORIALS = java.util.Map.of(
            "vinculation", new String[] {"Link your computer",
                    "<li>Install the safe navigation extension in your computer's browser.</li>"
                    + "<li>Open the extension and choose Link device.</li>"
                    + "<li>Scan the code it shows with this app, or type the key it shows.</li>"},
            "bluetooth", new String[] {"Use Bluetooth",
                    "<li>Turn on Bluetooth on this phone and on your computer.</li>"
                    + "<li>Pair the phone with the computer in the computer's Bluetooth settings.</li>"
                    + "<li>In the extension, choose Bluetooth as the connection.</li>"});

    private static final String TUTORIAL_PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>%s</title></head><body>"
            + "<h1>%s</h1><ol>%s</ol>"
            + "<button type=\"button\" onclick=\"window.Android &amp;&amp; Android.closeView()\">Close</button>"
            + "</body></html>";

    // A suggested service's help page (/www/totp/NAME.LANG.html): its buttons call the app's "Android" bridge.
    private static final String TOTP_PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>%s</title></head><body>"
            + "<h1>Verification codes for %s</h1>"
            + "<p>In the service's security settings, turn on verification codes, then add the account here.</p>"
            + "<button type=\"button\" onclick=\"Android.scanQR()\">Scan QR code</button>"
            + "<button type=\"button\" onclick=\"Android.configureTOTP()\">Enter the key by hand</button>"
            + "<button type=\"button\" onclick=\"Android.closeView()\">Close</button>"
            + "</body></html>";

    private static final String RESET_PAGE = String.format(PAGE_TOP, "Password reset", "Reset your password")
            + "<input name=\"email\" type=\"email\" placeholder=\"Email\">"
            + String.format(PAGE_BOTTOM, "/www/requestPasswordResetMobile");
}
