package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** DrawProcessService: painting videos by subject and the follow-draw lessons with their chapters. */
public class DrawProcessApi implements Api {
    /** user id -> chapter id -> isLook (1 started, 2 finished) */
    private final Map<Integer, Map<Integer, Integer>> looked = new HashMap<>();
    /** user id -> paint id -> the chapter last logged */
    private final Map<Integer, Map<Integer, Integer>> lastVideo = new HashMap<>();

    @Override
    public void register(Server s) {
        Db db = s.db;
        s.on("GET", "api/teacherWork/queryTypeList", r -> {
            List<String> subjects = new ArrayList<>();
            for (JsonObject w : db.rows("teacherWorks")) {
                if (!subjects.contains(Db.str(w, "subject"))) {
                    subjects.add(Db.str(w, "subject"));
                }
            }
            return subjects;
        });
        s.on("GET", "api/teacherWork/queryListBySbu", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject w : db.rows("teacherWorks")) {
                if (Db.str(w, "subject").equals(r.q("subject"))) {
                    out.add(w);
                }
            }
            return Req.page(out, r.i("pageNum", 1), r.i("pageSize", 10));
        });
        s.on("GET", "api/followPaint/queryFollowPaint", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : db.rows("followPaints")) {
                JsonObject d = p.deepCopy();
                d.remove("chapters");
                out.add(d);
            }
            return Req.page(out, r.i("pageNum", 1), r.i("pageSize", 10));
        });
        s.on("GET", "api/followPaint/queryPaintById", r -> {
            JsonObject paint = db.row("followPaints", r.i("id"));
            JsonObject user = r.userOrNull();
            int uid = user == null ? 0 : user.get("id").getAsInt();
            JsonObject d = new JsonObject();
            d.add("url", paint.get("url"));
            d.add("title", paint.get("title"));
            d.addProperty("lastVideoId", lastVideo.getOrDefault(uid, Map.of()).getOrDefault(paint.get("id").getAsInt(), 0));
            JsonArray chapters = new JsonArray();
            for (var c : paint.getAsJsonArray("chapters")) {
                JsonObject ch = c.getAsJsonObject().deepCopy();
                ch.add("parentId", paint.get("id"));
                ch.addProperty("isLook", looked.getOrDefault(uid, Map.of()).getOrDefault(ch.get("id").getAsInt(), 0));
                chapters.add(ch);
            }
            d.add("chapterEntities", chapters);
            return d;
        });
        s.on("GET", "api/followPaint/paintLearnLog", r -> {
            int uid = r.userId();
            int type = r.i("type");
            if (type != 1 && type != 2) {
                throw new Fail("没有这种学习记录：" + type);
            }
            JsonObject paint = db.row("followPaints", r.i("lessonId"));
            int chapter = r.i("courseId");
            boolean found = false;
            for (var c : paint.getAsJsonArray("chapters")) {
                found |= c.getAsJsonObject().get("id").getAsInt() == chapter;
            }
            if (!found) {
                throw new Fail(404, "没有这一节：" + chapter);
            }
            looked.computeIfAbsent(uid, k -> new HashMap<>()).merge(chapter, type, Math::max);
            lastVideo.computeIfAbsent(uid, k -> new HashMap<>()).put(paint.get("id").getAsInt(), chapter);
            return null;
        });
    }
}
