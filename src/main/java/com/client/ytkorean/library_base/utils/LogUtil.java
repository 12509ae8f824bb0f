/*
 * Logging depends on BaseApplication.isDebug, read again on every call, so changing it takes
 * effect on the next log line.
 */
package com.client.ytkorean.library_base.utils;

import android.util.Log;

/**
 * Log lines, written only by debuggable builds.
 */
public class LogUtil {

    public static boolean isLoggable() {
        return com.client.ytkorean.library_base.base.BaseApplication.isDebug;
    }

    public static void d(String tag, String msg) {
        if (isLoggable()) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (isLoggable()) {
            Log.e(tag, msg);
        }
    }
}
