package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** MeService (and the getUser of Init and Login): the user, the profile, word books and words. */
public class MeApi implements Api {
    static final long DAY_MS = 24L * 3600 * 1000;
    static final String[] PLAN_KEYS = {"statusQuo", "learningGoals", "jpLevel", "learningTime", "isJlpt", "training"};

    @Override
    public void register(Server s) {
        Db db = s.db;
        s.on("GET", "api/user/getUser", r -> detail(db, r.user()));
        s.on("GET", "api/user/logoutUser", r -> {
            JsonObject user = r.user();
            user.addProperty("deleted", true);
            db.endSessions(user.get("id").getAsInt());
            return null;
        });
        s.on("POST", "api/user/updateImageAndNikeName", r -> {
            JsonObject user = r.user();
            if (r.contentType.startsWith("multipart/")) {
                byte[] image = filePart(r);
                String name = "avatar-" + user.get("id").getAsInt() + "-" + System.currentTimeMillis() + ".jpg";
                user.addProperty("icon", db.putFile(name, image, "image/jpeg"));
                return detail(db, user);
            }
            String name = r.q("nikeName", "").trim();
            if (name.isEmpty()) {
                throw new Fail("昵称不能为空");
            }
            user.addProperty("nickName", name);
            return null;
        });
        s.on("GET", "api/user/updateUserSex", r -> {
            int sex = r.i("sex");
            if (sex != 1 && sex != 2) {
                throw new Fail("性别只能是 1 或 2");
            }
            JsonObject user = r.user();
            user.addProperty("sex", sex);
            return detail(db, user);
        });
        s.on("GET", "api/userInformation/getUserInfo", r -> plan(r.user()));
        s.on("POST", "api/userInformation/save", r -> {
            JsonObject b = r.jsonObject();
            JsonObject plan = plan(r.user());
            for (String k : PLAN_KEYS) {
                if (b.has(k)) {
                    plan.add(k, b.get(k));
                }
            }
            plan.addProperty("updateTime", time(System.currentTimeMillis()));
            return null;
        });
        s.on("GET", "api/book/all", r -> {
            int type = r.i("type");
            JsonArray groups = new JsonArray();
            for (JsonObject g : db.rows("bookGroups")) {
                if (Db.num(g, "type") == type) {
                    JsonObject out = g.deepCopy();
                    out.getAsJsonArray("lexiconList").forEach(b -> counted(db, b.getAsJsonObject()));
                    groups.add(out);
                }
            }
            return groups;
        });
        s.on("POST", "api/book/user", r -> {
            JsonObject user = r.user();
            if (book(db, r.i("bookId")) == null) {
                throw new Fail(404, "没有找到词库");
            }
            user.addProperty("currentBookId", r.i("bookId"));
            return null;
        });
        s.on("GET", "api/book/word/all", r -> {
            JsonObject book = book(db, r.i("lexiconId", 0));
            JsonObject user = r.userOrNull();
            if (book == null && user != null && user.has("currentBookId")) {
                book = book(db, Db.num(user, "currentBookId"));
            }
            if (book == null) {
                throw new Fail(404, "没有找到词库");
            }
            return Req.page(words(db, Db.num(book, "id")), r.i("page", 1), r.i("perPage", 20));
        });
    }

    /** The User of getUser: stored fields plus the derived ones. */
    static JsonObject detail(Db db, JsonObject u) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"uid", "nickName", "icon", "sex", "createTime", "isMembers", "isOldMembers",
                "endTime", "likeNum", "worksCnt", "isCourseRefuel"}) {
            d.add(k, u.has(k) ? u.get(k) : new com.google.gson.JsonPrimitive(0));
        }
        d.addProperty("tuoAge", (System.currentTimeMillis() - u.get("createTime").getAsLong()) / DAY_MS);
        d.addProperty("checkStatus", u.has("check"));
        JsonObject book = u.has("currentBookId") ? book(db, Db.num(u, "currentBookId")) : null;
        d.add("lexicon", book == null ? null : counted(db, book.deepCopy()));
        return d;
    }

    private static JsonObject plan(JsonObject user) {
        if (!user.has("plan")) {
            JsonObject p = new JsonObject();
            p.addProperty("id", user.get("id").getAsInt());
            p.addProperty("userId", user.get("uid").getAsString());
            for (String k : PLAN_KEYS) {
                p.addProperty(k, "");
            }
            p.addProperty("createTime", time(System.currentTimeMillis()));
            p.addProperty("updateTime", time(System.currentTimeMillis()));
            user.add("plan", p);
        }
        JsonObject p = user.getAsJsonObject("plan");
        for (String k : new String[]{"nickName", "icon", "phone", "sex"}) {
            p.add(k, user.get(k));
        }
        p.add("nikeName", user.get("nickName"));
        p.addProperty("tuoAge", (System.currentTimeMillis() - user.get("createTime").getAsLong()) / DAY_MS);
        return p;
    }

    /** The book with this id, or null. */
    static JsonObject book(Db db, int id) {
        for (JsonObject g : db.rows("bookGroups")) {
            for (var b : g.getAsJsonArray("lexiconList")) {
                if (b.getAsJsonObject().get("id").getAsInt() == id) {
                    return b.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject counted(Db db, JsonObject book) {
        book.addProperty("wordCount", words(db, book.get("id").getAsInt()).size());
        return book;
    }

    private static List<JsonObject> words(Db db, int bookId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : db.rows("words")) {
            if (Db.num(w, "lexiconId") == bookId) {
                out.add(w);
            }
        }
        return out;
    }

    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    /** The bytes of the first part of a multipart/form-data body. */
    private static byte[] filePart(Req r) {
        String boundary = r.contentType.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        int start = body.indexOf("\r\n\r\n");
        int end = body.indexOf("\r\n--" + boundary, start);
        if (start < 0 || end < 0 || end == start + 4) {
            throw new Fail("没有收到图片");
        }
        return body.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1);
    }
}
