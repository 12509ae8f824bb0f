package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/** DrawingService: shortcut keys of the drawing programs, searched, by program, and one by id. */
public class DrawingApi implements Api {
    @Override
    public void register(Server s) {
        Db db = s.db;
        s.on("GET", "api/hotKey/queryHotKeyList", r -> {
            String desc = r.q("desc", "").toLowerCase(Locale.ROOT);
            return list(db, r, k -> matches(k, desc));
        });
        s.on("GET", "api/hotKey/queryHotKeyListByType", r -> list(db, r, k -> Db.str(k, "hotKeyLabel").equals(r.q("type"))));
        s.on("GET", "api/hotKey/queryHotKeyById", r -> db.row("hotKeys", r.i("id")));
    }

    /** An empty search matches all; else the name or a description line must hold it. */
    private static boolean matches(JsonObject key, String desc) {
        if (Db.str(key, "hotKeyName").toLowerCase(Locale.ROOT).contains(desc)) {
            return true;
        }
        for (var d : key.getAsJsonArray("hotKeyDescs")) {
            if (Db.str(d.getAsJsonObject(), "hotKeyDesc").toLowerCase(Locale.ROOT).contains(desc)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject list(Db db, Req r, Predicate<JsonObject> filter) {
        List<JsonObject> keys = new ArrayList<>();
        for (JsonObject k : db.rows("hotKeys")) {
            if (filter.test(k)) {
                keys.add(k);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", Server.GSON.toJsonTree(Req.page(keys, r.i("pageNum", 1), r.i("pageSize", 10))));
        data.addProperty("total", keys.size());
        return data;
    }
}
