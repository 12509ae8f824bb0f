package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Self-check of the server over HTTP, without JUnit: {@code java ... server.Check [SEED_DIR]} starts
 * it on a free port, walks login, user, progress, paging and search, and exits 1 on the first miss.
 */
public class Check {
    private final String base;

    private Check(Server server) {
        base = "http://" + server.address() + "/";
    }

    public static void main(String[] args) throws Exception {
        Server server = Server.start(0, new File(args.length > 0 ? args[0] : Server.SEED_DIR));
        try {
            new Check(server).run(server.db);
            System.out.println("server checks passed");
        } finally {
            server.stop();
        }
    }

    private void run(Db db) throws Exception {
        String phone = "{\"phone\":\"13800000077\",\"area\":\"86\"}";
        ok(call("POST", "api/message/sendSms", phone, null));
        String code = db.issuedCode("13800000077");
        fails(call("POST", "api/auth/loginPhone", "{\"phone\":\"13800000077\",\"code\":\"x\"}", null), 400);
        String login = "{\"phone\":\"13800000077\",\"code\":\"" + code + "\",\"area\":86}";
        String token = ok(call("POST", "api/auth/loginPhone", login, null)).getAsJsonObject().get("token").getAsString();
        fails(call("POST", "api/auth/loginPhone", login, null), 400);
        fails(call("GET", "api/user/getUser", null, "bad-token"), Fail.NOT_LOGGED_IN);

        ok(call("POST", "api/user/updateImageAndNikeName?nikeName=%EA%B9%80", "", token));
        expect("김", ok(call("GET", "api/user/getUser", null, token)).getAsJsonObject().get("nickName").getAsString());

        ok(call("GET", "api/syllable/saveUserTestResults?correct=4&count=5&lineNum=1&type=1", null, token));
        JsonObject list = ok(call("GET", "api/syllable/studyList", null, token)).getAsJsonObject();
        expect(4, list.getAsJsonArray("one").get(0).getAsJsonObject().get("star").getAsInt());
        ok(call("GET", "api/syllable/saveOneTest?id=3&correct=false&type=2", null, token));
        expect(1, ok(call("GET", "api/syllable/getErrorTest", null, token)).getAsJsonArray().size());
        ok(call("GET", "api/vocabularyUserMistake", null, token));
        expect(0, ok(call("GET", "api/syllable/progress", null, token)).getAsJsonObject().get("errorNum").getAsInt());

        expect(3, ok(call("GET", "api/book/word/all?appType=1&type=0&lexiconId=0&page=2&perPage=20", null, null)).getAsJsonArray().size());
        expect(1, ok(call("GET", "api/hotKey/queryHotKeyList?desc=ctrl%2Bj&pageSize=10&pageNum=1", null, null))
                .getAsJsonObject().getAsJsonArray("list").size());
        fails(call("GET", "api/followPaint/queryPaintById?id=999", null, null), 404);
    }

    private JsonObject call(String method, String path, String body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty(Req.TOKEN_HEADER, token);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static JsonElement ok(JsonObject env) {
        expect("success", env.get("msg").getAsString());
        return env.get("data");
    }

    private static void fails(JsonObject env, int code) {
        expect(code, env.get("code").getAsInt());
    }

    private static void expect(Object want, Object got) {
        if (!want.equals(got)) {
            System.err.println("server check failed: wanted " + want + ", got " + got);
            System.exit(1);
        }
    }
}
