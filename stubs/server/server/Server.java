package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executors;

/**
 * Replacement for the app's server (the real one cannot be had), on the JDK's own HTTP server.
 * Every class of this package that implements {@link Api} is found and registers its paths; the
 * content comes from every *.json of the seed directory ({@link Db}).
 * Start: {@code mvn -q -o compile exec:java -Dexec.mainClass=server.Server -Dexec.arguments=PORT[,SEED_DIR]}.
 */
public class Server {
    public static final String SEED_DIR = "stubs/server/seed";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Db db;
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();

    /** Answers one request: its return value becomes the envelope's data (a {@link Raw} is sent as is). */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A response without the envelope: stored files and downloads. */
    public static class Raw {
        final byte[] bytes;
        final String type;

        public Raw(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    public Server(int port, File seedDir) throws IOException {
        db = new Db(seedDir);
        for (Api api : Api.all()) {
            api.register(this);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
    }

    public static Server start(int port, File seedDir) throws IOException {
        Server server = new Server(port, seedDir);
        server.http.start();
        log("listening on http://" + server.address() + "/ with seed " + seedDir);
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), new File(args.length > 1 ? args[1] : SEED_DIR));
    }

    public String address() {
        return http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** Registers a handler; method is GET or POST, path has no leading slash (as in the services). */
    public void on(String method, String path, Handler handler) {
        if (routes.put(method + " " + path, handler) != null) {
            throw new IllegalStateException("two handlers for " + method + " " + path);
        }
    }

    static void log(String line) {
        System.out.println("[server] " + line);
    }

    private void serve(HttpExchange ex) throws IOException {
        Object result;
        try (ex) {
            Req req = new Req(ex, db);
            Handler handler = routes.get(ex.getRequestMethod() + " " + req.path);
            if (handler == null) {
                // "files/*" answers every path under files/
                handler = routes.get(ex.getRequestMethod() + " " + req.path.replaceFirst("/.*", "/*"));
            }
            try {
                if (handler == null) {
                    throw new Fail(404, "not found: " + req.path);
                }
                synchronized (db) {
                    result = envelope(200, "success", handler.handle(req), req.origin());
                }
            } catch (Fail f) {
                result = envelope(f.code, f.getMessage(), null, null);
            } catch (Exception e) {
                e.printStackTrace();
                result = envelope(500, String.valueOf(e), null, null);
            }
            log(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> "
                    + (result instanceof Raw ? "file" : ((JsonObject) result).get("code")));
            Raw raw = result instanceof Raw ? (Raw) result
                    : new Raw(GSON.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
            ex.getResponseHeaders().set("Content-Type", raw.type);
            ex.sendResponseHeaders(raw.bytes == null ? 404 : 200, raw.bytes == null ? -1 : raw.bytes.length);
            if (raw.bytes != null) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(raw.bytes);
                }
            }
        }
    }

    private static Object envelope(int code, String msg, Object data, String origin) {
        if (data instanceof Raw) {
            return data;
        }
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.addProperty("msg", msg);
        env.add("data", data == null ? null : absolute(GSON.toJsonTree(data), origin));
        return env;
    }

    /** Seed and stored files name their URLs as "/files/..."; they go out on this server's origin. */
    private static JsonElement absolute(JsonElement e, String origin) {
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            e.getAsJsonArray().forEach(x -> out.add(absolute(x, origin)));
            return out;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> out.add(x.getKey(), absolute(x.getValue(), origin)));
            return out;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/files/")) {
            return new JsonPrimitive(origin + e.getAsString());
        }
        return Objects.requireNonNull(e);
    }
}
