package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** LoginService: SMS code, phone / one-key / WeChat login, binding, countries, activation log. */
public class LoginApi implements Api {
    /** The app only branches on this code: a WeChat account with no phone bound. */
    static final int WX_NOT_BOUND = 1011;

    final List<JsonObject> activations = new ArrayList<>();

    @Override
    public void register(Server s) {
        Db db = s.db;
        s.on("POST", "api/message/sendSms", r -> {
            db.issueCode(phone(r.jsonObject()));
            return null;
        });
        s.on("POST", "api/auth/loginPhone", r -> {
            JsonObject b = r.jsonObject();
            // the code is checked by phone only (it was issued per phone)
            db.useCode(phone(b), Db.str(b, "code"));
            JsonObject user = db.userByPhone(phone(b), true);
            for (String k : new String[]{"identity", "project"}) {
                if (Db.str(b, k) != null) {
                    user.addProperty(k, Db.str(b, k));
                }
            }
            return token(db, user);
        });
        s.on("GET", "api/geetest/login", r -> {
            for (JsonObject t : db.rows("oneKeyTickets")) {
                if (Db.str(t, "processId").equals(r.q("processId")) && Db.str(t, "token").equals(r.q("token"))) {
                    return token(db, db.userByPhone(Db.str(t, "phone"), true));
                }
            }
            throw new Fail("一键登录失败，请使用验证码登录");
        });
        s.on("GET", "api/auth/loginWxClient", r -> {
            // the WeChat code stands for the openid
            String openId = r.q("code", "");
            for (JsonObject u : db.users) {
                if (openId.equals(Db.str(u, "wxOpenId")) && !u.has("deleted")) {
                    return token(db, u);
                }
            }
            // msg carries the openid that the app binds to a phone (validationUserPhone's userCode)
            throw new Fail(WX_NOT_BOUND, openId);
        });
        s.on("POST", "api/auth/validationUserPhone", r -> {
            JsonObject b = r.jsonObject();
            db.useCode(phone(b), Db.str(b, "code"));
            if (Db.str(b, "userCode") == null) {
                throw new Fail("缺少微信账号");
            }
            JsonObject user = db.userByPhone(phone(b), true);
            user.addProperty("wxOpenId", Db.str(b, "userCode"));
            return token(db, user);
        });
        s.on("POST", "api/message/countryList", r -> db.arr("countries"));
        s.on("POST", "api/appActivation/saveActivationRefluxTime", r -> {
            JsonObject event = r.jsonObject();
            event.addProperty("time", System.currentTimeMillis());
            activations.add(event);
            return null;
        });
    }

    private static String phone(JsonObject body) {
        String phone = Db.str(body, "phone");
        if (phone == null || !phone.matches("\\d{5,15}")) {
            throw new Fail("请输入正确的手机号");
        }
        return phone;
    }

    private static JsonObject token(Db db, JsonObject user) {
        JsonObject data = new JsonObject();
        data.addProperty("token", db.newSession(user));
        return data;
    }
}
