// Stand-in for GSYVideoPlayer (not served by Maven Central): one android.media.MediaPlayer shared
// by the player views of a manager; it reports to the view that last prepared a video.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.View;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoBaseManager {

    protected Context context;
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private boolean needMute;
    private Surface surface;
    private GSYMediaPlayerListener listener;

    public void initContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    public void prepare(String url) {
        releaseMediaPlayer();
        // This stub always plays through android.media.MediaPlayer, while GSYVideoPlayer by
        // default uses its IJK player core and lets the app choose another core.
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (listener != null) listener.onPrepared();
        });
        player.setOnCompletionListener(mp -> {
            if (listener != null) listener.onAutoCompletion();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (listener != null) listener.onError(what, extra);
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (listener != null) listener.onInfo(what, extra);
            return false;
        });
        try {
            if (context != null) player.setDataSource(context, Uri.parse(url));
            else player.setDataSource(url);
            player.setSurface(surface);
            setNeedMute(needMute);
            player.prepareAsync();
        } catch (Exception e) {
            Debuger.printfError("prepare " + url + ": " + e);
            if (listener != null) listener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void setDisplay(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        if (mediaPlayer != null) mediaPlayer.setVolume(needMute ? 0f : 1f, needMute ? 0f : 1f);
    }

    public void start() {
        if (prepared) mediaPlayer.start();
    }

    public void pause() {
        if (prepared) mediaPlayer.pause();
    }

    public void seekTo(long time) {
        if (prepared) mediaPlayer.seekTo((int) time);
    }

    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    public long getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    public void releaseMediaPlayer() {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = null;
        prepared = false;
    }

    /** Releases the player and tells its view, which returns to its normal state. */
    protected void releaseVideos() {
        GSYMediaPlayerListener last = listener;
        listener = null;
        releaseMediaPlayer();
        if (last != null) last.onCompletion();
    }

    /** Puts the full-screen player with the given view id back in its page; false if none is shown. */
    protected static boolean backFromWindowFull(Context context, int fullId) {
        View full = context instanceof Activity ? ((Activity) context).findViewById(fullId) : null;
        if (!(full instanceof StandardGSYVideoPlayer)) return false;
        ((StandardGSYVideoPlayer) full).clearFullscreenLayout();
        return true;
    }
}
