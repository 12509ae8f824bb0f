/*
 * Extends StandardGSYVideoPlayer with its own layout and view ids, and runs playback through a
 * CustomManager found by a key built from play position and tag. Players with different keys use
 * different managers. During playing and buffering the controls stay hidden, except just after the
 * user lets go of the seek bar; then they show once, and the flag clears on the next playing
 * state. showUiEnabled turns off click and touch handling. A seek made from the normal or
 * completed state, or to 0, restarts playback at that time.
 */
package com.dorvazo.client.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.dorvazo.client.R;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

/**
 * @description GSYVideoPlayer 自定义控件样式的二次封装实现
 */
public class CustomDubGSYVideoPlayer extends StandardGSYVideoPlayer {
    /**
     * When false, onClick ignores clicks and onTouch takes touches without passing them on.
     */
    public boolean showUiEnabled = true;
    /**
     * Set in onStopTrackingTouch and cleared only by the playing branch of resolveUIState, so a
     * buffering state after a seek also shows the controls.
     */
    public boolean seekTouched = false;

    public CustomDubGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDubGSYVideoPlayer(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_gsymediaplayer_controller;
    }

    @Override
    public int getFullId() {
        return R.id.custom_full_id;
    }

    @Override
    public int getSmallId() {
        return R.id.custom_small_id;
    }

    @Override
    public boolean backFromFull(Context context) {
        return CustomManager.backFromFull(context, getKey());
    }

    @Override
    public void releaseVideos() {
        CustomManager.releaseVideos(getKey());
    }

    /**
     * Every call passes the application context to the keyed manager, then looks it up again to
     * return it.
     */
    @Override
    public CustomManager getGSYVideoManager() {
        CustomManager.getCustomManager(getKey()).initContext(getContext().getApplicationContext());
        return CustomManager.getCustomManager(getKey());
    }

    @Override
    public void changeUiToPreparingShow() {
        Debuger.printfLog("changeUiToPreparingShow");
        setViewShowState(mTopContainer, GONE);
        setViewShowState(mBottomContainer, GONE);
        setViewShowState(mStartButton, GONE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mThumbImageViewLayout, GONE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(mLockScreen, GONE);
        // The loading view is started only while its state is 0, so a running animation is not
        // restarted.
        if (mLoadingProgressBar instanceof ENDownloadView) {
            if (((ENDownloadView) mLoadingProgressBar).getCurrentState() == 0)
                ((ENDownloadView) mLoadingProgressBar).start();
        }
    }

    @Override
    public void resolveUIState(int state) {
        switch (state) {
            // Resets the bottom progress bar to 0 and cancels the hide timer, so the controls stay
            // up.
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                setViewShowState(mBottomProgressBar, VISIBLE);
                mBottomProgressBar.setProgress(0);
                mBottomProgressBar.setSecondaryProgress(0);
                cancelDismissControlViewTimer();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                startDismissControlViewTimer();
                break;
            case CURRENT_STATE_PLAYING:
                Debuger.printfLog("changeUiToPlayingShow");
                // Just after a seek-bar drag the full controls show, and the hide timer started
                // below later hides them.
                if (seekTouched) {
                    setViewShowState(mTopContainer, View.VISIBLE);
                    setViewShowState(mBottomContainer, View.VISIBLE);
                    setViewShowState(mStartButton, View.VISIBLE);
                    setViewShowState(mLoadingProgressBar, INVISIBLE);
                    setViewShowState(mThumbImageViewLayout, INVISIBLE);
                    setViewShowState(mBottomProgressBar, INVISIBLE);
                    // The lock button shows only when fullscreen and mNeedLockFull are both true.
                    setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? View.VISIBLE : GONE);
                    if (mLoadingProgressBar instanceof ENDownloadView) {
                        ((ENDownloadView) mLoadingProgressBar).reset();
                    }
                    updateStartImage();
                    startDismissControlViewTimer();
                    seekTouched = false;
                } else {
                    // Normal playback shows only the thin bottom progress bar.
                    setViewShowState(mTopContainer, INVISIBLE);
                    setViewShowState(mBottomContainer, INVISIBLE);
                    setViewShowState(mStartButton, INVISIBLE);
                    setViewShowState(mLoadingProgressBar, INVISIBLE);
                    setViewShowState(mThumbImageViewLayout, INVISIBLE);
                    setViewShowState(mBottomProgressBar, View.VISIBLE);
                    setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? View.VISIBLE : GONE);
                    if (mLoadingProgressBar instanceof ENDownloadView) {
                        ((ENDownloadView) mLoadingProgressBar).reset();
                    }
                    updateStartImage();
                    startDismissControlViewTimer();
                }
                break;
            case CURRENT_STATE_PAUSE:
                // The hide timer is cancelled, so the pause controls stay visible.
                changeUiToPauseShow();
                cancelDismissControlViewTimer();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                cancelDismissControlViewTimer();
                break;
            // Unlike the playing branch, this one leaves seekTouched set.
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                Debuger.printfLog("changeUiToPlayingBufferingShow");
                if (seekTouched) {
                    setViewShowState(mTopContainer, View.VISIBLE);
                    setViewShowState(mBottomContainer, View.VISIBLE);
                    setViewShowState(mStartButton, INVISIBLE);
                    setViewShowState(mLoadingProgressBar, View.VISIBLE);
                    setViewShowState(mThumbImageViewLayout, INVISIBLE);
                    setViewShowState(mBottomProgressBar, INVISIBLE);
                    setViewShowState(mLockScreen, GONE);
                    if (mLoadingProgressBar instanceof ENDownloadView) {
                        if (((ENDownloadView) mLoadingProgressBar).getCurrentState() == 0)
                            ((ENDownloadView) mLoadingProgressBar).start();
                    }
                } else {
                    setViewShowState(mTopContainer, INVISIBLE);
                    setViewShowState(mBottomContainer, INVISIBLE);
                    setViewShowState(mStartButton, INVISIBLE);
                    setViewShowState(mLoadingProgressBar, View.VISIBLE);
                    setViewShowState(mThumbImageViewLayout, INVISIBLE);
                    setViewShowState(mBottomProgressBar, View.VISIBLE);
                    setViewShowState(mLockScreen, GONE);
                    if (mLoadingProgressBar instanceof ENDownloadView) {
                        if (((ENDownloadView) mLoadingProgressBar).getCurrentState() == 0)
                            ((ENDownloadView) mLoadingProgressBar).start();
                    }
                }
                break;
        }
    }

    /**
     * A position of -22 or an empty tag is only logged, and the key is built anyway; position 3
     * and tag "dub" give "CustomGSYVideoPlayer3dub".
     */
    public String getKey() {
        if (mPlayPosition == -22) {
            Debuger.printfError(CustomDubGSYVideoPlayer.class.getSimpleName() + " used getKey() ******* PlayPosition never set. ********");
        }
        if (TextUtils.isEmpty(mPlayTag)) {
            Debuger.printfError(CustomDubGSYVideoPlayer.class.getSimpleName() + " used getKey() ******* PlayTag never set. ********");
        }
        return "CustomGSYVideoPlayer" + mPlayPosition + mPlayTag;
    }

    public void setEnableShowUi(boolean uiEnabled) {
        this.showUiEnabled = uiEnabled;
    }

    @Override
    public void updateStartImage() {
        // The play view animates over 500 ms and shows play only while playing; an image button
        // shows the stop icon while playing and the start icon in all other states.
        if (mStartButton instanceof ENPlayView) {
            ENPlayView enPlayView = (ENPlayView) mStartButton;
            enPlayView.setDuration(500);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                enPlayView.play();
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                enPlayView.pause();
            } else {
                enPlayView.pause();
            }
        } else if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.newstop_191013);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.newstart_191013);
            } else {
                imageView.setImageResource(R.drawable.newstart_191013);
            }
        }
    }


    @Override
    public void onClick(View v) {
        if (!showUiEnabled) {
            return;
        }
        super.onClick(v);
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true takes the touch, so the base player's gesture handling never runs.
        if (!showUiEnabled) {
            return true;
        }
        return super.onTouch(v, event);
    }

    @Override
    public void seekTo(long time) {
        // Negative times are clamped to 0, which sends the seek down the restart path below.
        if (time < 0)
            time = 0;
        try {
            if (getGSYVideoManager() != null) {
                // In these cases the time is stored with setSeekOnStart and playback starts again;
                // otherwise the manager seeks directly. mCurrentPosition is updated either way.
                if (getCurrentState() == CURRENT_STATE_AUTO_COMPLETE || getCurrentState() == CURRENT_STATE_NORMAL || time == 0) {
                    setSeekOnStart(time);
                    startPlayLogic();
                } else
                    getGSYVideoManager().seekTo(time);
                mCurrentPosition = time;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Makes the next playing or buffering state show the full controls.
        seekTouched = true;
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            if (isIfCurrentIsFullscreen()) {
                Debuger.printfLog("onClickSeekbarFullscreen");
                mVideoAllCallBack.onClickSeekbarFullscreen(mOriginUrl, mTitle, this);
            } else {
                Debuger.printfLog("onClickSeekbar");
                mVideoAllCallBack.onClickSeekbar(mOriginUrl, mTitle, this);
            }
        }
        if (getGSYVideoManager() != null && mHadPlay) {
            try {
                // Reads the progress as a percentage: progress 40 of a 90,000 ms video gives
                // 36,000 ms.
                long time = seekBar.getProgress() * getDuration() / 100;
                seekTo(time);
            } catch (Exception e) {
                Debuger.printfWarning(e.toString());
            }
        }

        mHadSeekTouch = false;
    }

}
