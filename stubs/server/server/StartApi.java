package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * The start screen's requests: app config, the festival ad, the live-class status, and the pages of
 * the user agreement and privacy policy that the consent popup links to.
 */
public class StartApi implements Api {
    @Override
    public void register(Server s) {
        Db db = s.db;
        for (JsonObject page : db.rows("agreementPages")) {
            String html = "<html><body><h3>" + Db.str(page, "title") + "</h3><p>" + Db.str(page, "text") + "</p></body></html>";
            db.putFile(Db.str(page, "file"), html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
        }
        s.on("GET", "api/appIndex/app_config", r -> db.obj("appConfig"));
        s.on("GET", "api/appIndex/festival_ad", r -> db.obj("festivalAd"));
        s.on("GET", "api/user/onlineStatus", r -> {
            r.user();
            return db.obj("onlineStatus");
        });
    }
}
