/*
 * Keeps three MediaPlayer instances, one each for background music, role voice and single
 * sentences, all built in the constructor and reached through a lazily created static instance.
 * Each play overload picks a player by type and skips or toggles when the path matches the one
 * recorded for that player. New paths go to initMediaPlayer, which resets the player and prepares
 * it asynchronously with this object as listener. When the role or single player is prepared,
 * onPrepared fades the background down to 0.1 through setBgVolume before starting. When either
 * completes, onCompletion fades it back to the volume recorded at the last background init.
 */
package com.dorvazo.client.utils;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.ImageView;

import com.dorvazo.client.R;
import com.client.ytkorean.library_base.constants.Constants;

import java.io.IOException;

/**
 * 场景作业 媒体播放管理
 * 背景音乐 角色发声 单句播放
 */
public class SceneMediaManager implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {


    /**
     * Built on the first getInstance call and nulled by releaseAll, so the next getInstance
     * creates a new manager with new players.
     */
    public static SceneMediaManager sceneMediaManager;
    public MediaPlayer mBgMediaPlayer;
    public MediaPlayer mRoleMediaPlayer;
    public MediaPlayer mSingleMediaPlayer;
    /**
     * Path last handed to the background player; a repeated path makes play a no-op. releaseAll
     * sets it to null, which the null check in play allows for.
     */
    public String mBgCurrentPlayingPath = "";
    /**
     * Empty when nothing is recorded; a play call with a path equal to this value stops the role
     * player instead of restarting it.
     */
    public String mCurrentRolePath = "";
    public String mCurrentSinglePath = "";
    /**
     * Volume passed to the last background init; role and single playback fade the background back
     * to this value when they end or are stopped.
     */
    public float initialBgVolume = 1;
    /**
     * Volume reached by the last finished fade; setBgVolume does nothing when the target equals
     * it, and only the fade's onFinish updates it.
     */
    public float currentBgVolume = 1;
    /**
     * At most one fade runs at a time, because each new setBgVolume call cancels the one in
     * flight.
     */
    public CountDownTimer volumnTimer;
    public static final int MEDIA_BACKGROUND = 1;
    public static final int MEDIA_ROLE = 2;
    public static final int MEDIA_SINGLE = 3;
    public String TAG = "SceneMediaManager";
    /**
     * Set only when onPause actually paused a playing background; onResume starts the player only
     * while it is true.
     */
    public boolean isPause = false;


    public static SceneMediaManager getInstance() {
        if (sceneMediaManager == null) {
            sceneMediaManager = new SceneMediaManager();
        }
        return sceneMediaManager;
    }

    public SceneMediaManager() {
        creatBgMediaPlayer();
        creatRoleMediaPlayer();
        creatSingleMediaPlayer();
    }

    /**
     * View whose frame animation is running; null when nothing is bound, which makes
     * stopTargetViewAnim do nothing.
     */
    public ImageView targetView;
    public int imagetype;
    /**
     * 绑定播放时可以控制的view
     *
     * @param imagetype 动画类型(1-4), 停止时根据imagetype恢复对应的初始icon
     */
    public void bindAminView(ImageView imageView, int imagetype) {
        // Restores any previously bound view first, so only one view animates at a time; passing a
        // null view just unbinds the old one.
        stopTargetViewAnim();
        this.targetView = imageView;
        this.imagetype = imagetype;

        if (imageView == null) return;
        // Types 1 and 4 share one animation but restore different icons in stopTargetViewAnim; any
        // other type binds the view without changing its image.
        switch (imagetype) {
            case 1:
            case 4:
                imageView.setImageResource(R.drawable.anim_scene_record_play);
                ((AnimationDrawable) imageView.getDrawable()).start();
                break;
            case 2:
                imageView.setImageResource(R.drawable.anim_scene_record_play_type2);
                ((AnimationDrawable) imageView.getDrawable()).start();
                break;
            case 3:
                imageView.setImageResource(R.drawable.anim_scene_record_play_type3);
                ((AnimationDrawable) imageView.getDrawable()).start();
                break;
        }
    }


    /**
     * 停止控制的view animation, 终止绑定操作
     */
    public void stopTargetViewAnim() {
        if (targetView != null) {
            targetView.clearAnimation();
            // The frame animation stops showing once the image resource is replaced here; the icon
            // depends on the imagetype stored at bind time.
            switch (imagetype) {
                case 1:
                    targetView.setImageResource(R.drawable.resheng_190916);
                    break;
                case 2:
                    targetView.setImageResource(R.drawable.ic_mu1_0326);
                    break;
                case 3:
                    targetView.setImageResource(R.drawable.resheng_1909161);
                    break;
                case 4:
                    targetView.setImageResource(R.drawable.rec3_190916);
                    break;
                default:
                    break;
            }
            // After unbinding, a later stop call leaves this view alone even if its player keeps
            // playing.
            targetView = null;
        }
    }

    /**
     * 初始化MediaPlayer
     *
     * @param isLoop     是否循环
     * @param volumn     音量
     */
    private void initMediaPlayer(String path, boolean isLoop, MediaPlayer mPlayer, double volumn) {
        try {
            // reset returns the player to the idle state, so setDataSource is allowed even after
            // it has played, finished or been stopped.
            mPlayer.reset();
            mPlayer.setDataSource(path);
            mPlayer.setLooping(isLoop);
            // Playback begins in onPrepared, not here; if preparation fails, nothing starts.
            mPlayer.prepareAsync();
            mPlayer.setOnPreparedListener(this);
            mPlayer.setOnCompletionListener(this);
            mPlayer.setVolume((float) volumn, (float) volumn);
            // Only background inits change initialBgVolume; for example, play(MEDIA_BACKGROUND, p,
            // true, 0.6) makes later role and single endings fade back to 0.6.
            if (mPlayer.hashCode() == mBgMediaPlayer.hashCode()) {
                initialBgVolume = (float) volumn;
            }
            // The role player also gets the speed from Constants.SP.speed on every init; the
            // cleared path is set to the new one by play right after this returns.
            if (mPlayer.hashCode() == mRoleMediaPlayer.hashCode()) {
                mCurrentRolePath = "";
                setSpeed(Constants.SP.speed);
            }
        } catch (IOException e) {
            // play still records the path afterwards, so a repeat call with the same path does not
            // retry the init.
            e.printStackTrace();
        }
    }

    /**
     * 创建背景音乐栏MediaPlayer
     */
    private void creatBgMediaPlayer() {
        mBgMediaPlayer = new MediaPlayer();
    }

    /**
     * 创建角色音MediaPlayer
     */
    private void creatRoleMediaPlayer() {
        mRoleMediaPlayer = new MediaPlayer();
    }


    /**
     * 创建单句跟读音
     */
    private void creatSingleMediaPlayer() {
        mSingleMediaPlayer = new MediaPlayer();
    }

    /**
     * 播放音频
     *
     * @param path   音频path
     * @param isLoop 是否循环
     * @param type   播放类型(背景音/角色音/单句)
     * @param volumn 音量大小
     */
    public void play(int type, String path, boolean isLoop, double volumn) {
        // Null or empty paths are ignored for every type.
        if (TextUtils.isEmpty(path)) return;
        switch (type) {
            case MEDIA_BACKGROUND:
                // Background has no toggle: a repeated path is a no-op, even if that player was
                // paused.
                if (mBgCurrentPlayingPath == null || !mBgCurrentPlayingPath.equals(path)) {
                    if (mBgMediaPlayer == null) {
                        creatBgMediaPlayer();
                    }
                    initMediaPlayer(path, isLoop, mBgMediaPlayer, volumn);
                    mBgCurrentPlayingPath = path;
                }
                break;
            case MEDIA_ROLE:
                if (mRoleMediaPlayer == null) {
                    creatRoleMediaPlayer();
                }
                // A different path reinitializes the role player. The same path stops it if it is
                // playing and fades the background back up. A paused role player is left as it is.
                if (!mCurrentRolePath.equals(path)) {
                    initMediaPlayer(path, isLoop, mRoleMediaPlayer, volumn);
                    mCurrentRolePath = path;
                } else {
                    if (mRoleMediaPlayer.isPlaying()) {
                        //停止之前先清动画
                        stopTargetViewAnim();
                        mCurrentRolePath = "";
                        setBgVolume(initialBgVolume);
                        try {
                            if (mRoleMediaPlayer.isPlaying()) {
                                mRoleMediaPlayer.stop();
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                break;
            case MEDIA_SINGLE:
                if (mSingleMediaPlayer == null) {
                    creatSingleMediaPlayer();
                }
                // Same toggle rule as the role case, applied to the single-sentence player.
                if (!mCurrentSinglePath.equals(path)) {
                    initMediaPlayer(path, isLoop, mSingleMediaPlayer, volumn);
                    mCurrentSinglePath = path;
                } else {
                    if (mSingleMediaPlayer.isPlaying()) {
                        //停止之前先清动画
                        stopTargetViewAnim();
                        mCurrentSinglePath = "";
                        setBgVolume(initialBgVolume);
                        try {
                            if (mSingleMediaPlayer.isPlaying()) {
                                mSingleMediaPlayer.stop();
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                break;
        }
    }

    /**
     * Differs from the four-argument play only for role playback, which stops any current role
     * audio first and binds imageView to animate while the new path plays.
     */
    public void play(int type, String path, boolean isLoop, double volumn, ImageView imageView, int imagetype) {
        if (TextUtils.isEmpty(path)) return;
        switch (type) {
            case MEDIA_BACKGROUND:
                if (mBgCurrentPlayingPath == null || !mBgCurrentPlayingPath.equals(path)) {
                    if (mBgMediaPlayer == null) {
                        creatBgMediaPlayer();
                    }
                    initMediaPlayer(path, isLoop, mBgMediaPlayer, volumn);
                    mBgCurrentPlayingPath = path;
                }
                break;
            case MEDIA_ROLE:
                if (mRoleMediaPlayer == null) {
                    creatRoleMediaPlayer();
                }

                // Stopping up front means a new role path interrupts the old one, and the same
                // path acts as a toggle: it is stopped here and then cleared below without
                // restarting.
                try {
                    if (mRoleMediaPlayer.isPlaying()) {
                        //停止之前先清动画
                        stopTargetViewAnim();
                        mRoleMediaPlayer.stop();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Example: playing A starts A; playing A again stops it and restores the
                // background volume; playing B while A sounds stops A and starts B. Once A
                // completes, onCompletion clears the path, so A plays again.
                if (!mCurrentRolePath.equals(path)) {
                    // Bound before init so the animation already shows during asynchronous
                    // preparation.
                    bindAminView(imageView, imagetype);
                    initMediaPlayer(path, isLoop, mRoleMediaPlayer, volumn);
                    mCurrentRolePath = path;
                } else {
                    mCurrentRolePath = "";
                    setBgVolume(initialBgVolume);
                }


                break;
            case MEDIA_SINGLE:
                if (mSingleMediaPlayer == null) {
                    creatSingleMediaPlayer();
                }
                if (!mCurrentSinglePath.equals(path)) {
                    initMediaPlayer(path, isLoop, mSingleMediaPlayer, volumn);
                    mCurrentSinglePath = path;
                } else {
                    if (mSingleMediaPlayer.isPlaying()) {
                        //停止之前先清动画
                        stopTargetViewAnim();
                        mCurrentSinglePath = "";
                        setBgVolume(initialBgVolume);
                        try {
                            if (mSingleMediaPlayer.isPlaying()) {
                                mSingleMediaPlayer.stop();
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                break;
        }
    }

    /**
     * 暂停背景音
     */
    public void onPause() {
        try {
            // isPause is set only if the background was actually playing, so onResume does not
            // start a background that was never running.
            if (mBgMediaPlayer != null && mBgMediaPlayer.isPlaying()) {
                mBgMediaPlayer.pause();
                isPause = true;
            }
        } catch (Exception e) {

        }
    }

    /***
     * 开始播放背景音
     */
    public void onResume() {
        try {
            if (mBgMediaPlayer != null && isPause) {
                mBgMediaPlayer.start();
            }
        } catch (Exception e) {
        }

    }

    /***
     * 暂停角色音
     */
    public void onMRolePause() {
        try {
            // Pausing leaves mCurrentRolePath set and does not restore the background volume.
            if (mRoleMediaPlayer != null && mRoleMediaPlayer.isPlaying()) {
                mRoleMediaPlayer.pause();
            }
        } catch (Exception e) {

        }
    }


    /***
     * 是否正在播放背景音
     */
    public boolean getBGMstaus() {
        boolean playing = false;
        try {
            // isPlaying throws IllegalStateException on a released player; the catch turns that
            // into false.
            if (mBgMediaPlayer != null && mBgMediaPlayer.isPlaying()) {
                playing = true;
            }
        } catch (Exception e) {
        }


        return playing;

    }


    /**
     * reset before release drops the data source; the released object stays in the field, so
     * releaseBgMedia puts a new player in its place.
     */
    private void releaseMediaPlayer(MediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
        }
    }

    /**
     * Frees the background player and installs a new idle one, clearing the path so the next
     * background play always initializes.
     */
    public void releaseBgMedia() {
        releaseMediaPlayer(mBgMediaPlayer);
        creatBgMediaPlayer();
        mBgCurrentPlayingPath = "";
    }

    /**
     * 销毁所有播放器
     */
    public void releaseAll() {
        // Nulling sceneMediaManager makes the next getInstance build a new manager; cancelling the
        // timer stops any pending fade callbacks.
        releaseMediaPlayer(mBgMediaPlayer);
        releaseMediaPlayer(mRoleMediaPlayer);
        releaseMediaPlayer(mSingleMediaPlayer);
        sceneMediaManager = null;
        mBgCurrentPlayingPath = null;
        if (volumnTimer != null) {
            volumnTimer.cancel();
            volumnTimer = null;
        }
    }


    /**
     * 设置背景音量, 在500ms内渐变到目标音量
     *
     * @param volume
     */
    public void setBgVolume(final float volume) {
        // Skips when already at the target, e.g. restoring 1 while currentBgVolume is 1.
        if (mBgMediaPlayer != null && currentBgVolume != volume) {
            if (volumnTimer != null) {
                volumnTimer.cancel();
                volumnTimer = null;
            }

            // Ticks every 50 ms over 500 ms; each tick moves the volume linearly from
            // currentBgVolume toward the target.
            volumnTimer = new CountDownTimer(500, 50) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // s is the remaining distance scaled by the time left. Fading from 1 to 0.1
                    // with 250 ms left gives s = 0.9 * 0.5 = 0.45; the current volume is above the
                    // target, so v = 0.1 + 0.45 = 0.55.
                    float s = Math.abs(volume - currentBgVolume) * ((millisUntilFinished * 1.0f) / (500 * 1.0f));
                    float v = (currentBgVolume > volume) ? volume + s : volume - s;
                    if (mBgMediaPlayer != null)
                        mBgMediaPlayer.setVolume(v, v);
                }

                @Override
                public void onFinish() {
                    // A fade cancelled midway never reaches this line, so currentBgVolume keeps
                    // its old value and the next fade ramps from there.
                    currentBgVolume = volume;
                    if (mBgMediaPlayer != null)
                        mBgMediaPlayer.setVolume(volume, volume);
                }
            }.start();
        }
    }


    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mp == null) return;
        // Only role completion clears the bound animation; single completion restores the
        // background volume and clears its path but leaves any bound view as it is.
        if (mRoleMediaPlayer != null && mp.hashCode() == mRoleMediaPlayer.hashCode()) {
            stopTargetViewAnim();
            setBgVolume(initialBgVolume);
            mCurrentRolePath = "";
        }
        if (mSingleMediaPlayer != null && mp.hashCode() == mSingleMediaPlayer.hashCode()) {
            setBgVolume(initialBgVolume);
            mCurrentSinglePath = "";
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (mp == null) return;
        // && binds tighter than ||, so this holds for either the role or the single player;
        // background preparation starts without lowering its own volume.
        if (mRoleMediaPlayer != null && mp.hashCode() == mRoleMediaPlayer.hashCode() || mSingleMediaPlayer != null && mp.hashCode() == mSingleMediaPlayer.hashCode()) {
            setBgVolume(0.1f);
        }
        // Every prepared player starts at once, background included.
        mp.start();
    }

    /**
     * 设置mRole播放速度
     *
     * @param speed
     */
    public void setSpeed(float speed) {
        try {
            // PlaybackParams needs API 23 (M); on older devices the role player keeps normal
            // speed. Setting the params in a state that rejects them throws IllegalStateException,
            // which is only logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mRoleMediaPlayer != null) {
                mRoleMediaPlayer.setPlaybackParams(mRoleMediaPlayer.getPlaybackParams().setSpeed(speed));
            }
        } catch (IllegalStateException ee) {
            ee.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
