package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** MainService: popups, banners, home videos, the placement test and its result. */
public class MainApi implements Api {
    @Override
    public void register(Server s) {
        Db db = s.db;
        s.on("GET", "api/auth/getWindow", r -> active(db.rows("popups")));
        s.on("GET", "api/auth/getBanner", r -> {
            int position = r.i("type");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : active(db.rows("banners"))) {
                if (Db.num(b, "postion") == position) {
                    out.add(b);
                }
            }
            out.sort(Comparator.comparingInt(b -> Db.num(b, "sort")));
            return out;
        });
        s.on("GET", "api/video/getVideos", r -> {
            int type = r.i("type", 2);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : db.rows("videos")) {
                if (Db.num(v, "type") == type) {
                    out.add(v);
                }
            }
            return Req.page(out, r.i("page", 1), r.i("size", 10));
        });
        s.on("GET", "api/auth/wordCheck", r -> db.arr("placementQuestions"));
        s.on("GET", "api/auth/getUserResult", r -> {
            JsonObject user = r.user();
            int total = r.i("total");
            JsonObject rule = null;
            for (JsonObject l : db.rows("levelRules")) {
                if (Db.num(l, "minCorrect") <= total && (rule == null || Db.num(l, "minCorrect") > Db.num(rule, "minCorrect"))) {
                    rule = l;
                }
            }
            if (rule == null) {
                throw new Fail(404, "没有等级规则");
            }
            JsonObject check = rule.deepCopy();
            check.remove("minCorrect");
            check.addProperty("id", Db.num(user, "id") * 1000 + total);
            check.addProperty("total", total);
            check.addProperty("time", System.currentTimeMillis());
            user.add("check", check);
            return check;
        });
        s.on("GET", "api/auth/getUserCheckInfo", r -> r.user().get("check"));
    }

    /** Rows with status 1 whose [beginDate, endDate] (when given) holds now. */
    static List<JsonObject> active(List<JsonObject> rows) {
        long now = System.currentTimeMillis();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : rows) {
            boolean begun = !b.has("beginDate") || b.get("beginDate").getAsLong() <= now;
            boolean ended = b.has("endDate") && b.get("endDate").getAsLong() < now;
            if (Db.num(b, "status") == 1 && begun && !ended) {
                out.add(b);
            }
        }
        return out;
    }
}
