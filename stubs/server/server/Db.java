package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The server's data: the seed (every *.json of the seed directory, merged: arrays under one key are
 * joined, objects under one key are merged) and what requests write (users, sessions, SMS codes,
 * stored files). Services keep their own per-user progress.
 */
public class Db {
    static final long SMS_TTL_MS = 5 * 60 * 1000;

    private final JsonObject seed = new JsonObject();
    public final List<JsonObject> users = new ArrayList<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();
    final Map<String, Server.Raw> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Db(File seedDir) throws IOException {
        File[] jsons = seedDir.listFiles((d, n) -> n.endsWith(".json"));
        if (jsons == null) {
            throw new IOException("no seed directory " + seedDir.getAbsolutePath());
        }
        Arrays.sort(jsons);
        for (File f : jsons) {
            merge(seed, JsonParser.parseString(Files.readString(f.toPath(), StandardCharsets.UTF_8)).getAsJsonObject());
        }
        for (JsonObject u : rows("users")) {
            users.add(u.deepCopy());
        }
    }

    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            JsonElement old = into.get(e.getKey());
            if (old != null && old.isJsonArray() && e.getValue().isJsonArray()) {
                old.getAsJsonArray().addAll(e.getValue().getAsJsonArray());
            } else if (old != null && old.isJsonObject() && e.getValue().isJsonObject()) {
                merge(old.getAsJsonObject(), e.getValue().getAsJsonObject());
            } else {
                into.add(e.getKey(), e.getValue().deepCopy());
            }
        }
    }

    /** The seed rows under key (none if no seed file has it). */
    public List<JsonObject> rows(String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = seed.get(key);
        if (e != null) {
            e.getAsJsonArray().forEach(x -> out.add(x.getAsJsonObject()));
        }
        return out;
    }

    /** The seed row under key with this id; an unknown id fails the request. */
    public JsonObject row(String key, int id) {
        for (JsonObject r : rows(key)) {
            if (r.get("id").getAsInt() == id) {
                return r;
            }
        }
        throw new Fail(404, "没有找到 " + key + " " + id);
    }

    public JsonObject obj(String key) {
        JsonElement e = seed.get(key);
        return e == null ? new JsonObject() : e.getAsJsonObject();
    }

    public JsonArray arr(String key) {
        JsonElement e = seed.get(key);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    // ---- users and sessions

    public JsonObject userByPhone(String phone, boolean create) {
        for (JsonObject u : users) {
            if (phone.equals(str(u, "phone")) && !u.has("deleted")) {
                return u;
            }
        }
        return create ? newUser(phone) : null;
    }

    public JsonObject userById(int id) {
        for (JsonObject u : users) {
            if (u.get("id").getAsInt() == id) {
                return u;
            }
        }
        return null;
    }

    private JsonObject newUser(String phone) {
        int id = users.stream().mapToInt(u -> u.get("id").getAsInt()).max().orElse(1000) + 1;
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("uid", String.valueOf(id));
        u.addProperty("phone", phone);
        u.addProperty("nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        u.addProperty("icon", "");
        u.addProperty("sex", 0);
        u.addProperty("createTime", System.currentTimeMillis());
        users.add(u);
        Server.log("new user " + id + " for phone " + phone);
        return u;
    }

    public String newSession(JsonObject user) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) {
            token.append(String.format("%02x", x));
        }
        sessions.put(token.toString(), user.get("id").getAsInt());
        return token.toString();
    }

    public JsonObject sessionUser(String token) {
        Integer id = token == null ? null : sessions.get(token);
        return id == null ? null : userById(id);
    }

    public void endSessions(int userId) {
        sessions.values().removeIf(id -> id == userId);
    }

    // ---- SMS codes (there is no SMS: the code goes to the log)

    public String issueCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + SMS_TTL_MS)});
        Server.log("SMS code for " + phone + ": " + code);
        return code;
    }

    /** The code last issued for phone and still unused, or null. */
    public String issuedCode(String phone) {
        String[] c = smsCodes.get(phone);
        return c == null || Long.parseLong(c[1]) < System.currentTimeMillis() ? null : c[0];
    }

    /** Checks and uses up the code issued for phone. */
    public void useCode(String phone, String code) {
        if (code == null || !code.equals(issuedCode(phone))) {
            throw new Fail("验证码错误或已过期");
        }
        smsCodes.remove(phone);
    }

    // ---- stored files, served by FilesApi under /files/

    public String putFile(String name, byte[] bytes, String type) {
        files.put(name, new Server.Raw(bytes, type));
        return "/files/" + name;
    }

    // ---- small JSON helpers for the services

    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }
}
