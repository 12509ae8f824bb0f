package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * DetailListenService: detail listening categories (type 1 PTE, 2 IELTS), their materials, a
 * material's sections and one section's sentences (members only). A section's audio is a silent
 * WAV as long as its sentences, served under /files/.
 */
public class ListenApi implements Api {
    /** The sections each user has opened: these read as done, the others as unread. */
    private final Map<Integer, Set<Integer>> opened = new HashMap<>();

    @Override
    public void register(Server s) {
        Db db = s.db;
        for (JsonObject sec : db.rows("listenSections")) {
            JsonArray sentences = sec.getAsJsonArray("sentences");
            int ms = Integer.parseInt(Db.str(sentences.get(sentences.size() - 1).getAsJsonObject(), "timeEnd")) + 500;
            db.putFile(Db.str(sec, "listenAudio").substring("/files/".length()), silence(ms), "audio/wav");
        }
        s.on("GET", "api/detailListen/typeList", r -> where(db.rows("listenTypes"), t -> Db.num(t, "type") == r.i("type")));
        s.on("GET", "api/detailListen/materialList", r -> where(db.rows("listenMaterials"), m -> Db.num(m, "typeId") == r.i("typeId")));
        s.on("GET", "api/detailListen/sectionList", r -> {
            JsonObject user = r.userOrNull();
            Set<Integer> read = user == null ? Set.of() : opened.getOrDefault(Db.num(user, "id"), Set.of());
            int sort = r.i("sort", 1);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject sec : where(db.rows("listenSections"), x -> Db.str(x, "genre").equals(r.q("genre")))) {
                boolean done = read.contains(Db.num(sec, "id"));
                // tab 3 holds the unread sections; there is no collecting, so tab 4 holds none
                if (sort == 4 || sort == 3 && done) {
                    continue;
                }
                JsonObject row = sec.deepCopy();
                row.remove("sentences");
                row.addProperty("isCollect", 0);
                row.addProperty("userExerciseCount", done ? 1 : 0);
                list.add(row);
            }
            if (sort == 2) {
                Collections.reverse(list);
            }
            JsonArray genres = new JsonArray();
            for (JsonObject t : where(db.rows("listenTypes"), t -> Db.num(t, "type") == r.i("type", 0))) {
                where(db.rows("listenMaterials"), m -> Db.num(m, "typeId") == Db.num(t, "id")).forEach(m -> genres.add(m.get("genre")));
            }
            JsonObject data = new JsonObject();
            data.add("genreList", genres);
            data.add("themeList", Server.GSON.toJsonTree(Req.page(list, r.i("pageNum", 1), r.i("pageSize", 20))));
            return data;
        });
        s.on("GET", "api/detailListen/sectionQuestion", r -> {
            JsonObject user = r.user();
            if (Db.num(user, "isMembers") != 1) {
                throw new Fail(403, "该内容仅限会员学习");
            }
            JsonObject sec = db.row("listenSections", r.i("id"));
            opened.computeIfAbsent(Db.num(user, "id"), k -> new HashSet<>()).add(Db.num(sec, "id"));
            JsonObject data = new JsonObject();
            for (String k : new String[]{"id", "genre", "color", "listenTitle", "listenAudio"}) {
                data.add(k, sec.get(k));
            }
            data.add("sectionName", sec.get("title"));
            data.addProperty("isCollection", 0);
            JsonArray sentences = new JsonArray();
            for (var e : sec.getAsJsonArray("sentences")) {
                JsonObject line = e.getAsJsonObject().deepCopy();
                line.add("fid", sec.get("id"));
                line.addProperty("isCollect", 0);
                sentences.add(line);
            }
            data.add("originalList", sentences);
            return data;
        });
    }

    private static List<JsonObject> where(List<JsonObject> rows, Predicate<JsonObject> keep) {
        rows.removeIf(keep.negate());
        return rows;
    }

    /** ms of silence as an 8 kHz, 8-bit mono WAV. */
    static byte[] silence(int ms) {
        int n = ms * 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + n);
        out.writeBytes("RIFF".getBytes());
        le(out, 36 + n, 4);
        out.writeBytes("WAVEfmt ".getBytes());
        le(out, 16, 4);
        le(out, 1, 2);
        le(out, 1, 2);
        le(out, 8000, 4);
        le(out, 8000, 4);
        le(out, 1, 2);
        le(out, 8, 2);
        out.writeBytes("data".getBytes());
        le(out, n, 4);
        for (int i = 0; i < n; i++) {
            out.write(128);
        }
        return out.toByteArray();
    }

    private static void le(ByteArrayOutputStream out, int v, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write(v >> 8 * i);
        }
    }
}
