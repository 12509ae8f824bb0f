package com.dorvazo.client;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.client.ytkorean.library_base.net.BaseHttpUrl;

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
