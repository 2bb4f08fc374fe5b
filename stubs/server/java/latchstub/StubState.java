// Stand-in for the app's remote API server, written for tests and the start command.
// StubState keeps every user's data in memory (seeded from seed.json) and does the work of each
// endpoint. Callers hold the lock (synchronize on this object) around each call.
package latchstub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class StubState {

    /** An error answered as {"error":{"code":N,"message":...}}. */
    static final class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String message) { super(message); this.code = code; }
    }

    /** A live login: the user's address, the public session id and the cookie value. */
    record Session(String user, String id, String token) {}

    // Error codes as the client's LatchErrorHandler reads them.
    static final int LOGGED_OUT = 105, REFRESH = 301, BAD_PARAM = 406, NO_TWO_FACTOR = 501;
    static final String ROOT_OPERATION = "Ash0Latch1Durbatuluk";

    private static final DateTimeFormatter LAST_USED = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter SCHEDULE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Gson GSON = new Gson();

    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Session> byToken = new HashMap<>();
    private JsonArray totpSuggestions = new JsonArray();
    private JsonObject faq = new JsonObject();

    // ---- seed ---------------------------------------------------------------------------------

    static StubState load(Path seed) throws IOException {
        StubState s = new StubState();
        JsonObject root = JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        if (root.has("totpSuggestions")) s.totpSuggestions = root.getAsJsonArray("totpSuggestions");
        if (root.has("faq")) s.faq = root.getAsJsonObject("faq");
        long now = System.currentTimeMillis();
        for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("users").entrySet()) {
            String email = e.getKey().trim().toLowerCase(Locale.ROOT);
            JsonObject u = e.getValue().getAsJsonObject();
            fillDefaults(u);
            for (JsonElement h : u.getAsJsonArray("history")) toTime(h.getAsJsonObject(), "agoMinutes", "t", now);
            for (JsonElement b : u.getAsJsonArray("breaches")) {
                JsonObject entry = b.getAsJsonObject();
                toTime(entry, "agoMinutes", "t", now);
                toTime(entry, "checkedAgoMinutes", "checked", now);
                if (entry.has("value") && !entry.get("value").isJsonPrimitive()) entry.addProperty("value", GSON.toJson(entry.get("value")));
            }
            for (Map.Entry<String, JsonElement> se : u.getAsJsonObject("sessions").entrySet()) {
                JsonObject info = se.getValue().getAsJsonObject();
                toTime(info, "agoMinutes", "t", now);
                if (!info.has("t")) info.addProperty("t", now);
                String token = info.has("token") ? info.get("token").getAsString() : newId("tok-", 24);
                info.addProperty("token", token);
                s.byToken.put(token, new Session(email, se.getKey(), token));
            }
            s.users.put(email, u);
        }
        return s;
    }

    private static void fillDefaults(JsonObject u) {
        for (String key : new String[] {"latches", "externalUpdates", "tagsLATCHES", "tagsTOTP", "totp", "sessions"})
            if (!u.has(key)) u.add(key, new JsonObject());
        for (String key : new String[] {"history", "breaches", "breachCatalog", "heartBeats", "pairingTokens", "passwordResets"})
            if (!u.has(key)) u.add(key, new JsonArray());
        // The account's root operation, listed among the top-level operations: its status locks or opens all latches.
        if (!u.getAsJsonObject("latches").has(ROOT_OPERATION)) {
            JsonObject root = new JsonObject();
            root.addProperty("name", "All latches");
            root.addProperty("status", "on");
            u.getAsJsonObject("latches").add(ROOT_OPERATION, root);
        }
        if (!u.has("appPreferences")) {
            JsonObject p = new JsonObject();
            p.addProperty("soundNotifications", true);
            p.addProperty("unlockedNotifications", false);
            p.addProperty("autolock", 5);
            p.addProperty("breachNotifications", true);
            u.add("appPreferences", p);
        }
    }

    private static void toTime(JsonObject o, String agoKey, String timeKey, long now) {
        if (o.has(agoKey)) {
            o.addProperty(timeKey, now - o.remove(agoKey).getAsLong() * 60_000L);
        }
    }

    // ---- sessions and login --------------------------------------------------------------------

    JsonObject user(Session s) { return users.get(s.user()); }

    /** The live session for a cookie value, with its last-use time moved to now; null if none. */
    Session session(String token) {
        Session s = token == null ? null : byToken.get(token);
        if (s == null) return null;
        JsonObject info = user(s).getAsJsonObject("sessions").getAsJsonObject(s.id());
        if (info == null) { byToken.remove(token); return null; }
        info.addProperty("t", System.currentTimeMillis());
        return s;
    }

    Session login(String username, String password, String device, String client, String os, String ip) {
        String email = username == null ? "" : username.trim().toLowerCase(Locale.ROOT);
        JsonObject u = users.get(email);
        if (u == null || password == null || !password.equals(u.get("password").getAsString()))
            throw new ApiError(LOGGED_OUT, "Wrong user name or password");
        String id = newId("sess-", 10), token = newId("", 32);
        JsonObject info = new JsonObject();
        info.addProperty("token", token);
        info.addProperty("device", device == null || device.isBlank() ? "Unknown device" : device);
        String[] platformApp = client == null ? new String[0] : client.split("/", 2);
        info.addProperty("platform", platformApp.length > 0 && !platformApp[0].isBlank() ? platformApp[0] : "Unknown");
        info.addProperty("app", platformApp.length > 1 ? platformApp[1] : "");
        info.addProperty("os", os == null ? "" : os);
        info.addProperty("ip", ip);
        info.addProperty("t", System.currentTimeMillis());
        u.getAsJsonObject("sessions").add(id, info);
        Session s = new Session(email, id, token);
        byToken.put(token, s);
        return s;
    }

    /** Keeps the device's push token (X-gcm-token) on its session: the session's pushes go to it. */
    void rememberPushToken(Session s, String token) {
        if (token != null && !token.isBlank())
            user(s).getAsJsonObject("sessions").getAsJsonObject(s.id()).addProperty("pushToken", token);
    }

    JsonObject loginData(Session s) {
        JsonObject d = new JsonObject();
        d.addProperty("username", s.user());
        d.addProperty("name", user(s).has("name") ? user(s).get("name").getAsString() : s.user());
        d.addProperty("sessionId", s.id());
        return d;
    }

    JsonObject logout(Session s) {
        endSession(s.user(), s.id());
        JsonObject d = new JsonObject();
        d.addProperty("sessionId", s.id());
        return d;
    }

    private void endSession(String email, String id) {
        JsonObject info = users.get(email).getAsJsonObject("sessions").getAsJsonObject(id);
        if (info != null) byToken.remove(info.get("token").getAsString());
        users.get(email).getAsJsonObject("sessions").remove(id);
    }

    JsonObject sessions(Session s) {
        JsonObject others = new JsonObject();
        for (Map.Entry<String, JsonElement> e : user(s).getAsJsonObject("sessions").entrySet())
            if (!e.getKey().equals(s.id())) others.add(e.getKey(), describeSession(e.getValue().getAsJsonObject()));
        JsonObject d = new JsonObject();
        d.add("sessions", others);
        d.add("current", describeSession(user(s).getAsJsonObject("sessions").getAsJsonObject(s.id())));
        return d;
    }

    private static JsonObject describeSession(JsonObject info) {
        JsonObject o = new JsonObject();
        for (String k : new String[] {"device", "platform", "ip", "app", "os"})
            o.addProperty(k, info.has(k) ? info.get(k).getAsString() : "");
        o.addProperty("lastUsed", LAST_USED.format(Instant.ofEpochMilli(info.get("t").getAsLong())));
        if (info.has("pushToken")) o.addProperty("pushToken", info.get("pushToken").getAsString());
        return o;
    }

    /**
     * Ends one session by id, or every session of the user (this one included) when id is null. The sessions
     * list gives the caller's own session under "current", so "current" names it here too.
     */
    JsonObject deleteSessions(Session s, String id) {
        JsonObject all = user(s).getAsJsonObject("sessions");
        if ("current".equals(id)) id = s.id();
        List<String> ids = new ArrayList<>();
        if (id == null) ids.addAll(all.keySet());
        else if (all.has(id)) ids.add(id);
        else throw new ApiError(REFRESH, "Unknown session " + id);
        for (String sid : ids) endSession(s.user(), sid);
        JsonObject d = new JsonObject();
        d.add("closed", GSON.toJsonTree(ids));
        d.addProperty("remaining", all.size());
        return d;
    }

    JsonObject authDetails(Session s, String sessionId) {
        JsonObject info = user(s).getAsJsonObject("sessions").getAsJsonObject(sessionId);
        if (info == null) throw new ApiError(REFRESH, "Unknown session " + sessionId);
        JsonObject d = describeSession(info);
        d.remove("lastUsed");
        d.remove("ip");
        d.remove("pushToken");
        return d;
    }

    // ---- FAQ, help and support, app rating, account deletion -------------------------------------

    /** The FAQ as the seed holds it: {name, blueprints:[{name, sections:[{id,title,format,subtitle,sections:[...]}]}]}. */
    JsonObject faq() {
        return faq.deepCopy();
    }

    /** A message to support from the help form; answered {result:true} once kept. */
    JsonObject helpSupport(Session s, Form form) {
        String email = form.first("email"), description = form.first("description");
        if (email == null || email.isBlank() || !email.contains("@")) throw new ApiError(BAD_PARAM, "A valid email is needed");
        if (description == null || description.isBlank()) throw new ApiError(BAD_PARAM, "A description is needed");
        JsonObject u = user(s);
        if (!u.has("supportRequests")) u.add("supportRequests", new JsonArray());
        JsonObject req = new JsonObject();
        req.addProperty("t", System.currentTimeMillis());
        req.addProperty("email", email.trim());
        req.addProperty("description", description.trim());
        u.getAsJsonArray("supportRequests").add(req);
        JsonObject d = new JsonObject();
        d.addProperty("result", true);
        return d;
    }

    /** The user's answer to "do you like the app?" (like / dislike, with comments for a dislike). */
    JsonObject appRating(Session s, Form form) {
        String rating = form.first("rating");
        oneOf(rating, "rating", "like", "dislike");
        String comments = form.first("comments");
        if (rating.equals("dislike") && (comments == null || comments.isBlank())) throw new ApiError(BAD_PARAM, "Comments are needed");
        JsonObject u = user(s);
        if (!u.has("appRatings")) u.add("appRatings", new JsonArray());
        JsonObject r = new JsonObject();
        r.addProperty("t", System.currentTimeMillis());
        r.addProperty("rating", rating);
        if (comments != null) r.addProperty("comments", comments.trim());
        u.getAsJsonArray("appRatings").add(r);
        JsonObject d = new JsonObject();
        d.addProperty("result", true);
        return d;
    }

    /** Deletes the account: every session of the user ends and the user's data is gone. */
    JsonObject deleteAccount(Session s) {
        JsonObject all = user(s).getAsJsonObject("sessions");
        for (String sid : new ArrayList<>(all.keySet())) endSession(s.user(), sid);
        users.remove(s.user());
        JsonObject d = new JsonObject();
        d.addProperty("deleted", s.user());
        return d;
    }

    JsonObject heartBeat(Session s) {
        JsonArray beats = user(s).getAsJsonArray("heartBeats");
        long now = System.currentTimeMillis();
        JsonObject beat = new JsonObject();
        beat.addProperty("sessionId", s.id());
        beat.addProperty("t", now);
        beats.add(beat);
        JsonObject d = new JsonObject();
        d.addProperty("beats", beats.size());
        d.addProperty("received", now);
        return d;
    }

    // ---- preferences -------------------------------------------------------------------------

    JsonObject preferences(Session s) { return user(s).getAsJsonObject("appPreferences"); }

    /** Takes an "appPreferences" JSON string (as the settings screen sends it) or single fields. */
    JsonObject updatePreferences(Session s, Form form) {
        JsonObject incoming = new JsonObject();
        String packed = form.first("appPreferences");
        if (packed != null) {
            try {
                incoming = JsonParser.parseString(packed).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new ApiError(BAD_PARAM, "appPreferences is not a JSON object");
            }
        }
        for (String k : new String[] {"soundNotifications", "unlockedNotifications", "breachNotifications", "autolock"})
            if (form.first(k) != null) incoming.addProperty(k, form.first(k));
        if (incoming.size() == 0) throw new ApiError(BAD_PARAM, "No preference given");
        JsonObject prefs = preferences(s).deepCopy();
        for (Map.Entry<String, JsonElement> e : incoming.entrySet()) {
            String k = e.getKey(), v = e.getValue().getAsString();
            if (k.equals("autolock")) {
                try { prefs.addProperty(k, Integer.parseInt(v)); }
                catch (NumberFormatException ex) { throw new ApiError(BAD_PARAM, "autolock must be a number"); }
            } else if (k.equals("soundNotifications") || k.equals("unlockedNotifications") || k.equals("breachNotifications")) {
                if (!v.equals("true") && !v.equals("false")) throw new ApiError(BAD_PARAM, k + " must be true or false");
                prefs.addProperty(k, Boolean.parseBoolean(v));
            }
        }
        user(s).add("appPreferences", prefs);
        return prefs;
    }

    // ---- applications and update ---------------------------------------------------------------

    JsonObject applications(Session s) {
        JsonObject u = user(s);
        JsonObject d = new JsonObject();
        d.add("operations", u.getAsJsonObject("latches"));
        JsonObject ext = new JsonObject();
        ext.add("operations", u.getAsJsonObject("externalUpdates"));
        d.add("externalUpdates", ext);
        d.add("tagsLATCHES", u.getAsJsonObject("tagsLATCHES"));
        d.add("tagsTOTP", u.getAsJsonObject("tagsTOTP"));
        d.add("totp", u.getAsJsonObject("totp"));
        return d;
    }

    /** Finds a latch or operation at any depth. */
    private static JsonObject findLatch(JsonObject level, String id) {
        for (Map.Entry<String, JsonElement> e : level.entrySet()) {
            JsonObject node = e.getValue().getAsJsonObject();
            if (e.getKey().equals(id)) return node;
            if (node.has("operations")) {
                JsonObject found = findLatch(node.getAsJsonObject("operations"), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collectIds(JsonObject node, String id, Set<String> into) {
        into.add(id);
        if (node.has("operations"))
            for (Map.Entry<String, JsonElement> e : node.getAsJsonObject("operations").entrySet())
                collectIds(e.getValue().getAsJsonObject(), e.getKey(), into);
    }

    private static String displayName(JsonObject node) {
        String custom = node.has("customName") ? node.get("customName").getAsString() : "";
        return !custom.isEmpty() ? custom : node.has("name") ? node.get("name").getAsString() : "";
    }

    private static final List<String> UPDATE_FIELDS = List.of("status", "autoclose", "lock_on_request", "two_factor",
            "from", "to", "skipPush", "order", "customName", "accountName");

    /** Checks every change first, then applies them all; status changes go to the history. */
    JsonObject update(Session s, Form form, String device) {
        JsonObject u = user(s);
        List<String[]> changes = new ArrayList<>();   // {field, id, value}
        for (String field : UPDATE_FIELDS)
            for (Map.Entry<String, String> e : form.bracketed(field).entrySet())
                changes.add(new String[] {field, e.getKey(), e.getValue()});
        if (changes.isEmpty()) throw new ApiError(BAD_PARAM, "Nothing to update");
        List<JsonObject> targets = new ArrayList<>();
        for (String[] c : changes) targets.add(checkChange(u, c[0], c[1], c[2]));
        Set<String> updated = new java.util.LinkedHashSet<>();
        long now = System.currentTimeMillis();
        for (int i = 0; i < changes.size(); i++) {
            String field = changes.get(i)[0], id = changes.get(i)[1], value = changes.get(i)[2];
            JsonObject target = targets.get(i);
            switch (field) {
                case "autoclose", "order" -> target.addProperty(field, Integer.parseInt(value));
                case "status" -> {
                    boolean changed = !target.has("status") || !value.equals(target.get("status").getAsString());
                    target.addProperty("status", value);
                    JsonObject ext = u.getAsJsonObject("externalUpdates");
                    if (ext.has(id)) {
                        ext.getAsJsonObject(id).remove("status");
                        if (ext.getAsJsonObject(id).size() == 0) ext.remove(id);
                    }
                    if (changed && !value.equals("interval"))
                        addHistory(u, id, now, "USER_UPDATE", value, displayName(target) + " changed from " + device);
                }
                default -> target.addProperty(field, value);
            }
            updated.add(id);
        }
        JsonObject d = new JsonObject();
        d.add("updated", GSON.toJsonTree(updated));
        d.addProperty("changes", changes.size());
        return d;
    }

    private JsonObject checkChange(JsonObject u, String field, String id, String value) {
        JsonObject latch = findLatch(u.getAsJsonObject("latches"), id);
        JsonObject totp = u.getAsJsonObject("totp").getAsJsonObject(id);
        JsonObject group = u.getAsJsonObject("tagsLATCHES").has(id) ? u.getAsJsonObject("tagsLATCHES").getAsJsonObject(id)
                : u.getAsJsonObject("tagsTOTP").getAsJsonObject(id);
        if (latch == null && totp == null && group == null) throw new ApiError(REFRESH, "Unknown item " + id);
        if (value == null) value = "";
        switch (field) {
            case "order" -> {
                number(value, field);
                return latch != null ? latch : totp != null ? totp : group;
            }
            case "customName" -> { return latch != null ? latch : totp != null ? totp : group; }
            case "accountName" -> {
                if (totp == null) throw new ApiError(BAD_PARAM, "accountName applies to TOTP accounts only");
                return totp;
            }
            default -> {
                if (latch == null) throw new ApiError(BAD_PARAM, field + " applies to latches only");
            }
        }
        switch (field) {
            case "status" -> oneOf(value, field, "on", "off", "interval");
            case "autoclose" -> { if (number(value, field) < 0) throw new ApiError(BAD_PARAM, "autoclose must not be negative"); }
            case "skipPush" -> oneOf(value, field, "true", "false");
            case "from", "to" -> {
                try { LocalDateTime.parse(value, SCHEDULE); }
                catch (DateTimeParseException e) { throw new ApiError(BAD_PARAM, field + " must be yyyy-MM-dd HH:mm"); }
            }
            case "lock_on_request", "two_factor" -> {
                oneOf(value, field, "on", "off");
                String now = latch.has(field) ? latch.get(field).getAsString() : "DISABLED";
                if (now.equals("MANDATORY") || now.equals("DISABLED"))
                    throw new ApiError(field.equals("two_factor") ? NO_TWO_FACTOR : BAD_PARAM, field + " is " + now + " for " + id);
            }
            default -> { }
        }
        return latch;
    }

    private static int number(String value, String field) {
        try { return Integer.parseInt(value.trim()); }
        catch (NumberFormatException e) { throw new ApiError(BAD_PARAM, field + " must be a whole number"); }
    }

    private static void oneOf(String value, String field, String... allowed) {
        for (String a : allowed) if (a.equals(value)) return;
        throw new ApiError(BAD_PARAM, field + " must be one of " + String.join(", ", allowed));
    }

    // ---- groups ----------------------------------------------------------------------------------

    private static String groupKind(String type) {
        if (!"LATCHES".equals(type) && !"TOTP".equals(type)) throw new ApiError(BAD_PARAM, "groupType must be LATCHES or TOTP");
        return "tags" + type;
    }

    /** Whether an app id names a top-level item of the group's kind. */
    private static void checkMember(JsonObject u, String type, String appId) {
        boolean ok = "LATCHES".equals(type) ? u.getAsJsonObject("latches").has(appId) : u.getAsJsonObject("totp").has(appId);
        if (!ok) throw new ApiError(REFRESH, "Unknown " + type + " item " + appId);
    }

    JsonObject createGroup(Session s, Form form) {
        JsonObject u = user(s);
        String type = form.first("groupType");
        JsonObject groups = u.getAsJsonObject(groupKind(type));
        String name = form.first("groupName");
        if (name == null || name.isBlank()) throw new ApiError(BAD_PARAM, "groupName is required");
        JsonArray apps = new JsonArray();
        for (String appId : form.all("appIds[]")) {
            if (appId.isEmpty() || apps.contains(new JsonPrimitive(appId))) continue;
            checkMember(u, type, appId);
            apps.add(appId);
        }
        int order = 1;
        for (Map.Entry<String, JsonElement> e : groups.entrySet())
            order = Math.max(order, e.getValue().getAsJsonObject().get("order").getAsInt() + 1);
        JsonObject group = new JsonObject();
        group.addProperty("customName", name.trim());
        group.add("apps", apps);
        group.addProperty("order", order);
        String id = newId("grp-", 8);
        groups.add(id, group);
        JsonObject d = new JsonObject();
        d.addProperty("groupId", id);
        return d;
    }

    JsonObject editGroup(Session s, Form form, boolean add) {
        JsonObject u = user(s);
        String type = form.first("groupType");
        JsonObject groups = u.getAsJsonObject(groupKind(type));
        // additions[GROUP]=APP / removals[GROUP]=APP: one pair a group, as the app's group dialog sends them
        Map<String, String> pairs = form.bracketed(add ? "additions" : "removals");
        if (pairs.isEmpty()) throw new ApiError(BAD_PARAM, add ? "additions are required" : "removals are required");
        for (Map.Entry<String, String> e : pairs.entrySet()) {
            if (!groups.has(e.getKey())) throw new ApiError(REFRESH, "Unknown group " + e.getKey());
            if (add) checkMember(u, type, e.getValue());
        }
        JsonObject changed = new JsonObject();
        for (Map.Entry<String, String> e : pairs.entrySet()) {
            JsonObject group = groups.getAsJsonObject(e.getKey());
            JsonArray apps = group.getAsJsonArray("apps");
            JsonPrimitive app = new JsonPrimitive(e.getValue());
            if (add && !apps.contains(app)) apps.add(app);
            if (!add) apps.remove(app);
            changed.add(e.getKey(), group);
        }
        JsonObject d = new JsonObject();
        d.add("groups", changed);
        return d;
    }

    JsonObject deleteGroup(Session s, String id, String type) {
        JsonObject groups = user(s).getAsJsonObject(groupKind(type));
        JsonElement removed = groups.remove(id);
        if (removed == null) throw new ApiError(REFRESH, "Unknown group " + id);
        JsonObject d = new JsonObject();
        d.addProperty("groupId", id);
        d.add("released", removed.getAsJsonObject().get("apps"));
        return d;
    }

    // ---- TOTP ------------------------------------------------------------------------------------

    JsonObject createTotp(Session s, Form form) {
        JsonObject u = user(s);
        String name = form.first("name"), secret = form.first("secret");
        if (name == null || name.isBlank()) throw new ApiError(BAD_PARAM, "name is required");
        if (secret == null) throw new ApiError(BAD_PARAM, "secret is required");
        String clean = secret.replace(" ", "").replace("=", "").toUpperCase(Locale.ROOT);
        if (clean.length() < 8 || !clean.matches("[A-Z2-7]+")) throw new ApiError(BAD_PARAM, "secret is not Base32");
        String algorithm = form.first("algorithm") == null || form.first("algorithm").isBlank() ? "SHA1"
                : form.first("algorithm").toUpperCase(Locale.ROOT).replace("HMAC", "").replace("-", "");
        oneOf(algorithm, "algorithm", "SHA1", "SHA256", "SHA512");
        int digits = form.first("digits") == null || form.first("digits").isBlank() ? 6 : number(form.first("digits"), "digits");
        if (digits != 6 && digits != 8) throw new ApiError(BAD_PARAM, "digits must be 6 or 8");
        int period = form.first("period") == null || form.first("period").isBlank() ? 30 : number(form.first("period"), "period");
        if (period <= 0) throw new ApiError(BAD_PARAM, "period must be positive");
        int order = 1;
        for (Map.Entry<String, JsonElement> e : u.getAsJsonObject("totp").entrySet())
            order = Math.max(order, e.getValue().getAsJsonObject().get("order").getAsInt() + 1);
        JsonObject totp = new JsonObject();
        totp.addProperty("name", name.trim());
        totp.addProperty("customName", "");
        totp.addProperty("accountName", form.first("accountName") == null ? "" : form.first("accountName"));
        totp.addProperty("secret", clean);
        totp.addProperty("algorithm", algorithm);
        totp.addProperty("digits", digits);
        totp.addProperty("period", period);
        totp.addProperty("order", order);
        String id = newId("totp-", 8);
        u.getAsJsonObject("totp").add(id, totp);
        JsonObject d = new JsonObject();
        d.addProperty("totpId", id);
        return d;
    }

    JsonObject deleteTotp(Session s, String id) {
        JsonObject u = user(s);
        if (u.getAsJsonObject("totp").remove(id) == null) throw new ApiError(REFRESH, "Unknown TOTP account " + id);
        for (Map.Entry<String, JsonElement> g : u.getAsJsonObject("tagsTOTP").entrySet())
            g.getValue().getAsJsonObject().getAsJsonArray("apps").remove(new JsonPrimitive(id));
        JsonObject d = new JsonObject();
        d.addProperty("totpId", id);
        return d;
    }

    /** Records that a code was shown. The list screen sends the secret in place of the id, so both are taken. */
    JsonObject totpEvent(Session s, String idOrSecret, String timestamp) {
        JsonObject u = user(s);
        String id = null;
        for (Map.Entry<String, JsonElement> e : u.getAsJsonObject("totp").entrySet())
            if (e.getKey().equals(idOrSecret) || e.getValue().getAsJsonObject().get("secret").getAsString().equalsIgnoreCase(idOrSecret))
                id = e.getKey();
        if (id == null) throw new ApiError(REFRESH, "Unknown TOTP account");
        long t = System.currentTimeMillis();
        if (timestamp != null && !timestamp.isBlank()) {
            try { t = Long.parseLong(timestamp.trim()); }
            catch (NumberFormatException e) { throw new ApiError(BAD_PARAM, "timestamp must be epoch milliseconds"); }
        }
        JsonObject totp = u.getAsJsonObject("totp").getAsJsonObject(id);
        addHistory(u, id, t, "TOTP_SHOW", "", displayName(totp));
        int shows = 0;
        for (JsonElement h : u.getAsJsonArray("history"))
            if (h.getAsJsonObject().get("app").getAsString().equals(id)) shows++;
        JsonObject d = new JsonObject();
        d.addProperty("totpId", id);
        d.addProperty("shows", shows);
        return d;
    }

    /** The suggestions, most wanted first; a url given as a path (a help page this server serves) gets its address. */
    JsonObject suggestions(String baseUrl) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : totpSuggestions) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (o.has("url") && o.get("url").getAsString().startsWith("/"))
                o.addProperty("url", baseUrl + o.get("url").getAsString());
            list.add(o);
        }
        list.sort((a, b) -> Integer.compare(b.getAsJsonObject().get("order").getAsInt(), a.getAsJsonObject().get("order").getAsInt()));
        JsonObject d = new JsonObject();
        d.add("suggestions", GSON.toJsonTree(list));
        return d;
    }

    // ---- history ---------------------------------------------------------------------------------

    private static void addHistory(JsonObject u, String app, long t, String action, String value, String what) {
        JsonObject h = new JsonObject();
        h.addProperty("app", app);
        h.addProperty("t", t);
        h.addProperty("action", action);
        h.addProperty("value", value);
        h.addProperty("what", what);
        u.getAsJsonArray("history").add(h);
    }

    /** The log of one latch (with its operations) or TOTP account between two times, newest first. */
    JsonObject history(Session s, String appId, String fromText, String toText) {
        JsonObject u = user(s);
        long from, to;
        try {
            from = fromText == null ? Long.MIN_VALUE : Long.parseLong(fromText);
            to = toText == null ? Long.MAX_VALUE : Long.parseLong(toText);
        } catch (NumberFormatException e) {
            throw new ApiError(BAD_PARAM, "from and to must be epoch milliseconds");
        }
        if (from > to) throw new ApiError(BAD_PARAM, "from is after to");
        Set<String> ids = new HashSet<>();
        JsonObject latch = findLatch(u.getAsJsonObject("latches"), appId);
        if (latch != null) collectIds(latch, appId, ids);
        else if (u.getAsJsonObject("totp").has(appId)) ids.add(appId);
        else throw new ApiError(REFRESH, "Unknown item " + appId);

        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : u.getAsJsonArray("history")) {
            JsonObject h = e.getAsJsonObject();
            long t = h.get("t").getAsLong();
            if (ids.contains(h.get("app").getAsString()) && t >= from && t <= to) hits.add(h);
        }
        hits.sort((a, b) -> Long.compare(b.get("t").getAsLong(), a.get("t").getAsLong()));
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String k : new String[] {"statusOn", "statusOff", "updatesOn", "updatesOff", "extUpdatesOn", "extUpdatesOff", "enabled", "disabled", "TOTPShows"})
            counts.put(k, 0);
        JsonArray out = new JsonArray();
        for (JsonObject h : hits) {
            String action = h.get("action").getAsString(), value = h.get("value").getAsString();
            String key = switch (action) {
                case "STATUS_REQUEST" -> value.equals("on") ? "statusOn" : "statusOff";
                case "USER_UPDATE" -> value.equals("on") ? "updatesOn" : "updatesOff";
                case "DEVELOPER_UPDATE" -> value.equals("on") ? "extUpdatesOn" : "extUpdatesOff";
                case "LATCH_ENABLED" -> "enabled";
                case "LATCH_DISABLED" -> "disabled";
                case "TOTP_SHOW" -> "TOTPShows";
                default -> null;
            };
            if (key != null) counts.merge(key, 1, Integer::sum);
            JsonObject item = new JsonObject();
            for (String k : new String[] {"t", "action", "value", "what"}) item.add(k, h.get(k));
            out.add(item);
        }
        JsonObject d = new JsonObject();
        d.add("history", out);
        counts.forEach(d::addProperty);
        d.addProperty("count", out.size());
        return d;
    }

    // ---- breaches --------------------------------------------------------------------------------

    JsonObject breaches(Session s) {
        JsonObject d = new JsonObject();
        d.addProperty("history", GSON.toJson(user(s).getAsJsonArray("breaches")));
        return d;
    }

    /** Compares the account's known breaches with those already reported and adds a check entry for new ones. */
    JsonObject checkAccountBreaches(Session s) {
        JsonObject u = user(s);
        Set<String> reported = new HashSet<>();
        for (JsonElement e : u.getAsJsonArray("breaches")) {
            JsonObject entry = e.getAsJsonObject();
            if (!"ACCOUNT".equals(entry.get("type").getAsString())) continue;
            for (JsonElement b : JsonParser.parseString(entry.get("value").getAsString()).getAsJsonArray())
                reported.add(b.getAsJsonObject().get("Name").getAsString());
        }
        JsonArray fresh = new JsonArray();
        for (JsonElement b : u.getAsJsonArray("breachCatalog"))
            if (!reported.contains(b.getAsJsonObject().get("Name").getAsString())) fresh.add(b);
        if (fresh.size() > 0) {
            JsonObject entry = new JsonObject();
            entry.addProperty("t", System.currentTimeMillis());
            entry.addProperty("check_id", newId("chk-", 8));
            entry.addProperty("type", "ACCOUNT");
            entry.addProperty("value", GSON.toJson(fresh));
            u.getAsJsonArray("breaches").add(entry);
        }
        return breaches(s);
    }

    JsonObject markBreachSeen(Session s, String checkId) {
        for (JsonElement e : user(s).getAsJsonArray("breaches")) {
            JsonObject entry = e.getAsJsonObject();
            if (entry.get("check_id").getAsString().equals(checkId)) {
                if (!entry.has("checked")) entry.addProperty("checked", System.currentTimeMillis());
                JsonObject d = new JsonObject();
                d.addProperty("check_id", checkId);
                d.add("checked", entry.get("checked"));
                return d;
            }
        }
        throw new ApiError(REFRESH, "Unknown breach check " + checkId);
    }

    // ---- codes -----------------------------------------------------------------------------------

    JsonObject pairingToken(Session s) {
        JsonObject d = new JsonObject();
        d.addProperty("token", randomCode(6));
        d.addProperty("generated", System.currentTimeMillis());
        d.addProperty("expires", 120);   // seconds the code stays valid; the screen counts it down
        user(s).getAsJsonArray("pairingTokens").add(d.deepCopy());
        return d;
    }

    JsonObject twoFactorToken(Session s, String latchId) {
        JsonObject latch = findLatch(user(s).getAsJsonObject("latches"), latchId);
        if (latch == null) throw new ApiError(REFRESH, "Unknown latch " + latchId);
        String mode = latch.has("two_factor") ? latch.get("two_factor").getAsString() : "DISABLED";
        if (!mode.equals("on") && !mode.equals("MANDATORY")) throw new ApiError(NO_TWO_FACTOR, "Second factor is not on for " + latchId);
        JsonObject d = new JsonObject();
        d.addProperty("token", randomCode(6));
        d.addProperty("generated", System.currentTimeMillis());
        d.addProperty("notificationMessage", "Code for " + displayName(latch));
        return d;
    }

    // ---- /www ------------------------------------------------------------------------------------

    /** Plain-string answer: the client treats any body containing "error" as a failure. */
    String register(Form form) {
        String name = form.first("name"), email = form.first("email"), password = form.first("password");
        if (name == null || name.isBlank()) return "error: name is required";
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return "error: invalid email address";
        email = email.trim().toLowerCase(Locale.ROOT);
        if (password == null || password.length() < 6) return "error: password must have at least 6 characters";
        if (!password.equals(form.first("passwordCheck"))) return "error: passwords do not match";
        if (!"true".equals(form.first("terms"))) return "error: terms must be accepted";
        if (users.containsKey(email)) return "error: email already registered";
        JsonObject u = new JsonObject();
        u.addProperty("password", password);
        u.addProperty("name", name.trim());
        u.addProperty("communicationsAllowed", "true".equals(form.first("communicationsAllowed")));
        fillDefaults(u);
        users.put(email, u);
        return "OK";
    }

    String requestPasswordReset(Form form) {
        String email = form.first("email") == null ? "" : form.first("email").trim().toLowerCase(Locale.ROOT);
        JsonObject u = users.get(email);
        if (u == null) return "error: unknown email address";
        JsonObject req = new JsonObject();
        req.addProperty("t", System.currentTimeMillis());
        req.addProperty("code", newId("", 16));
        u.getAsJsonArray("passwordResets").add(req);
        return "OK";
    }

    // ---- ids -------------------------------------------------------------------------------------

    private static String newId(String prefix, int length) {
        StringBuilder sb = new StringBuilder(prefix);
        for (int i = 0; i < length; i++) sb.append("0123456789abcdef".charAt(RANDOM.nextInt(16)));
        return sb.toString();
    }

    private static String randomCode(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(CODE_CHARS.charAt(RANDOM.nextInt(CODE_CHARS.length())));
        return sb.toString();
    }
}
