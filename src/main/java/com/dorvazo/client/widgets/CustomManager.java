package com.dorvazo.client.widgets;

import android.content.Context;

import com.dorvazo.client.R;
import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Video manager per player key, so players with different keys keep their own media player
 * instead of sharing the single GSYVideoManager.
 */
public class CustomManager extends GSYVideoBaseManager {

    /**
     * One manager per key, kept until releaseVideos(key) removes it. Every access holds the class
     * lock.
     */
    private static final Map<String, CustomManager> managers = new HashMap<>();

    public static synchronized CustomManager getCustomManager(String key) {
        CustomManager manager = managers.get(key);
        if (manager == null) {
            manager = new CustomManager();
            managers.put(key, manager);
        }
        return manager;
    }

    /** Leaves full screen if such a player is shown; true when back was handled this way. */
    public static boolean backFromFull(Context context, String key) {
        return backFromWindowFull(context, R.id.custom_full_id);
    }

    public static synchronized void releaseVideos(String key) {
        // Removed from the map before release, so a later getCustomManager(key) builds a new
        // manager.
        CustomManager manager = managers.remove(key);
        if (manager != null) manager.releaseVideos();
    }
}
