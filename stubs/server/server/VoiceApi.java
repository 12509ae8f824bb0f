package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * VoicePracticeService: voice practice on the pronunciation changes (seed "changeItems", their
 * skills in "changeSkills"): the index, one change's example words to listen to and record, the
 * pages a user has studied, and a group's result for the share card.
 */
public class VoiceApi implements Api {
    private final Map<Integer, Set<Integer>> studied = new HashMap<>();

    @Override
    public void register(Server s) {
        Db db = s.db;
        s.on("GET", "api/syllableChangeItem/list", r -> {
            r.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : db.rows("changeItems")) {
                JsonObject d = new JsonObject();
                d.add("id", c.get("id"));
                d.add("title", c.get("title"));
                out.add(d);
            }
            return out;
        });
        s.on("GET", "api/syllableChangeItem/info", r -> {
            r.user();
            int id = r.i("id");
            JsonObject change = db.row("changeItems", id);
            String skills = Db.str(db.row("changeSkills", id), "skills");
            List<JsonObject> out = new ArrayList<>();
            for (var e : change.getAsJsonArray("examples")) {
                JsonObject w = e.getAsJsonObject();
                JsonObject d = new JsonObject();
                d.add("id", w.get("id"));
                d.add("knowledge", w.get("word"));
                d.addProperty("pronunciation", Db.str(w, "pronounce") + " " + Db.str(w, "rome"));
                d.addProperty("pronunciationSkills", skills);
                d.add("audio", w.get("audio"));
                d.add("rule", change.get("id"));
                out.add(d);
            }
            return out;
        });
        s.on("GET", "api/syllableChangeItem/saveStudy", r -> {
            int word = r.i("id");
            for (JsonObject c : db.rows("changeItems")) {
                for (var w : c.getAsJsonArray("examples")) {
                    if (w.getAsJsonObject().get("id").getAsInt() == word) {
                        studied.computeIfAbsent(r.userId(), u -> new TreeSet<>()).add(word);
                        return null;
                    }
                }
            }
            throw new Fail(404, "没有这个知识点：" + word);
        });
        s.on("POST", "api/syllableChangeItem/saveResult", r -> {
            r.user();
            JsonObject body = r.jsonObject();
            int all = Db.num(body, "allCount"), right = Db.num(body, "rightCount");
            if (all < 1 || right < 0 || right > all) {
                throw new Fail("成绩不对：" + right + "/" + all);
            }
            JsonObject change = db.row("changeItems", Db.num(body, "groupId"));
            JsonObject d = new JsonObject();
            d.addProperty("allCount", all);
            d.addProperty("rightNum", right);
            d.addProperty("testName", Db.str(change, "title") + "测试");
            return d;
        });
    }
}
