package com.dorvazo.client;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.net.BaseHttpUrl;
import com.client.ytkorean.library_base.utils.SharedPreferenceUtil;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.Server;

/** The tests' shared set-up: the replacement server, a logged-in user, waiting for async results. */
public final class AppTestSupport {
    /**
     * One server at a time, kept across tests; startServer stops the old one.
     */
    public static Server server;

    private AppTestSupport() {
    }

    /** A fresh server (seed data only) on a free loopback port; the app's base URL points at it. */
    public static Server startServer() {
        if (server != null) {
            server.stop();
        }
        try {
            // Port 0 lets the system pick a free port.
            server = Server.start(0, new File(Server.SEED_DIR));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The base URL is rebuilt on every start because the port changes.
        BaseHttpUrl.BaseURL.baseUrl = BaseHttpUrl.buildUrl(server.address());
        // prefs singletons kept in statics read the previous test's application
        com.client.ytkorean.library_base.utils.DataPreferences.instance = null;
        // players kept in statics belong to the previous test's (never destroyed) screens
        com.client.ytkorean.library_base.utils.MyMediaPlayerUtil.mediaPlayer = null;
        com.dorvazo.client.utils.MyRecordUitl.mRecorder = null;
        // ButterKnife's click debounce is static; a re-enable left queued by the previous test is gone
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, so the receiver is null.
            enabled.setBoolean(null, true);
            // the previous tests' screens stay registered with the one EventBus and would answer
            // this test's events (logout, uploads, toasts) against the old server: let them go
            java.lang.reflect.Field subscribers = org.greenrobot.eventbus.EventBus.class.getDeclaredField("typesBySubscriber");
            subscribers.setAccessible(true);
            // The keys are copied first because unregister removes entries from this map.
            for (Object s : new java.util.ArrayList<>(((java.util.Map<?, ?>) subscribers.get(org.greenrobot.eventbus.EventBus.getDefault())).keySet())) {
                org.greenrobot.eventbus.EventBus.getDefault().unregister(s);
            }
        } catch (ReflectiveOperationException e) {
            // If a library's field is renamed, every test fails here.
            throw new AssertionError(e);
        }
        return server;
    }

    /** Logs the user of this phone in (made if new): the server's token, stored where the app reads it. */
    public static String login(String phone) {
        // true makes the user when the phone is new. The token goes into both the static and the
        // prefs, the two places the app reads it from.
        String token = server.db.newSession(server.db.userByPhone(phone, true));
        BaseApplication.token = token;
        SharedPreferenceUtil.put(RuntimeEnvironment.getApplication(), "token", token);
        return token;
    }

    /** Reads the logged-in user's profile from the server into the app (Constants.User: membership...), as a login does. */
    public static void loadProfile() {
        // This is cleared first so the wait below waits for this load, not an earlier profile.
        com.client.ytkorean.library_base.utils.UserInfoUtils.clear();
        com.dorvazo.client.ui.init.InitApiFactory.getUserDetail().subscribe(bean -> {
            com.client.ytkorean.library_base.module.UserDetailBean.DataBean d = bean.getData();
            com.client.ytkorean.library_base.utils.UserInfoUtils.saveUserInfos(RuntimeEnvironment.getApplication(), d, d.getNickName(),
                    d.getIcon(), d.getUid(), d.getSex(), d.getCreateTime(), d.getIsMembers(), d.getIsOldMembers(),
                    d.getEndTime(), d.getLikeNum(), d.getWorksCnt(), d.getLexicon());
        });
        waitFor(() -> com.client.ytkorean.library_base.utils.UserInfoUtils.userInfo != null);
    }

    /** Like waitFor, but the main looper's clock also runs on (timers, delayed posts, frames), 100 ms a step. */
    public static void waitOnClock(BooleanSupplier condition) {
        waitFor(() -> {
            // Each check moves the looper's clock on by 100 ms; waitFor's 30 s real-time limit
            // still applies.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** A GET (body null) or JSON POST of the logged-in user straight to the server, for the state a test starts from; returns the reply. */
    public static String call(String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://" + server.address() + "/" + path).openConnection();
            c.setRequestProperty("token", BaseApplication.token);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            }
            // For an error status, getInputStream throws, and that surfaces as
            // UncheckedIOException.
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Idles the main looper until the condition holds; fails after 30 seconds (a busy machine). */
    public static void waitFor(BooleanSupplier condition) {
        // The limit is wall-clock time, not the looper's clock.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The sleep lets background threads (network, Rx) get on with their work.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next started activity of this class, skipping others (MainActivity also asks for permissions); null if none. */
    public static Intent nextStarted(Class<?> cls) {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && (intent.getComponent() == null || !cls.getName().equals(intent.getComponent().getClassName())));
        return intent;
    }

    /** The texts of the shown TextViews (buttons included) under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // Hidden views and empty texts are left out.
        if (root.isShown() && root instanceof TextView && ((TextView) root).length() > 0) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** Taps the shown view under root whose text is text (or, in a list row, the row holding it). */
    public static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        // Walks up to the first clickable ancestor, such as a list row.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs what the click posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View root, String text) {
        // Exact match; the first shown one in depth-first order wins.
        if (root.isShown() && root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
