/*
 * Tests the FLAG_DEBUGGABLE bit in the app's ApplicationInfo flags to tell whether the build is
 * debuggable.
 */
package com.client.ytkorean.library_base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class Utils {

    /**
     * True for a debuggable build.
     */
    public static boolean isApkInDebug(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
