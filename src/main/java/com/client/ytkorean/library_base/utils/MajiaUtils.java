package com.client.ytkorean.library_base.utils;

import com.client.ytkorean.library_base.base.BaseApplication;

/**
 * Tells a re-skinned build (same code under another package name) from the main app.
 */
public class MajiaUtils {

    public static final String MAIN_PACKAGE = "com.dorvazo.client";

    public static boolean isMajiabao() {
        // Any other package name counts, including the main package with a suffix added.
        return !MAIN_PACKAGE.equals(BaseApplication.getContext().getPackageName());
    }
}
