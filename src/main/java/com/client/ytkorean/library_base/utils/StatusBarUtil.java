/*
 * Changes the status bar of an activity's window: setImmersionMode lets content lay out under a
 * transparent bar, getStatusBarHeight gives the height a screen can pad by, and setMode sets the
 * bar colour and icon shade. setMode adds to the system UI flags already set instead of replacing
 * them, so calling it after setImmersionMode keeps the layout flags.
 */
package com.client.ytkorean.library_base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar look: immersion (content drawn under a transparent bar) and the bar's colour with
 * dark or light icons.
 */
public class StatusBarUtil {

    public static void setImmersionMode(Context context) {
        // A context that is not an activity has no window, so nothing changes.
        if (!(context instanceof Activity)) {
            return;
        }
        Window window = ((Activity) context).getWindow();
        // setStatusBarColor has no effect while the translucent flag is set and needs the
        // draws-backgrounds flag, so both are settled before the colour.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static int getStatusBarHeight(Context context) {
        // The height comes from the platform's status_bar_height dimen; 0 when that resource is
        // not found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Colours the bar; dark = true gives dark icons for a light bar.
     */
    public static void setMode(Activity activity, boolean dark, int color) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
