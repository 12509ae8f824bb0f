// Stand-in for GSYVideoPlayer (not served by Maven Central): how the media manager reports to the
// player view that currently owns it.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onPrepared();

    void onAutoCompletion();

    /** Another player took the manager over, or all videos were released. */
    void onCompletion();

    void onError(int what, int extra);

    void onInfo(int what, int extra);

    void onVideoPause();

    void onVideoResume(boolean seek);
}
