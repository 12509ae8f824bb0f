package com.client.ytkorean.library_base.widgets.videoview;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * Screen-wide video controls; the app's videos all play through the GSY player manager, so these
 * act on it.
 */
public class Jzvd {

    /** Pauses the video that is playing, if any. */
    public static void goOnPlayOnPause() {
        // Acts on the manager, so it pauses whatever video is current, on any screen.
        GSYVideoManager.onPause();
    }

    public static void releaseAllVideos() {
        // Releases every player the manager holds, not only this screen's.
        GSYVideoManager.releaseAllVideos();
    }
}
