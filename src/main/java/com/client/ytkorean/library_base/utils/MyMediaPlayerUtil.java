/*
 * Plays one audio clip at a time through a single MediaPlayer kept in a static field that all the
 * play, stop and clear methods share. Each play method creates the player if it is absent, resets
 * it, sets a string source or an asset descriptor, and then either prepares synchronously and
 * starts at once, or prepares asynchronously and leaves the start to a prepared callback. Each
 * then attaches the caller's completion listener. Some variants also choose speaker or headset
 * output, or set a playback speed on Android 6.0 and above. stopPlayAudio halts the current clip
 * but keeps the player, while clearPlayer releases it so the next play call builds a new one.
 */
package com.client.ytkorean.library_base.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.TextUtils;

import com.client.ytkorean.library_base.base.activity.MvpBaseActivity;

import java.io.IOException;

public class MyMediaPlayerUtil {
    /**
     * Shared by every play method. Because each call resets this one player, starting a new clip
     * ends whatever was playing before.
     */
    public static MediaPlayer mediaPlayer;
    /**
     * Holds no state of its own, since the class has no instance fields. It exists only so callers
     * can reach the instance methods PlayAudio(AssetFileDescriptor, ...) and PlayAudioTest.
     */
    public static MyMediaPlayerUtil mSingleton;

    /**
     * Creates the player lazily and returns the same object on later calls until clearPlayer sets
     * the field back to null.
     */
    public static MediaPlayer getMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        return mediaPlayer;
    }

    /**
     * Builds the instance on first use. The second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static MyMediaPlayerUtil getInstance() {
        if (mSingleton == null) {
            synchronized (MyMediaPlayerUtil.class) {
                if (mSingleton == null) mSingleton = new MyMediaPlayerUtil();
            }
        }
        return mSingleton;
    }

    public static void PlayAudioMusic(final String VoiceURL, final MediaPlayer.OnCompletionListener completionListener, Context context) {
        if (mediaPlayer == null) {
            // The return value is not needed here, because getMediaPlayer stores the new player in
            // the static field that the following lines use.
            MyMediaPlayerUtil.getMediaPlayer();
        }
        // A null or empty URL returns before reset, so any clip already playing keeps going.
        if (TextUtils.isEmpty(VoiceURL)) return;
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(VoiceURL);
            // 准备播放
            mediaPlayer.prepareAsync();
            // 播放设备选择
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // If Bluetooth A2DP or a wired headset is active, the speakerphone is turned off so
            // the sound goes to the headset. Otherwise the sound is forced to the loudspeaker.
            if (audioManager.isBluetoothA2dpOn() || audioManager.isWiredHeadsetOn()) {
                //关闭扬声器
                audioManager.setSpeakerphoneOn(false);

            } else {
                //开启扬声器
                audioManager.setSpeakerphoneOn(true);
            }
            // prepareAsync returns at once, so playback starts only in this callback once the
            // source is ready.
            mediaPlayer.setOnPreparedListener(mp -> mp.start());
            // 播放结束监听
            mediaPlayer.setOnCompletionListener(completionListener);
        } catch (IOException e) {

            e.printStackTrace();
        }
    }

    /**
     * Unlike the overload above, this one has no empty-URL check, and prepare blocks the calling
     * thread until the source is ready, so start can follow directly.
     */
    public static void PlayAudioMusic(final String VoiceURL, final float speed, final MediaPlayer.OnCompletionListener completionListener, Context context) {
        if (mediaPlayer == null) {
            MyMediaPlayerUtil.getMediaPlayer();
        }
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(VoiceURL);
            // 准备播放
            mediaPlayer.prepare();
            // 播放设备选择
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager.isBluetoothA2dpOn() || audioManager.isWiredHeadsetOn()) {
                //关闭扬声器
                audioManager.setSpeakerphoneOn(false);

            } else {
                //开启扬声器
                audioManager.setSpeakerphoneOn(true);
            }
            // 适配android 6.0 设置播放速率
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Only the speed field of the player's current parameters is changed. Below API 23
                // this step is skipped and the clip plays at normal speed.
                mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
            }
            mediaPlayer.start();
            // 播放监听
            mediaPlayer.setOnCompletionListener(completionListener);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放ASSET下音频
     *
     * @param afd 音频文件描述符
     */
    public void PlayAudio(final AssetFileDescriptor afd, final MediaPlayer.OnCompletionListener completionListener) {
        if (mediaPlayer == null) {
            MyMediaPlayerUtil.getMediaPlayer();
        }
        mediaPlayer.reset();
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // The offset and length are passed because an asset descriptor can point into a region
            // of a larger packaged file. Without them, reading would begin at the start of that
            // file.
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    // Starts the static field rather than the callback argument. Both are the same
                    // object here because the listener is set on that player.
                    mediaPlayer.start();
                }
            });
            mediaPlayer.setOnCompletionListener(completionListener);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            // Any non-I/O failure, such as an IllegalStateException from the player, is also
            // caught and only printed.
            e.printStackTrace();
        }
    }

    /**
     * 播放网络地址音频文件
     *
     * @param netFileUrl 音频路径
     */
    public void PlayAudioTest(final MvpBaseActivity mvpBaseActivity, final String netFileUrl, final MediaPlayer.OnCompletionListener completionListener) {
        if (mediaPlayer == null) {
            MyMediaPlayerUtil.getMediaPlayer();
        }
        mediaPlayer.reset();
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(netFileUrl);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    mediaPlayer.start();
                }
            });
            mediaPlayer.setOnCompletionListener(completionListener);
        } catch (IOException e) {
            // Failures are reported through the activity's showToast with the cause attached, "1" for
            // I/O errors and "2" for any other error.
            mvpBaseActivity.showToast("播放失败1" + e.getCause());
            e.printStackTrace();
        } catch (Exception e) {
            mvpBaseActivity.showToast("播放失败2" + e.getCause());
            e.printStackTrace();
        }
    }

    /**
     * This is the simplest synchronous path: reset, set source, prepare with the calling thread
     * blocked, then start, with no speaker routing and no speed change.
     */
    public static void PlayAudio(final String VoiceURL, final MediaPlayer.OnCompletionListener completionListener) {
        if (mediaPlayer == null) {
            MyMediaPlayerUtil.getMediaPlayer();
        }
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(VoiceURL);
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(completionListener);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as the overload above, plus the API 23+ speed setting. The speed is applied after
     * prepare and before start.
     */
    public static void PlayAudio(final String VoiceURL, final float speed, final MediaPlayer.OnCompletionListener completionListener) {

        if (mediaPlayer == null) {
            MyMediaPlayerUtil.getMediaPlayer();
        }
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(VoiceURL);
            mediaPlayer.prepare();
            // 适配android 6.0 设置播放速率
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
            }
            mediaPlayer.start();
            // 播放监听
            mediaPlayer.setOnCompletionListener(completionListener);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 异步播放 + 音频速率
     */
    public static void PlayAudioAsync(final String VoiceURL, final float speed, MediaPlayer.OnPreparedListener preparedListener, final MediaPlayer.OnCompletionListener completionListener) {

        if (mediaPlayer == null) {
            MyMediaPlayerUtil.getMediaPlayer();
        }
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(VoiceURL);
            mediaPlayer.prepareAsync();
            // 适配android 6.0 设置播放速率
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
            }
            mediaPlayer.setOnPreparedListener(preparedListener);
            // 播放监听
            mediaPlayer.setOnCompletionListener(completionListener);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            // Catches anything besides IOException thrown while setting up, including from the
            // speed call made while the player is still preparing, and only prints it.
            e.printStackTrace();
        }
    }


    /**
     * Same body as PlayAudio(String, float, OnCompletionListener), with no Context and therefore
     * no speaker routing.
     */
    public static void PlayAudioMusic(final String VoiceURL, final float speed, final MediaPlayer.OnCompletionListener completionListener) {
        if (mediaPlayer == null) {
            MyMediaPlayerUtil.getMediaPlayer();
        }
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(VoiceURL);
            mediaPlayer.prepare();
            // 适配android 6.0 设置播放速率
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
            }
            mediaPlayer.start();
            // 播放监听
            mediaPlayer.setOnCompletionListener(completionListener);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void PlayAudio(final String VoiceURL, final MediaPlayer.OnPreparedListener preparedListener, final MediaPlayer.OnCompletionListener completionListener) {

        if (mediaPlayer == null) {
            MyMediaPlayerUtil.getMediaPlayer();
        }
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(VoiceURL);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // preparedListener is attached before the synchronous prepare so it is called once for
            // this clip, then detached from the shared player.
            mediaPlayer.setOnPreparedListener(mp -> {
                mp.setOnPreparedListener(null);
                if (preparedListener != null) preparedListener.onPrepared(mp);
            });
            mediaPlayer.prepare();
            mediaPlayer.start();
            // 播放监听
            mediaPlayer.setOnCompletionListener(completionListener);
        } catch (IOException e) {
            // Clears the wrapper on failure so the caller's listener is not left attached to the
            // shared player for a later clip.
            mediaPlayer.setOnPreparedListener(null);
            e.printStackTrace();
        }
    }


    /**
     * 停止播放
     */
    public static void stopPlayAudio() {
        // Stops only a clip that is playing. Any exception, for example from isPlaying in an
        // invalid player state, is swallowed so the call never throws.
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying())
                    mediaPlayer.stop();
            } catch (Exception e) {

            }
        }

    }

    /**
     * 销毁播放器
     */
    public static void clearPlayer() {
        // Release frees the native player. Nulling the field makes the next play call create a new
        // one instead of using a released object.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
