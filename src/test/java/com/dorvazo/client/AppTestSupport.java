package com.dorvazo.client;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.net.BaseHttpUrl;
import com.client.ytkorean.library_base.utils.SharedPreferenceUtil;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import server.Server;

/** The tests' shared set-up: the replacement server, a logged-in user, waiting for async results. */
public final class AppTestSupport {
    public static Server server;

    private AppTestSupport() {
    }

    /** A fresh server (seed data only) on a free loopback port; the app's base URL points at it. */
    public static Server startServer() {
        if (server != null) {
            server.stop();
        }
        try {
            server = Server.start(0, new File(Server.SEED_DIR));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        BaseHttpUrl.BaseURL.baseUrl = BaseHttpUrl.buildUrl(server.address());
        return server;
    }

    /** Logs the user of this phone in (made if new): the server's token, stored where the app reads it. */
    public static String login(String phone) {
        String token = server.db.newSession(server.db.userByPhone(phone, true));
        BaseApplication.token = token;
        SharedPreferenceUtil.put(RuntimeEnvironment.getApplication(), "token", token);
        return token;
    }

    /** Reads the logged-in user's profile from the server into the app (Constants.User: membership...), as a login does. */
    public static void loadProfile() {
        com.client.ytkorean.library_base.utils.UserInfoUtils.clear();
        com.dorvazo.client.ui.init.InitApiFactory.getUserDetail().subscribe(bean -> {
            com.client.ytkorean.library_base.module.UserDetailBean.DataBean d = bean.getData();
            com.client.ytkorean.library_base.utils.UserInfoUtils.saveUserInfos(RuntimeEnvironment.getApplication(), d, d.getNickName(),
                    d.getIcon(), d.getUid(), d.getSex(), d.getCreateTime(), d.getIsMembers(), d.getIsOldMembers(),
                    d.getEndTime(), d.getLikeNum(), d.getWorksCnt(), d.getLexicon());
        });
        waitFor(() -> com.client.ytkorean.library_base.utils.UserInfoUtils.userInfo != null);
    }

    /** Idles the main looper until the condition holds; fails after 10 seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
