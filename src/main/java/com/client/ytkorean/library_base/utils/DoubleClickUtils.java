package com.client.ytkorean.library_base.utils;

/**
 * Drops repeated taps: true when the click may go ahead, false within 500 ms of the last accepted
 * one.
 */
public class DoubleClickUtils {

    public static final long MIN_CLICK_DELAY_TIME = 500;
    /**
     * Shared by every view: an accepted tap on one button blocks taps on every other button for
     * 500 ms.
     */
    public static long lastClickTime;

    public static synchronized boolean isFastClick() {
        long currentClickTime = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first click always passes.
        if (currentClickTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return false;
        }
        lastClickTime = currentClickTime;
        return true;
    }
}
