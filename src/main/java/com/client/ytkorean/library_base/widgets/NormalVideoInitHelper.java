package com.client.ytkorean.library_base.widgets;

import android.app.Activity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * Sets a screen's player up: its full-screen button puts the player over the whole activity, and
 * a second tap puts it back.
 */
public class NormalVideoInitHelper {

    public void init(NormalGSYVideoPlayer player, Activity activity) {
        player.getFullscreenButton().setOnClickListener(v -> {
            // One button toggles: from full screen it puts the player back, otherwise true, true
            // also hides the action bar and status bar.
            if (player.isIfCurrentIsFullscreen()) {
                GSYVideoManager.backFromWindowFull(activity);
            } else {
                player.startWindowFullscreen(activity, true, true);
            }
        });
    }
}
