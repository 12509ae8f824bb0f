package com.dorvazo.client.ui.init;

import android.media.MediaPlayer;

/**
 * 视频播放完成后从头循环播放
 */
public class InitActivity$2 implements MediaPlayer.OnCompletionListener {
    public InitActivity activity;

    @Override
    public void onCompletion(MediaPlayer player) {
        activity.mVideo.seekTo(0);
        activity.mVideo.start();
    }
}
