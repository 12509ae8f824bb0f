package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One request as the handlers read it. */
public class Req {
    /** The header the app sends the login token in. */
    public static final String TOKEN_HEADER = "token";

    public final String path;
    public final Map<String, String> query = new HashMap<>();
    public final byte[] body;
    public final String contentType;
    final String host;
    final String token;
    private final Db db;

    Req(HttpExchange ex, Db db) throws IOException {
        this.db = db;
        path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        body = ex.getRequestBody().readAllBytes();
        contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        host = ex.getRequestHeaders().getFirst("Host");
        token = ex.getRequestHeaders().getFirst(TOKEN_HEADER);
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** "http://host:port" of this server as the client reached it. */
    public String origin() {
        return "http://" + host;
    }

    public String q(String name) {
        return query.get(name);
    }

    public String q(String name, String def) {
        String v = query.get(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public int i(String name, int def) {
        String v = q(name, null);
        if (v == null) {
            return def;
        }
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail("bad number for " + name + ": " + v);
        }
    }

    /** A required int query parameter. */
    public int i(String name) {
        if (q(name, null) == null) {
            throw new Fail("missing " + name);
        }
        return i(name, 0);
    }

    public JsonElement json() {
        String text = new String(body, StandardCharsets.UTF_8);
        if (text.isBlank()) {
            throw new Fail("empty body");
        }
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw new Fail("bad JSON body");
        }
    }

    public JsonObject jsonObject() {
        JsonElement e = json();
        if (!e.isJsonObject()) {
            throw new Fail("body is not an object");
        }
        return e.getAsJsonObject();
    }

    /** The logged-in user of this request, or null. */
    public JsonObject userOrNull() {
        return db.sessionUser(token);
    }

    /** The logged-in user; a missing or unknown token fails the request. */
    public JsonObject user() {
        JsonObject user = userOrNull();
        if (user == null) {
            throw new Fail(Fail.NOT_LOGGED_IN, "请先登录");
        }
        return user;
    }

    public int userId() {
        return user().get("id").getAsInt();
    }

    /** Page pageNum (from 1) of pageSize rows. */
    public static <T> List<T> page(List<T> rows, int pageNum, int pageSize) {
        if (pageNum < 1 || pageSize < 1) {
            throw new Fail("bad page " + pageNum + "/" + pageSize);
        }
        int from = Math.min(rows.size(), (pageNum - 1) * pageSize);
        return rows.subList(from, Math.min(rows.size(), from + pageSize));
    }
}
