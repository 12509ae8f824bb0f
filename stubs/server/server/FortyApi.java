package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

/**
 * FortyService: the 40 Korean letters in rows, their study and practice, row and spelling tests,
 * review and mistakes, syllable pieces and pronunciation changes. Questions are made from the seed
 * rows: the right option and three others of the same kind.
 */
public class FortyApi implements Api {
    static final String INITIALS = "ㄱㄲㄴㄷㄸㄹㅁㅂㅃㅅㅆㅇㅈㅉㅊㅋㅌㅍㅎ";
    static final String MEDIALS = "ㅏㅐㅑㅒㅓㅔㅕㅖㅗㅘㅙㅚㅛㅜㅝㅞㅟㅠㅡㅢㅣ";
    static final String FINALS = " ㄱㄲㄳㄴㄵㄶㄷㄹㄺㄻㄼㄽㄾㄿㅀㅁㅂㅄㅅㅆㅇㅈㅊㅋㅌㅍㅎ";
    /** Row type -> the studyList section it is listed in. */
    static final Map<Integer, String> SECTIONS = Map.of(1, "one", 2, "double", 4, "consonantLax",
            5, "consonantClose", 6, "consonantAspirated", 7, "consonantNasal");
    /** Answer kinds of a letter: sound and letter (question types 1, 2), romanization (3, 4), writing (5). */
    static final int SOUND = 0, ROME = 1, WRITE = 2;
    static final int ROW_TEST = 1, SPELL_TEST = 2;

    private final Map<Integer, Progress> progress = new HashMap<>();
    private final Random random = new Random();
    private Db db;

    /** One user's letters: studied, practised, test results and the last answer per (letter, kind). */
    static class Progress {
        final Set<Integer> studied = new TreeSet<>();
        final Set<Integer> practised = new TreeSet<>();
        final List<int[]> tests = new ArrayList<>();
        final Map<String, Boolean> answers = new LinkedHashMap<>();

        int stars(int type, int lineNum) {
            int best = 0;
            for (int[] t : tests) {
                if (t[0] == type && t[1] == lineNum) {
                    // the bands of the app's result card (NumShareCardView.bindData)
                    float score = (float) t[2] / t[3];
                    best = Math.max(best, t[2] == t[3] ? 5 : score < 0.4 ? 1 : score < 0.6 ? 2 : score < 0.8 ? 3 : 4);
                }
            }
            return best;
        }
    }

    /** What a question asks about: a letter, a syllable piece or a pronunciation-change word. */
    static class Item {
        final int id;
        final String text, rome, audio, strokes;

        Item(int id, String text, String rome, String audio, String strokes) {
            this.id = id;
            this.text = text;
            this.rome = rome;
            this.audio = audio;
            this.strokes = strokes;
        }
    }

    @Override
    public void register(Server s) {
        db = s.db;
        s.on("GET", "api/syllable/studyList", r -> {
            Progress p = progress(r);
            JsonObject data = new JsonObject();
            SECTIONS.values().forEach(k -> data.add(k, new JsonArray()));
            for (Map.Entry<Integer, List<JsonObject>> row : rows().entrySet()) {
                JsonObject line = new JsonObject();
                line.addProperty("lineNum", row.getKey());
                JsonArray items = new JsonArray();
                row.getValue().forEach(l -> items.add(Db.str(l, "syllable")));
                line.add("items", items);
                line.addProperty("star", p.stars(ROW_TEST, row.getKey()));
                line.addProperty("type", Db.num(row.getValue().get(0), "lineType"));
                data.getAsJsonArray(SECTIONS.get(line.get("type").getAsInt())).add(line);
            }
            // the app reads the double-vowel rows as "doubleX"
            data.add("doubleX", data.get("double"));
            data.addProperty("star", p.stars(SPELL_TEST, 0));
            return data;
        });
        s.on("GET", "api/syllable/info", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject l : row(r.i("lineNum"))) {
                JsonObject d = new JsonObject();
                d.add("id", l.get("id"));
                d.add("syllables", l.get("syllable"));
                for (String k : new String[]{"rome", "memoryImg", "memoryText", "pronunciationSkills", "video"}) {
                    d.add(k, l.get(k));
                }
                d.add("ext", ext(letter(l)));
                out.add(d);
            }
            return out;
        });
        s.on("POST", "api/syllable/saveUserStudy", r -> {
            Progress p = progress(r);
            // one id per study page, 0 for a page not opened
            for (var id : r.json().getAsJsonArray()) {
                if (id.getAsInt() != 0) {
                    p.studied.add(db.row("letters", id.getAsInt()).get("id").getAsInt());
                }
            }
            return null;
        });
        s.on("GET", "api/syllable/progress", r -> {
            Progress p = progress(r);
            Set<String> reviewed = new TreeSet<>();
            p.answers.keySet().forEach(k -> reviewed.add(k.split(":")[0]));
            int errors = (int) p.answers.values().stream().filter(ok -> !ok).count();
            JsonObject data = new JsonObject();
            data.addProperty("total", db.rows("letters").size());
            data.addProperty("studyProgress", p.studied.size());
            data.addProperty("review", reviewed.size());
            data.addProperty("errorNum", errors);
            data.addProperty("correct", Math.max(0, reviewed.size() * 3 - errors));
            return data;
        });
        s.on("GET", "api/syllable/testLineTopic", r -> {
            progress(r);
            List<JsonObject> line = row(r.i("lineNum"));
            List<JsonObject> out = new ArrayList<>();
            for (int i = 0; i < line.size(); i++) {
                out.add(question(letter(line.get(i)), 1 + i % 5, letters()));
            }
            return out;
        });
        s.on("GET", "api/syllable/practiceTopic", r -> {
            progress(r);
            Item item = letter(db.row("letters", r.i("id")));
            List<JsonObject> out = new ArrayList<>();
            for (int type = 1; type <= 5; type++) {
                out.add(question(item, type, letters()));
            }
            return out;
        });
        s.on("GET", "api/syllable/saveUserPractice", r -> {
            progress(r).practised.add(db.row("letters", r.i("id")).get("id").getAsInt());
            return null;
        });
        s.on("GET", "api/syllable/saveUserTestResults", r -> {
            Progress p = progress(r);
            int type = r.i("type"), correct = r.i("correct"), count = r.i("count");
            if (count < 1 || correct < 0 || correct > count) {
                throw new Fail("成绩不对：" + correct + "/" + count);
            }
            int lineNum = 0;
            if (type == ROW_TEST) {
                lineNum = r.i("lineNum");
                row(lineNum);
            } else if (type != SPELL_TEST) {
                throw new Fail("没有这种测试：" + type);
            }
            p.tests.add(new int[]{type, lineNum, correct, count});
            return null;
        });
        s.on("GET", "api/syllable/saveOneTest", r -> {
            Progress p = progress(r);
            int letter = db.row("letters", r.i("id")).get("id").getAsInt();
            int kind = kindOfOption(r.i("type"));
            // a wrong answer opens a mistake for (letter, kind), a right one closes it
            p.answers.put(letter + ":" + kind, Boolean.parseBoolean(r.q("correct", "false")));
            return null;
        });
        s.on("GET", "api/syllable/getReviewTest", r -> {
            Progress p = progress(r);
            int[] types = switch (r.i("type", 0)) {
                case 0 -> new int[]{1, 2, 3, 4, 5};
                case 1 -> new int[]{1, 2};
                case 2 -> new int[]{3, 4};
                case 3 -> new int[]{5};
                default -> throw new Fail("没有这种复习：" + r.q("type"));
            };
            List<JsonObject> out = new ArrayList<>();
            for (int id : p.studied) {
                out.add(question(letter(db.row("letters", id)), types[random.nextInt(types.length)], letters()));
            }
            Collections.shuffle(out, random);
            return out;
        });
        s.on("GET", "api/syllable/getErrorTest", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<String, Boolean> a : progress(r).answers.entrySet()) {
                if (!a.getValue()) {
                    String[] k = a.getKey().split(":");
                    int kind = Integer.parseInt(k[1]);
                    int type = kind == WRITE ? 5 : 1 + 2 * kind + random.nextInt(2);
                    out.add(question(letter(db.row("letters", Integer.parseInt(k[0]))), type, letters()));
                }
            }
            return out;
        });
        // the app calls this to clear its review record
        s.on("GET", "api/vocabularyUserMistake", r -> {
            progress(r).answers.clear();
            return null;
        });
        s.on("GET", "api/syllablePiece/getData", r -> {
            JsonObject type = pieceType(r.i("type"));
            JsonObject data = new JsonObject();
            for (String k : new String[]{"consonants", "vowels", "closes"}) {
                JsonArray out = new JsonArray();
                for (var id : type.getAsJsonArray(k)) {
                    JsonObject l = db.row("letters", id.getAsInt());
                    JsonObject d = new JsonObject();
                    d.add("id", l.get("id"));
                    d.add("syllable", l.get("syllable"));
                    d.add("lineNum", l.get("lineNum"));
                    out.add(d);
                }
                data.add(k, out);
            }
            data.add("syllablePieces", pieces(type));
            return data;
        });
        s.on("GET", "api/syllablePiece/practiceTopic", r -> {
            List<Item> pool = pieceItems(pieceType(r.i("type")));
            return pieceQuestions(pool, pool, 10);
        });
        s.on("GET", "api/syllablePiece/testTopic", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject type : db.rows("pieceTypes")) {
                List<Item> pool = pieceItems(type);
                out.addAll(pieceQuestions(pool, pool, 4));
            }
            return out;
        });
        s.on("GET", "api/syllableChangeItem/practiceTopic", r -> {
            List<Item> all = new ArrayList<>();
            db.rows("changeItems").forEach(c -> all.addAll(changeWords(c)));
            return pieceQuestions(changeWords(db.row("changeItems", r.i("id"))), all, 10);
        });
    }

    private Progress progress(Req r) {
        return progress.computeIfAbsent(r.userId(), id -> new Progress());
    }

    private Map<Integer, List<JsonObject>> rows() {
        Map<Integer, List<JsonObject>> rows = new java.util.TreeMap<>();
        for (JsonObject l : db.rows("letters")) {
            rows.computeIfAbsent(Db.num(l, "lineNum"), n -> new ArrayList<>()).add(l);
        }
        return rows;
    }

    private List<JsonObject> row(int lineNum) {
        List<JsonObject> row = rows().get(lineNum);
        if (row == null) {
            throw new Fail(404, "没有第 " + lineNum + " 行");
        }
        return row;
    }

    private static Item letter(JsonObject l) {
        return new Item(l.get("id").getAsInt(), Db.str(l, "syllable"), Db.str(l, "rome"), Db.str(l, "audio"), Db.str(l, "strokes"));
    }

    private List<Item> letters() {
        List<Item> out = new ArrayList<>();
        db.rows("letters").forEach(l -> out.add(letter(l)));
        return out;
    }

    private JsonObject pieceType(int type) {
        for (JsonObject t : db.rows("pieceTypes")) {
            if (Db.num(t, "type") == type) {
                return t;
            }
        }
        throw new Fail(404, "没有这种拼读：" + type);
    }

    /** Every syllable of the type's consonants, vowels and (if any) finals, composed by Unicode. */
    private JsonArray pieces(JsonObject type) {
        JsonArray out = new JsonArray();
        List<Integer> closes = new ArrayList<>();
        type.getAsJsonArray("closes").forEach(c -> closes.add(c.getAsInt()));
        if (closes.isEmpty()) {
            closes.add(0);
        }
        int n = 0;
        for (var c : type.getAsJsonArray("consonants")) {
            for (var v : type.getAsJsonArray("vowels")) {
                for (int f : closes) {
                    JsonObject con = db.row("letters", c.getAsInt()), vow = db.row("letters", v.getAsInt());
                    JsonObject fin = f == 0 ? null : db.row("letters", f);
                    int code = 0xAC00 + (INITIALS.indexOf(Db.str(con, "syllable")) * 21 + MEDIALS.indexOf(Db.str(vow, "syllable"))) * 28
                            + (fin == null ? 0 : FINALS.indexOf(Db.str(fin, "syllable")));
                    JsonObject p = new JsonObject();
                    p.addProperty("id", Db.num(type, "type") * 10000 + ++n);
                    p.add("consonantId", con.get("id"));
                    p.add("vowelId", vow.get("id"));
                    p.addProperty("closeId", f);
                    p.addProperty("word", String.valueOf((char) code));
                    p.addProperty("rome", ("ㅇ".equals(Db.str(con, "syllable")) ? "" : Db.str(con, "rome"))
                            + Db.str(vow, "rome") + (fin == null ? "" : Db.str(fin, "finalRome")));
                    p.addProperty("audio", "/files/audio/piece-" + Integer.toHexString(code) + ".mp3");
                    out.add(p);
                }
            }
        }
        return out;
    }

    private List<Item> pieceItems(JsonObject type) {
        List<Item> out = new ArrayList<>();
        for (var e : pieces(type)) {
            JsonObject p = e.getAsJsonObject();
            out.add(new Item(p.get("id").getAsInt(), Db.str(p, "word"), Db.str(p, "rome"), Db.str(p, "audio"), null));
        }
        return out;
    }

    private static List<Item> changeWords(JsonObject change) {
        List<Item> out = new ArrayList<>();
        for (var e : change.getAsJsonArray("examples")) {
            JsonObject w = e.getAsJsonObject();
            out.add(new Item(w.get("id").getAsInt(), Db.str(w, "word"), Db.str(w, "pronounce"), Db.str(w, "audio"), null));
        }
        return out;
    }

    /** Up to max questions (types 1 to 4) on random items of asked, distractors from pool. */
    private List<JsonObject> pieceQuestions(List<Item> asked, List<Item> pool, int max) {
        List<Item> items = new ArrayList<>(asked);
        Collections.shuffle(items, random);
        List<JsonObject> out = new ArrayList<>();
        for (Item item : items.subList(0, Math.min(max, items.size()))) {
            out.add(question(item, 1 + random.nextInt(4), pool));
        }
        return out;
    }

    private static int kindOfOption(int optionType) {
        switch (optionType) {
            case 1:
            case 2:
                return SOUND;
            case 3:
                return ROME;
            case 0:
                return WRITE;
            default:
                throw new Fail("没有这种答案：" + optionType);
        }
    }

    private static JsonObject ext(Item item) {
        JsonObject ext = new JsonObject();
        ext.addProperty("audio", item.audio);
        ext.addProperty("encodedData", item.strokes == null ? "" : encode(item.strokes));
        return ext;
    }

    /**
     * Question of type 1 (audio: choose the letter), 2 (letter: choose the audio), 3 (letter:
     * choose the romanization), 4 (romanization: choose the letter) or 5 (audio: trace the letter).
     * An option's type is its kind (1 letter or 2 audio for sound, 3 romanization); the app sends it
     * back with the answer.
     */
    private JsonObject question(Item item, int type, List<Item> pool) {
        String[] titles = {"听发音，选出对应的字母", "看字母，选出正确的发音", "看字母，选出正确的罗马音",
                "看罗马音，选出对应的字母", "听发音，描出这个字母"};
        JsonObject q = new JsonObject();
        q.addProperty("wordId", item.id);
        q.addProperty("type", type);
        q.addProperty("title", titles[type - 1]);
        q.addProperty("topic", type == 2 || type == 3 ? item.text : type == 4 ? item.rome : item.audio);
        JsonArray options = new JsonArray();
        if (type != 5) {
            List<Item> others = new ArrayList<>(pool);
            Collections.shuffle(others, random);
            List<Item> chosen = new ArrayList<>(List.of(item));
            for (Item o : others) {
                if (chosen.size() < 4 && chosen.stream().noneMatch(c -> shown(c, type).equals(shown(o, type)))) {
                    chosen.add(o);
                }
            }
            Collections.shuffle(chosen, random);
            for (Item o : chosen) {
                JsonObject option = new JsonObject();
                option.addProperty("option", shown(o, type));
                option.addProperty("isCorrect", o == item);
                option.addProperty("correct", o == item);
                option.addProperty("type", type == 1 ? 1 : type == 2 ? 2 : 3);
                option.addProperty("encodedData", "");
                options.add(option);
            }
        }
        q.add("options", options);
        q.add("ext", ext(item));
        return q;
    }

    private static String shown(Item item, int type) {
        return type == 2 ? item.audio : type == 3 ? item.rome : item.text;
    }

    /** Strokes "x,y x,y; x,y ..." (fractions of the width) as the app's graphics JSON, in a string. */
    static String encode(String strokes) {
        JsonArray out = new JsonArray();
        for (String stroke : strokes.split(";")) {
            JsonArray graphics = new JsonArray();
            String[] points = stroke.trim().split("\\s+");
            for (int i = 0; i < points.length; i++) {
                String[] xy = points[i].split(",");
                JsonObject g = new JsonObject();
                g.addProperty("type", i == 0 ? "MoveTo" : "LineTo");
                g.addProperty("x", Float.parseFloat(xy[0]));
                g.addProperty("y", Float.parseFloat(xy[1]));
                graphics.add(g);
            }
            JsonObject s = new JsonObject();
            s.add("graphics", graphics);
            out.add(s);
        }
        return out.toString();
    }
}
