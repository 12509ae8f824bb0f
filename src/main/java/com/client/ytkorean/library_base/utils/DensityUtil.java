/*
 * Converts sizes with the context's display metrics; density turns dp into px, and scaledDensity
 * also follows the user's font size.
 */
package com.client.ytkorean.library_base.utils;

import android.content.Context;

/**
 * dp/sp/px conversions and the screen width, from the context's display metrics.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10dp at density 2.75 is 27.5,
        // and with 0.5 it gives 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2sp(Context context, float pxValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // For example, 42px at scaledDensity 3.0 gives 14sp.
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
