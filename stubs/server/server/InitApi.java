package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/** InitService: version check (the package is served under /files/) and the WeChat config. */
public class InitApi implements Api {
    @Override
    public void register(Server s) {
        Db db = s.db;
        JsonObject latest = db.obj("appVersion");
        // a stand-in package: there is no real build to hand out
        db.putFile(Db.str(latest, "url").substring("/files/".length()),
                ("app package " + Db.str(latest, "appVersion")).getBytes(StandardCharsets.UTF_8),
                "application/vnd.android.package-archive");
        s.on("GET", "api/appVersion/check", r -> {
            JsonObject data = new JsonObject();
            // only a client that says it is older is told to update: a forced update locks the app
            String version = r.q("version");
            data.addProperty("needUpate", version != null && older(version, Db.str(latest, "appVersion")) ? 1 : 0);
            data.add("appVersion", latest);
            return data;
        });
        s.on("GET", "api/appIndex/app_wx_config", r -> db.obj("wxConfig"));
    }

    static boolean older(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.parseInt(i < x.length ? x[i] : "0") - Integer.parseInt(i < y.length ? y[i] : "0");
            if (d != 0) {
                return d < 0;
            }
        }
        return false;
    }
}
