package com.client.ytkorean.library_base.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 屏幕尺寸 (px)
 */
public class ScreenUtil {

    /**
     * Width in pixels of the current configuration, so the value follows rotation.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Height of the area the app draws in, without the navigation bar.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Full height of the display, navigation bar included.
     */
    public static int getScreenHeight2(Context context) {
        // getRealMetrics gives the whole display, not just the app's window; the new
        // DisplayMetrics only receives the values.
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }
}
